package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media2.widget.MediaControlView;

import com.mopub.mobileads.R;

/**
 * Shows the controls and the fast-forward button (when supported) as the animation starts,
 * and hides the other control view when the animation ends.
 */
public final class ControlsFadeListener extends AnimatorListenerAdapter {
    public final MediaControlView controlView;

    public ControlsFadeListener(MediaControlView controlView) {
        this.controlView = controlView;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controlView.f_7.setVisibility(View.VISIBLE);
        // Fast-forward is visible only when a_5 is non-null and its b() returns true. Otherwise it
        // is GONE and takes no space.
        controlView.f(R.id.ffwd).setVisibility(
                controlView.a_5 != null
                && controlView.a_5.b()
                        ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // g_6 stays visible for the whole animation and is hidden only at its end.
        controlView.g_6.setVisibility(View.GONE);
    }

}
