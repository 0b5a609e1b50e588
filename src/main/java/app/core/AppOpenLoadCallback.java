/*
 * Receives the outcome of one app-open ad load from the Google Mobile Ads SDK and reports it back
 * to the AppOpenAdsLoader that started it. On failure it clears the loader's isLoading flag,
 * notifies the optional listener and records a LOAD_FAIL event. On success it attaches a revenue
 * listener, adds the ad to the loader's loadedAds list and re-sorts that list before doing the
 * same three steps with a LOADED event. The ad unit, source name, request time and script name
 * given at construction label both tracking calls.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback
{
    public final String adUnitId;
    public final Context appContext;
    public final OpenAdsItemDetails itemDetails;
    public final AdsLoadResultListener listener;
    public final AppOpenAdsLoader manager;
    public final long requestTime;
    public final AdsScriptName scriptName;
    public final String sourceName;
    
    public AppOpenLoadCallback(final AppOpenAdsLoader manager, final SequentialLoadCallback listener, final OpenAdsItemDetails itemDetails, final String adUnitId, final String sourceName, final long requestTime, final AdsScriptName scriptName, final Context appContext) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.itemDetails = itemDetails;
        this.adUnitId = adUnitId;
        this.sourceName = sourceName;
        this.requestTime = requestTime;
        this.scriptName = scriptName;
        this.appContext = appContext;
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        // Throws on a null error before any loader state is touched.
        Intrinsics.checkNotNullParameter((Object)loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        ((AdsLoaderBase)this.manager).isLoading = false;
        // With no listener, only the tracking calls below run.
        if (this.listener != null) {
            this.listener.onAdsLoadFail();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("AppOpenAdmob loadAdsNext onAdFailedToLoad priority:");
        sb.append(this.itemDetails.getPriority());
        Intrinsics.checkNotNullParameter(sb.toString(), "message");
        final TrackingManager instance = TrackingManager.INSTANCE;
        final BaseSdkApplication.SdkAccessor companion = BaseSdkApplication.Companion;
        final Context context = companion.getContext();
        final ActionAdsName open = ActionAdsName.OPEN;
        final StatusAdsResult loadFail = StatusAdsResult.LOAD_FAIL;
        final String adUnitId = this.adUnitId;
        final ActionWithAds loadAds = ActionWithAds.LOAD_ADS;
        final String sourceName = this.sourceName;
        final long requestTime = this.requestTime;
        final String value = this.scriptName.getValue();
        // Both tracking calls use the context from BaseSdkApplication rather than appContext; only
        // trackingAllAds also receives the request time and script name.
        instance.trackingAllAds(context, open, loadFail, adUnitId, loadAds, sourceName, requestTime, value);
        instance.logEventAds(companion.getContext(), open, loadFail, this.sourceName, this.adUnitId);
    }
    
    @Override
    public final void onAdLoaded(final AppOpenAd ad) {
        Intrinsics.checkNotNullParameter((Object)ad, "p0");
        super.onAdLoaded(ad);
        // The revenue listener is built from the type code 4, the app context and this ad.
        ad.setOnPaidEventListener(new AdRevenueListener(4, this.appContext, ad));
        ((AdsLoaderBase)this.manager).loadedAds.add(new OpenAdsLoadedItem(this.requestTime, ad, this.itemDetails.getPriority(), System.currentTimeMillis()));
        try {
            final ArrayList loadedAds = ((AdsLoaderBase)this.manager).loadedAds;
            // A list of one item needs no sorting.
            if (loadedAds.size() > 1) {
                // Sorts loadedAds in place with OpenAdsPriorityComparator, so the order the loader
                // reads follows that comparator.
                kotlin.collections.CollectionsKt.sortWith(loadedAds, new OpenAdsPriorityComparator<>());
            }
            final Unit unit = Unit.INSTANCE;
        }
        catch (Throwable t) {
            // A sorting error is wrapped and discarded, so isLoading is still cleared and the
            // listener still notified.
            kotlin.ResultKt.createFailure(t);
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("AppOpenAdmob loadAdsNext onAdLoaded priority:");
        sb.append(this.itemDetails.getPriority());
        Intrinsics.checkNotNullParameter(sb.toString(), "message");
        ((AdsLoaderBase)this.manager).isLoading = false;
        // A null listener skips notification; tracking still runs.
        if (this.listener != null) {
            this.listener.onAdsLoaded();
        }
        final TrackingManager instance = TrackingManager.INSTANCE;
        final BaseSdkApplication.SdkAccessor companion = BaseSdkApplication.Companion;
        final Context context = companion.getContext();
        final ActionAdsName open = ActionAdsName.OPEN;
        final StatusAdsResult loaded = StatusAdsResult.LOADED;
        final String adUnitId = this.adUnitId;
        final ActionWithAds loadAds = ActionWithAds.LOAD_ADS;
        final String sourceName = this.sourceName;
        final long requestTime = this.requestTime;
        final String value = this.scriptName.getValue();
        instance.trackingAllAds(context, open, loaded, adUnitId, loadAds, sourceName, requestTime, value);
        instance.logEventAds(companion.getContext(), open, loaded, this.sourceName, this.adUnitId);
    }
}
