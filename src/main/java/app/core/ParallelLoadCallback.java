/*
 * Handles the result of one request in a parallel app-open batch. Every callback of a batch shares
 * the loader, the status list, the finished-request counter and loadFlag, so whichever result
 * first settles the batch reports it once. A success adds the ad to the loader's cache. Both
 * outcomes mark the entry and bump the counter, then decide: all finished, the highest-priority
 * entry already loaded, or defer to notifyIfTopPriorityLoaded. Each request is tracked separately
 * as loaded or failed.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ParallelLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * $allJob is the batch's status list, shared with loadAdsParallel and the sibling callbacks.
     */
    public final ArrayList<OpenAdsCheckLoadedItem> $allJob;
    /**
     * Counts the results received so far for the batch and is compared against $numRequest.
     */
    public final Ref.IntRef $counter;
    public final long $startTime;
    /**
     * $trackingUUID holds the script name and $trackingAction holds the network name used in
     * tracking events.
     */
    public final AdsScriptName $trackingUUID;
    public final String $trackingAction;
    /**
     * $this_forEach is the bid item this request was made for; its id and priority locate its
     * entry in $allJob.
     */
    public final OpenAdsItemDetails $this_forEach;
    public final String $trackingScreen;
    public final Context $context;
    public final int $numRequest;
    public final AdsLoadResultListener $adsListener;
    public final AppOpenAdsLoader $this_run;
    /**
     * Set by whichever callback first reports the batch, so the callback and the listener fire
     * once.
     */
    public final Ref.BooleanRef $loadFlag;
    public final UnaryFunction<String, Unit> $callback;

    public ParallelLoadCallback(Ref.IntRef loadCounter, ArrayList<OpenAdsCheckLoadedItem> items, int numRequest, AppOpenAdsLoader loader, Ref.BooleanRef loadFlag, UnaryFunction<? super String, Unit> callback, AdsLoadResultListener adsListener, OpenAdsItemDetails openAdsItemDetails, String trackingScreen, String adsName, long startTime, AdsScriptName adsScriptName, Context context) {
        super();
        this.$counter = loadCounter;
        this.$allJob = items;
        this.$numRequest = numRequest;
        this.$this_run = loader;
        this.$loadFlag = loadFlag;
        this.$callback = (UnaryFunction<String, Unit>) callback;
        this.$adsListener = adsListener;
        this.$this_forEach = openAdsItemDetails;
        this.$trackingScreen = trackingScreen;
        this.$trackingAction = adsName;
        this.$startTime = startTime;
        this.$trackingUUID = adsScriptName;
        this.$context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Ref.IntRef counter = this.$counter;
        // A failure also counts as a finished request.
        counter.element = counter.element + 1;
        Iterable iterable = this.$allJob;
        OpenAdsItemDetails itemDetails = this.$this_forEach;
        OpenAdsCheckLoadedItem currentItem = null;
        for (Object object : iterable) {
            OpenAdsCheckLoadedItem item = (OpenAdsCheckLoadedItem) object;
            // Entries are matched on priority and id together, so the same id bid at two
            // priorities stays as two entries.
            if (item.getPriority() == itemDetails.getPriority() && Intrinsics.areEqual(item.getIdAds(), itemDetails.getIdAds())) {
                currentItem = item;
                break;
            }
        }
        if (currentItem != null) {
            // Marked loaded but not successful, which notifyIfTopPriorityLoaded reads as finished
            // without an ad.
            currentItem.setLoaded(true);
        }
        AppOpenAdsLoader loader = this.$this_run;
        Ref.BooleanRef loadFlag = this.$loadFlag;
        AdsLoadResultListener listener = this.$adsListener;
        UnaryFunction<String, Unit> callback = this.$callback;
        // This is the last result of the batch: it reports "loaded" if any request succeeded, else
        // "load_fail". Example: with 3 requests, one success and then two failures, the third
        // result reports "loaded" unless loadFlag is already set.
        if (counter.element == this.$numRequest) {
            loader.isLoading = false;
            loader.ready = true;
            if (!loadFlag.element) {
                loadFlag.element = true;
                OpenAdsCheckLoadedItem loadedItem = null;
                for (Object object : iterable) {
                    OpenAdsCheckLoadedItem item = (OpenAdsCheckLoadedItem) object;
                    if (item.isLoadedSuccess() && item.isLoaded()) {
                        loadedItem = item;
                        break;
                    }
                }
                if (loadedItem != null) {
                    callback.invoke("loaded");
                    if (listener != null) {
                        listener.onAdsLoaded();
                    }
                } else {
                    callback.invoke("load_fail");
                    if (listener != null) {
                        listener.onAdsLoadFail();
                    }
                }
            }
        } else {
            // Find the item with the highest priority.
            Iterator iterator = iterable.iterator();
            // Cannot throw for callbacks created by loadAdsParallel, since each request's entry is
            // added before its load starts.
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            OpenAdsCheckLoadedItem topItem = (OpenAdsCheckLoadedItem) iterator.next();
            int topPriority = topItem.getPriority();
            while (iterator.hasNext()) {
                OpenAdsCheckLoadedItem next = (OpenAdsCheckLoadedItem) iterator.next();
                int priority = next.getPriority();
                if (topPriority < priority) {
                    topItem = next;
                    topPriority = priority;
                }
            }
            // Here the top entry finished earlier; if it succeeded, the batch is closed again and
            // loadFlag keeps the report from repeating.
            if (topItem.isLoaded() && topItem.isLoadedSuccess()) {
                loader.isLoading = false;
                loader.ready = true;
                if (!loadFlag.element) {
                    loadFlag.element = true;
                    callback.invoke("loaded");
                    if (listener != null) {
                        listener.onAdsLoaded();
                    }
                }
            } else {
                // Otherwise a lower-priority success may still settle the batch once no better
                // request is pending.
                AppOpenAdsLoader.notifyIfTopPriorityLoaded(this.$allJob, this.$this_run, this.$loadFlag, this.$callback, this.$adsListener, this.$this_forEach);
            }
        }
        Intrinsics.checkNotNullParameter("AppOpenAdmob loadAdsParallel onAdFailedToLoad countCallback=" + counter.element, "message");
        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, this.$trackingScreen, ActionWithAds.LOAD_ADS, this.$trackingAction, this.$startTime, this.$trackingUUID.getValue());
        TrackingManager.INSTANCE.logEventAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOAD_FAIL, this.$trackingAction, this.$trackingScreen);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        super.onAdLoaded(ad);
        // Attaches a paid-event listener, using the request's context, before caching the ad.
        ad.setOnPaidEventListener(new AdRevenueListener(4, this.$context, ad));
        AppOpenAdsLoader loader = this.$this_run;
        OpenAdsItemDetails itemDetails = this.$this_forEach;
        // Cached with the bid's priority, so hasValidCachedAd can tell it apart from priority-0
        // normal loads.
        loader.loadedAds.add(new OpenAdsLoadedItem(this.$startTime, ad, itemDetails.getPriority(), System.currentTimeMillis()));
        try {
            ArrayList loadedAds = loader.loadedAds;
            if (loadedAds.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(loadedAds, new PriorityComparator<>());
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        Intrinsics.checkNotNullParameter("AppOpenAdmob loadAdsParallel onAdLoaded priority=" + itemDetails.getPriority(), "message");
        Ref.IntRef counter = this.$counter;
        counter.element = counter.element + 1;
        Iterable iterable = this.$allJob;
        OpenAdsCheckLoadedItem currentItem = null;
        for (Object object : iterable) {
            OpenAdsCheckLoadedItem item = (OpenAdsCheckLoadedItem) object;
            if (item.getPriority() == itemDetails.getPriority() && Intrinsics.areEqual(item.getIdAds(), itemDetails.getIdAds())) {
                currentItem = item;
                break;
            }
        }
        if (currentItem != null) {
            currentItem.setLoaded(true);
            // With both flags set, this entry counts as a successful candidate in
            // notifyIfTopPriorityLoaded.
            currentItem.setLoadedSuccess(true);
        }
        AdsLoadResultListener listener = this.$adsListener;
        UnaryFunction<String, Unit> callback = this.$callback;
        Ref.BooleanRef loadFlag = this.$loadFlag;
        // All results are in and this one succeeded, so the batch reports "loaded" unless an
        // earlier callback already did.
        if (counter.element == this.$numRequest) {
            loader.isLoading = false;
            loader.ready = true;
            if (!loadFlag.element) {
                loadFlag.element = true;
                callback.invoke("loaded");
                if (listener != null) {
                    listener.onAdsLoaded();
                }
            }
        } else {
            // Find the item with the highest priority.
            Iterator iterator = iterable.iterator();
            if (!iterator.hasNext()) {
                throw new NoSuchElementException();
            }
            OpenAdsCheckLoadedItem topItem = (OpenAdsCheckLoadedItem) iterator.next();
            int topPriority = topItem.getPriority();
            while (iterator.hasNext()) {
                OpenAdsCheckLoadedItem next = (OpenAdsCheckLoadedItem) iterator.next();
                int priority = next.getPriority();
                if (topPriority < priority) {
                    topItem = next;
                    topPriority = priority;
                }
            }
            // A successful highest-priority ad is the best possible outcome, so the batch finishes
            // even with requests pending. Example: with priorities 3, 2 and 1, if 3 succeeds
            // first, "loaded" is reported at once.
            if (topItem.isLoaded() && topItem.isLoadedSuccess()) {
                loader.isLoading = false;
                loader.ready = true;
                if (!loadFlag.element) {
                    loadFlag.element = true;
                    callback.invoke("loaded");
                    if (listener != null) {
                        listener.onAdsLoaded();
                    }
                }
            } else {
                // Example: with priorities 3, 2 and 1, if 2 succeeds while 3 is pending, nothing
                // is reported; if 3 then fails, its callback re-runs this check from 3's position.
                AppOpenAdsLoader.notifyIfTopPriorityLoaded(this.$allJob, this.$this_run, this.$loadFlag, this.$callback, this.$adsListener, this.$this_forEach);
            }
        }
        // Tracked for this single request, whatever the batch outcome.
        TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, this.$trackingScreen, ActionWithAds.LOAD_ADS, this.$trackingAction, this.$startTime, this.$trackingUUID.getValue());
        TrackingManager.INSTANCE.logEventAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN, StatusAdsResult.LOADED, this.$trackingAction, this.$trackingScreen);
    }
}
