/*
 * Ad adapter that loads interstitial and rewarded ads for a placement. It looks up the placement's
 * stored query in its own registry, builds a loader with that query, and posts the load as a task
 * through Checks.post.
 */
package app.core;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class ScarAdLoader2 extends ScarAdapterBase {

    public final AdRegistry scarAdRegistry;


    public ScarAdLoader2(ErrorHandler errorHandler) {
        super(errorHandler);
        // The registry is created before the reader, so registryReader wraps this same instance
        // that both load paths read.
        this.scarAdRegistry = new AdRegistry(1);
        this.registryReader = new RegistryReader(this.scarAdRegistry);
    }

    @Override
    public final void loadInterstitial(Context context, PlacementInfo placementInfo, ScarInterstitialAdHandler handler) {
        // Looked up by placementId at call time, so queries stored after construction are used.
        PlacementQuery query = (PlacementQuery) this.scarAdRegistry.entries.get(placementInfo.placementId);
        ErrorHandler errorHandler = this.errorHandler;
        InterstitialAdLoader adLoader = new InterstitialAdLoader(context, query, placementInfo, errorHandler, handler);
        Checks.post(new LoadInterstitialTask(this, adLoader, placementInfo));
    }

    @Override
    public final void loadRewarded(Context context, PlacementInfo placementInfo, ScarRewardedAdHandler handler) {
        PlacementQuery query = (PlacementQuery) this.scarAdRegistry.entries.get(placementInfo.placementId);
        ErrorHandler errorHandler = this.errorHandler;
        RewardedAdLoader adLoader = new RewardedAdLoader(context, query, placementInfo, errorHandler, handler);
        Checks.post(new LoadRewardedTask(this, adLoader, placementInfo));
    }
}
