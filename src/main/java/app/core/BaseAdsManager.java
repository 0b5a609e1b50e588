package app.core;

import android.os.Handler;

import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Loaded ads of one format, best first, and whether a load is running. A load that never answers
 * is given up after timeoutMillis: pendingRunnable then clears the loading state.
 */
public abstract class BaseAdsManager<T> {
    public final ArrayList<BaseLoadedAdsDto<T>> loadedAds = new ArrayList<>();
    public boolean isLoading;
    public final Lazy handlerRef = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public final DispatchRunnable2 pendingRunnable = new DispatchRunnable2(this, 12);
    public final long timeoutMillis = 60000L;

    /** Starting a load re-arms the timeout; ending one cancels it. */
    public final void setLoading(boolean loading) {
        Handler handler = (Handler) handlerRef.getValue();
        if (handler != null) {
            handler.removeCallbacks(pendingRunnable);
            if (loading) {
                handler.postDelayed(pendingRunnable, timeoutMillis);
            }
        }
        isLoading = loading;
    }
}
