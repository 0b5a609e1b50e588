/*
 * Loads interstitial and rewarded ads for a placement. Each load looks up the query stored in the
 * shared QueryCache under the placement ID and combines it with the context, placement, config and
 * handler into a load task. That task, wrapped in a runnable, is then handed to
 * UiThreadRunner.run. The constructor gives the same cache instance to the QueryCollector it
 * assigns to loader, so the queries stored through that collector are the ones later loads read.
 */
package app.core;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * Class that handles load event for all type of SCAR ads
 */
public final class ScarAdLoader extends ScarAdapterBase {

    public final QueryCache cache;
    public ScarAdLoader(AdConfig config) {
        super(config);
        cache = new QueryCache(0);
        // Sharing the cache instance is what links collected queries to later loads; a separate
        // cache here would leave every lookup empty.
        loader = new QueryCollector(cache);
    }

    @Override
    public final void loadInterstitial(
            Context context,
            PlacementInfo placement,
            ScarInterstitialAdHandler scarAdHandler) {
        // If no query has been stored for this placement ID, proxy is null and is passed on
        // unchanged.
        PlacementQuery proxy = (PlacementQuery) cache.queries.get(placement.placementId);

        final InterstitialLoadTask interstitialAdLoadTask =
                new InterstitialLoadTask(context, proxy, placement, config, scarAdHandler);
        // The runnable receives this loader, the task and the placement, so the work runs wherever
        // UiThreadRunner schedules it rather than on the caller's stack.
        UiThreadRunner.run(new InterstitialLoadRunnable(this, interstitialAdLoadTask, placement));
    }

    @Override
    public final void loadRewarded(
            Context context,
            PlacementInfo placement,
            ScarRewardedAdHandler scarAdHandler) {
        PlacementQuery proxy = (PlacementQuery) cache.queries.get(placement.placementId);

        // Like the interstitial task, this task is given scarAdHandler.
        final RewardedLoadTask loadRewardedAdLoadTask =
                new RewardedLoadTask(context, proxy, placement, config, scarAdHandler);
        // Mirrors the interstitial path, with the rewarded task and runnable types.
        UiThreadRunner.run(new RewardedLoadRunnable(this, loadRewardedAdLoadTask, placement));
    }
}
