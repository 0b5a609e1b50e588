/*
 * Static helpers that store a Size or SizeF in a Bundle under a key, rejecting a null bundle or
 * key before delegating to the Bundle's own put method.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizeKt {
    public static final void putSize(Bundle receiver, String key, Size size) {
        Intrinsics.checkNotNullParameter(receiver, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        receiver.putSize(key, size);
    }

    public static final void putSizeF(Bundle receiver, String key, SizeF size) {
        Intrinsics.checkNotNullParameter(receiver, "bundle");
        Intrinsics.checkNotNullParameter(key, "key");
        receiver.putSizeF(key, size);
    }
}
