package app.core;

import android.view.View;

/**
 * One listener class serves several screens' clicks, and kind picks the handler: 17 is the password screen's back
 * button, which leaves the screen.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 17:
                ((PdfPasswordSetFragment) this.target).goBack();
                break;
            default:
                throw new UnsupportedOperationException("click kind " + this.kind);
        }
    }
}
