// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A full-screen ad's frame with a close button that tells its listener when pressed. */
public class CloseableLayout extends FrameLayout {
    public OnCloseListener a;
    /** The close button. */
    public final View a_5;

    public CloseableLayout(Context context) {
        super(context);
        a_5 = new View(context);
        addView(a_5);
    }

    public void setOnCloseListener(OnCloseListener listener) {
        a = listener;
    }

    /** Enables the close button again once its press has been shown. */
    public final class a implements Runnable {
        @Override
        public void run() {
            a_5.setEnabled(true);
        }
    }

    public interface OnCloseListener {
        void onClose();
    }
}
