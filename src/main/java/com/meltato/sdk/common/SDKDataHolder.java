/*
 * Turns an encoded string into text in three steps: it Base64-decodes the string with flags that
 * native code supplies, passes the bytes through a native transform, and reads the result as
 * UTF-8. The native library is loaded once in the static initializer, and all four native methods
 * depend on that load having succeeded.
 */
package com.meltato.sdk.common;

import kotlin.Unit;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


import java.nio.charset.Charset;

public final class SDKDataHolder {

    public static final SDKDataHolder instance = new SDKDataHolder();

    public final native String getBnnFlag();
    public final native int getFlag();
    public final native String getPosFlag(@NonNull String posKey);
    public final native byte[] getDataBytes(byte[] encoded);

    @Nullable
    public static String decodeString(@NonNull String encoded) {
        try {
            // The Base64 flag value comes from native getFlag, so if the library failed to load,
            // this call throws and the catch below turns the failure into a null result.
            byte[] decoded = Base64.decode(encoded, SDKDataHolder.instance.getFlag());
            Intrinsics.checkNotNullExpressionValue(decoded, "decode(encoded, getFlag())");
            byte[] init = SDKDataHolder.instance.getDataBytes(decoded);
            // A null from the native transform gives null, not an empty string.
            return init == null ? null : new String(init, Charset.forName("UTF-8"));
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
            return null;
        }
    }

    static {
        try {
            System.loadLibrary("nativelib");
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
