package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Told the outcome ("loaded", "load_fail", "exist_ads", ...) of an in-app open-ad load that
 * OpenAdsInAppLoader started; reports the time since startTime under the load's mode.
 */
public abstract class InAppLoadTimeTracker extends Lambda<Unit> implements UnaryFunction<String, Unit> {
    public final AppOpenAdsLoader loader;
    public final long startTime;
    public final String adsType;

    InAppLoadTimeTracker(AppOpenAdsLoader loader, long startTime, String adsType) {
        super(1);
        this.loader = loader;
        this.startTime = startTime;
        this.adsType = adsType;
    }

    @Override
    public Unit invoke(String action) {
        Intrinsics.checkNotNullParameter(action, "it");
        TrackingManager.INSTANCE.trackingAllApp(loader.contextRef.get(), TrackingEventName.LOAD_OPEN_TIME,
                new Pair<String, String>("time", String.valueOf(System.currentTimeMillis() - startTime)),
                new Pair<String, String>("load_id", String.valueOf(startTime)),
                new Pair<String, String>("action", action), new Pair<String, String>("ads_position", "in_app"),
                new Pair<String, String>("ads_type", adsType));
        return Unit.INSTANCE;
    }
}

/** Several in-app ids loaded at once. */
final class ParallelBidCallback extends InAppLoadTimeTracker {
    ParallelBidCallback(AppOpenAdsLoader loader, long startTime) {
        super(loader, startTime, "custom_1");
    }
}

/** In-app ids loaded one after another. */
final class SequentialBidCallback extends InAppLoadTimeTracker {
    SequentialBidCallback(AppOpenAdsLoader loader, long startTime) {
        super(loader, startTime, "custom_2");
    }
}

/** An unknown mode with several ids: a single id is loaded. */
final class InAppNormalCallback extends InAppLoadTimeTracker {
    InAppNormalCallback(AppOpenAdsLoader loader, long startTime) {
        super(loader, startTime, "normal");
    }
}

/** Normal mode, or fewer than two ids: a single id is loaded. */
final class NormalCallback extends InAppLoadTimeTracker {
    NormalCallback(AppOpenAdsLoader loader, long startTime) {
        super(loader, startTime, "normal");
    }
}
