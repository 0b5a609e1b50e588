/*
 * Kotlin one-argument function object that casts its argument to Bitmap and passes it to the
 * owner's onBitmapReady, returning Unit. An argument that is not a Bitmap fails the cast with
 * ClassCastException.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

public final class BitmapResultHandler extends Lambda implements Function1 {
    public final ImageOwner owner;

    public BitmapResultHandler(ImageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        Bitmap bmp = (Bitmap) obj;
        this.owner.onBitmapReady(bmp);
        return Unit.INSTANCE;
    }
}
