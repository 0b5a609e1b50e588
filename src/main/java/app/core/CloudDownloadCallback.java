package app.core;

import android.content.Context;
import android.widget.Toast;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.office.word.editer.document.pdf.reader.R;

/** Tells where a file downloaded from the cloud was saved, once the ad before it closes or fails to show. */
public final class CloudDownloadCallback extends CommonAdsListenerAdapter {
    public final CloudFileFragment fragment;
    public final String filePath;

    public CloudDownloadCallback(CloudFileFragment fragment, String filePath) {
        super();
        this.fragment = fragment;
        this.filePath = filePath;
    }

    @Override
    public final void onAdsDismiss() {
        Context context = fragment.getContext();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.download_saved_to, filePath), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onAdsShowFail() {
        onAdsDismiss();
    }
}
