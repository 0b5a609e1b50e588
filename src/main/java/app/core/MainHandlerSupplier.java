/*
 * Supplies the Handler that InterstitialAdManager's Lazy caches; invoke builds a new Handler bound
 * to the main Looper each time it is called.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.os.Handler;
import android.os.Looper;

/**
 * Creates the main-thread handler on first use.
 */
public final class MainHandlerSupplier extends Lambda<Object> implements Function0<Object> {
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier();


    public MainHandlerSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
