package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose click is logged as an analytics event under analyticsEventName before its
 * listener runs: the internal listener when one is set, else the external one.
 */
public class TrackedButton extends AppCompatButton {
    public String analyticsEventName;
    public View.OnClickListener internalOnClickListener;
    public View.OnClickListener externalOnClickListener;

    public TrackedButton(Context context) {
        this(context, null);
    }

    public TrackedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(new ClickRouter(this, 12));
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.externalOnClickListener = listener;
    }
}
