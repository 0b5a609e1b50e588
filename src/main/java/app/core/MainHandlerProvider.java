/*
 * Function object that BaseBannerAds passes to LazyKt.lazy. Each invoke makes a new Handler on the
 * main looper, so one shared INSTANCE can serve every lazy.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends Lambda implements Function0 {

	public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

	public MainHandlerProvider() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return new Handler(Looper.getMainLooper());
	}
}
