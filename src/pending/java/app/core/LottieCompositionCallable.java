/*
 * Loads a Lottie composition from a raw resource synchronously, for callers that need a Callable.
 */
package app.core;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {

    public final LottieAnimationView animationView;
    public final int resId;

    public LottieCompositionCallable(LottieAnimationView animationView, int rawRes) {
        this.animationView = animationView;
        this.resId = rawRes;
    }

    @Override
    public final Object call() throws Exception {
        // When the view's g_3 flag is set, a cache key built from the context and resource id is
        // passed; otherwise the key is null.
        if (this.animationView.g_3) {
            Context context = this.animationView.getContext();
            return CompositionLoader.fromRawResSync(context, this.resId, CompositionLoader.rawResCacheKey(context, this.resId));
        }
        return CompositionLoader.fromRawResSync(this.animationView.getContext(), this.resId, null);
    }
}
