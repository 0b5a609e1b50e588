package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Asks the user to accept the cloud policy before a cloud login. The callback hears 1 when the
 * policy is accepted and 2 when the terms of use are asked for.
 */
public final class CloudPolicyDialog extends Dialog {
    public final ResultCallback3<Integer> resultCallback;

    public CloudPolicyDialog(Context context, ResultCallback3<Integer> resultCallback) {
        super(context);
        this.resultCallback = resultCallback;
        setOnShowListener(new ShowListener(this, 2));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cloud_policy);
        findViewById(R.id.tvTermOfUse).setOnClickListener(new ClickRouter(this, 15));
        findViewById(R.id.btnPolicyAccept).setOnClickListener((View view) -> {
            AnalyticsLogger.logEvent(getContext(), "CloudPolicyDialog", "accept");
            dismiss();
            if (resultCallback != null) {
                resultCallback.onSuccess(1);
            }
        });
    }
}
