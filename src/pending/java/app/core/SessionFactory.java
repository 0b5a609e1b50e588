/*
 * Holds a key, two BlurEffect values, an AnimatedTransform and an enabled flag. Each createSession
 * call hands this factory, with an owner and layer, to a new RepeatedContent.
 */
package app.core;

import androidx.annotation.Nullable;

public final class SessionFactory implements ContentFactory {
    public final boolean isEnabled;
    public final AnimatedTransform options;
    public final BlurEffect firstCodec;
    public final BlurEffect secondCodec;
    public final String key;

    public SessionFactory(String key, BlurEffect bitmapPool, BlurEffect arrayPool, AnimatedTransform drawable, boolean enabled) {
        this.key = key;
        this.firstCodec = bitmapPool;
        this.secondCodec = arrayPool;
        this.options = drawable;
        this.isEnabled = enabled;
    }

    @Override
    @Nullable
    public final Content createSession(Owner2 owner, BaseLayer baseLayer) {
        // A new object each call, so the result is never null.
        return new RepeatedContent(owner, baseLayer, this);
    }
}
