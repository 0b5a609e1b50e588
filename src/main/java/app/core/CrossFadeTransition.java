/*
 * Glide transition that fades an ImageView from its current drawable to the newly loaded one. It
 * wraps both drawables in a TransitionDrawable, starts that with the stored duration and
 * cross-fade flag, and installs it on the view.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public final class CrossFadeTransition implements com.bumptech.glide.request.transition.Transition {
    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int i, boolean z) {
        this.duration = i;
        this.crossFade = z;
    }

    @Override
    public final boolean transition(Object obj, com.bumptech.glide.request.transition.Transition.ViewAdapter viewAdapter) {
        Drawable drawable = (Drawable) obj;
        // The adapter must be an ImageViewTarget whose view is an ImageView; any other adapter
        // fails with ClassCastException.
        com.bumptech.glide.request.target.ViewTarget target = (com.bumptech.glide.request.target.ImageViewTarget) viewAdapter;
        Drawable drawable2 = ((ImageView) target.getView()).getDrawable();
        // When there is no previous image, a transparent ColorDrawable (color 0) becomes the
        // starting layer, so the fade still has two layers.
        if (drawable2 == null) {
            drawable2 = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{drawable2, drawable});
        transitionDrawable.setCrossFadeEnabled(this.crossFade);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) target.getView()).setImageDrawable(transitionDrawable);
        // Returning true tells Glide that the transition has set the drawable itself.
        return true;
    }
}
