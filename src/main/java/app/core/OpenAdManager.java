/*
 * Chooses between a MAX app-open loader and an AdMob/Ad Manager loader to load, check and show
 * app-open ads. adsNetwork records which network the last load call favored, and isAdAvailable
 * follows it only when swapping is asked for. loadAd loads from the network named in the config
 * item and, for MAX, also starts a backup AdMob load through loadAdmobAd, while preloadAd refills
 * one loader. showOpenAd checks the activity, config, cache and show interval, then shows the best
 * cached MAX ad or falls back to the AdMob loader.
 */
package app.core;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.EmptyUnitFunction;
import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDefaultDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

public final class OpenAdManager {
    public static OpenAdManager instance;
    /**
     * Held weakly and handed to both loaders, so this manager keeps no strong reference to the
     * Context.
     */
    public final WeakReference<Context> contextRef;
    public AppOpenAdLoader maxManager;
    public AppOpenAdsLoader admobManager;
    /**
     * Starts as the AdMob name; loadAd sets it to the MAX or AdMob name and preloadAd replaces it
     * with AdsConstant.defaultText(). Only isAdAvailable reads it, and only when shouldSwap is
     * true.
     */
    public String adsNetwork;
    public static final Lock2 lock = new Lock2();
    /**
     * MainHandlerFactory builds the Handler on the first getValue(); scheduleReset then reuses
     * that one instance for posting and cancelling.
     */
    public final Lazy mainHandler = LazyKt.lazy(MainHandlerFactory.instance);
    public boolean isTimerActive;
    /**
     * Built once so the same Runnable object is both posted and passed to removeCallbacks; a fresh
     * instance on each call could not be cancelled.
     */
    public final Runnable resetRunnable;

    public OpenAdManager(WeakReference<Context> contextRef) {
        this.contextRef = contextRef;
        this.maxManager = new AppOpenAdLoader(contextRef);
        this.admobManager = new AppOpenAdsLoader(contextRef);
        this.adsNetwork = AdsName.AD_MOB.getValue();
        this.resetRunnable = new Runnable() {
            @Override
            public final void run() {
                scheduleReset(false);
            }
        };
    }

    /**
     * Reports whether a cached ad is ready, passing checkLoading to each loader's
     * hasValidCachedAd; a null loader counts as having none. Without shouldSwap, AdMob is asked
     * first and MAX second, and either one suffices. With shouldSwap, adsNetwork picks the source:
     * the AdMob name asks only AdMob, the MAX name asks only MAX, and any other value asks both.
     * Example: adsNetwork holds the MAX name and only AdMob has an ad, so (false, true) gives
     * false while (false, false) gives true.
     */
    public final boolean isAdAvailable(boolean checkLoading, boolean shouldSwap) {
        if (shouldSwap) {
            String admobPriorityNetwork = this.adsNetwork;
            if (!Intrinsics.areEqual(admobPriorityNetwork, AdsName.AD_MOB.getValue())) {
                if (Intrinsics.areEqual(admobPriorityNetwork, AdsName.AD_MAX.getValue())) {
                    AppOpenAdLoader appOpenAdLoader2 = this.maxManager;
                    return appOpenAdLoader2 != null ? appOpenAdLoader2.hasValidCachedAd(checkLoading) : false;
                }
                else {
                    AppOpenAdsLoader appOpenAdsLoader = this.admobManager;
                    if (!(appOpenAdsLoader != null ? appOpenAdsLoader.hasValidCachedAd(checkLoading) : false)) {
                        AppOpenAdLoader appOpenAdLoader3 = this.maxManager;
                        return appOpenAdLoader3 != null ? appOpenAdLoader3.hasValidCachedAd(checkLoading) : false;
                    }
                }
                return true;
            }
            else {
                AppOpenAdsLoader appOpenAdsLoader2 = this.admobManager;
                return appOpenAdsLoader2 != null ? appOpenAdsLoader2.hasValidCachedAd(checkLoading) : false;
            }
        }
        else {
            AppOpenAdsLoader appOpenAdsLoader3 = this.admobManager;
            if (!(appOpenAdsLoader3 != null ? appOpenAdsLoader3.hasValidCachedAd(checkLoading) : false)) {
                AppOpenAdLoader appOpenAdLoader4 = this.maxManager;
                return appOpenAdLoader4 != null ? appOpenAdLoader4.hasValidCachedAd(checkLoading) : false;
            }
            return true;
        }
    }

    /**
     * True when either loader's isLoading field is set; a null loader counts as idle, and MAX is
     * checked first.
     */
    public final boolean isAnyAdLoading() {
        AppOpenAdLoader maxManager = this.maxManager;
        if (!(maxManager != null ? maxManager.isLoading : false)) {
            AppOpenAdsLoader admobManager = this.admobManager;
            return (admobManager != null ? admobManager.isLoading : false) ? true : false;
        }
        else {
            return true;
        }
    }

    /**
     * Starts a backup app-open load on the AdMob loader using the id from the controller's
     * other-open-ads config, not the config passed to loadAd. Returns quietly when that loader is
     * null or its Context has been collected.
     */
    public final void loadAdmobAd() {
        AppOpenAdsLoader otherAppOpenAd = this.admobManager;
        if (otherAppOpenAd != null) {
            String idAdmob = BaseSdkController.Companion.getInstance().getOtherOpenAds().getIdAds();
            Context context = otherAppOpenAd.contextRef.get();
            if (context != null) {
                String adsNetwork;
                // A blank id leaves lastAdsId as it was and labels the network unknown; the guard
                // below then skips the request.
                if (StringsKt.isBlank(idAdmob)) {
                    adsNetwork = "unknown";
                }
                else {
                    otherAppOpenAd.lastAdsId = idAdmob;
                    // Ids starting with "ca-app-pub" (case-sensitive) are labelled AdMob and all
                    // others Ad Manager; showOpenAd applies the same rule to lastAdsId.
                    adsNetwork = StringsKt.startsWith(idAdmob, "ca-app-pub", false) ? AdsName.AD_MOB.getValue() : AdsName.AD_MANAGER.getValue();
                }
                long firstTimeToLoad = System.currentTimeMillis();
                boolean purchase = UtilsAds.INSTANCE.checkIsPurchase();
                // No request is made for purchasers, for a blank id, or while the loader's
                // isLoadingDefault flag is set.
                if (!purchase && !StringsKt.isBlank(idAdmob) && !otherAppOpenAd.isLoadingDefault) {
                    otherAppOpenAd.setLoading(true);
                    TrackingManager.INSTANCE.trackingAllAds(BaseSdkApplication.Companion.getContext(), ActionAdsName.OPEN,
                            StatusAdsResult.START_LOAD, "in_app", ActionWithAds.LOAD_ADS, adsNetwork, firstTimeToLoad,
                            AdsScriptName.OPEN_ADMOB_DEFAULT_NORMAL.getValue());
                    DefaultOpenAdLoadCallback callback = new DefaultOpenAdLoadCallback(otherAppOpenAd, adsNetwork, firstTimeToLoad);
                    AdRequest request = new AdRequest.Builder().build();
                    // The id is trimmed so surrounding whitespace in the config is not sent to the
                    // SDK; the callback receives the loader, network label and start time.
                    AppOpenAd.load(context, StringsKt.trim(idAdmob).toString(), request, 1, callback);
                }
            }
        }
    }

    /**
     * Does nothing offline. openAdsItemDetails must be non-null because its name is read first. A
     * MAX item loads its id on the MAX loader with the preload flag true, records the MAX name and
     * also starts the backup AdMob load. Any other item goes to loadFirstAds on the AdMob loader
     * with the default details, and only that branch uses context.
     */
    public final void loadAd(Context context, OpenAdsItemDetails openAdsItemDetails, OpenAdsDefaultDetails openAdsDefaultDetails, String str) {
        AppOpenAdLoader priorityOpenAd;
        if (!BaseSdkApplication.Companion.getInstance().isInternetAvailable()) {
            return;
        }
        if (Intrinsics.areEqual(openAdsItemDetails.getAdsName(), AdsName.AD_MAX.getValue())) {
            priorityOpenAd = this.maxManager;
            if (priorityOpenAd != null) {
                priorityOpenAd.loadAds(openAdsItemDetails.getIdAds(), str, true);
            }
            this.adsNetwork = AdsName.AD_MAX.getValue();
            loadAdmobAd();
            return;
        }
        AppOpenAdsLoader priorityOpenAd2 = this.admobManager;
        if (priorityOpenAd2 != null) {
            String idAds = openAdsItemDetails.getIdAds();
            AppOpenAdsLoader admobLoader = this.admobManager;
            priorityOpenAd2.loadFirstAds(context, idAds, openAdsDefaultDetails, true, str, admobLoader != null ? admobLoader.listener : null);
        }
        this.adsNetwork = AdsName.AD_MOB.getValue();
    }

    /**
     * Refills one loader without showing: a MAX item goes to the MAX loader, and anything else,
     * including a null item, goes to the AdMob loader, with an empty id when no id is known.
     * checkPreload is forwarded unchanged.
     */
    public final void preloadAd(OpenAdsItemDetails otherOpenAd, boolean checkPreload, String str) {
        if (!BaseSdkApplication.Companion.getInstance().isInternetAvailable()) {
            return;
        }
        if (Intrinsics.areEqual(otherOpenAd != null ? otherOpenAd.getAdsName() : null, AdsName.AD_MAX.getValue())) {
            AppOpenAdLoader maxLoader = this.maxManager;
            if (maxLoader != null) {
                // otherOpenAd is non-null here, since a null item yields a null name that does not
                // equal the MAX name.
                String idAds = otherOpenAd.getIdAds();
                maxLoader.loadAds(idAds, str, checkPreload);
            }
        }
        else {
            AppOpenAdsLoader admobLoader = this.admobManager;
            if (admobLoader != null) {
                String idAds;
                if (otherOpenAd == null || (idAds = otherOpenAd.getIdAds()) == null) {
                    idAds = "";
                }
                admobLoader.loadAds(idAds, str, checkPreload);
            }
        }
        // Runs after either branch, overwriting whatever network loadAd recorded.
        this.adsNetwork = AdsConstant.INSTANCE.defaultText();
    }

    // When activated, the flag is cleared again after 10 seconds by resetRunnable.
    public final void scheduleReset(boolean shouldSetActive) {
        // Removing before posting keeps at most one reset pending, so a second activation restarts
        // the 10-second window instead of adding another; deactivation only cancels it. The flag
        // is written last, and resetRunnable reaches this method with false.
        Lazy mainHandler = this.mainHandler;
        Runnable resetRunnable = this.resetRunnable;
        if (shouldSetActive) {
            Handler handler = (Handler) mainHandler.getValue();
            if (handler != null) {
                handler.removeCallbacks(resetRunnable);
            }
            Handler handler2 = (Handler) mainHandler.getValue();
            if (handler2 != null) {
                handler2.postDelayed(resetRunnable, 10000);
            }
        }
        else {
            Handler handler3 = (Handler) mainHandler.getValue();
            if (handler3 != null) {
                handler3.removeCallbacks(resetRunnable);
            }
        }
        this.isTimerActive = shouldSetActive;
    }

    /**
     * Each refusal calls onAdsShowFail when a listener is given; a null listener is allowed.
     * Checks run in order: live activity, enabled config, any cached ad in either loader, then the
     * per-network show interval and cache. The MAX path runs only when the config names MAX and
     * the MAX loader holds a valid ad; otherwise the AdMob loader is tried, even for a MAX config.
     */
    public final void showOpenAd(Activity activity,
                                 long showIntervalTime,
                                 String trackingScreen,
                                 OpenAdsItemDetails otherOpenAds,
                                 ShowOpenAdsListener showOpenAdsListener,
                                 EmptyUnitFunction callbackShowAds) {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            // A null or disabled config fails without starting a preload.
            if (!(otherOpenAds != null && otherOpenAds.getEnableAds())) {
                if (showOpenAdsListener != null) {
                    showOpenAdsListener.onAdsShowFail();
                    return;
                }
                return;
            }
            // With no cached ad anywhere, the call fails now and preloads with checkPreload true
            // so a later call may find one.
            if (!isAdAvailable(false, false)) {
                if (showOpenAdsListener != null) {
                    showOpenAdsListener.onAdsShowFail();
                }
                preloadAd(otherOpenAds, true, trackingScreen);
                return;
            }
            if (Intrinsics.areEqual(otherOpenAds != null ? otherOpenAds.getAdsName() : null, AdsName.AD_MAX.getValue())) {
                AppOpenAdLoader priorityOpenAd;
                AppOpenAdLoader admobPriorityNetwork = this.maxManager;
                boolean isAd = false;
                if (admobPriorityNetwork != null) {
                    if (admobPriorityNetwork.hasValidCachedAd(false)) {
                        isAd = true;
                    }
                }
                if (isAd) {
                    priorityOpenAd = this.maxManager;
                    if (priorityOpenAd != null) {
                        final AppOpenAdLoader openAdLoader = priorityOpenAd;
                        // The caller's listener is stored on the MAX loader; unlike the AdMob
                        // path, no per-show callback object is built here.
                        priorityOpenAd.showListener = showOpenAdsListener;

                        if (activity.isDestroyed() || activity.isFinishing()) {
                            if (showOpenAdsListener != null) {
                                showOpenAdsListener.onAdsShowFail();
                            }
                            return;
                        }
                        // Enforces a minimum gap, in milliseconds, since the controller's last
                        // open-ad show. Example: a last show 20,000 ms ago with showIntervalTime
                        // 30,000 fails, and the ad stays cached.
                        if (System.currentTimeMillis() - BaseSdkController.Companion.getInstance().getMLastTimeShowOpenAds() < showIntervalTime) {
                            if (showOpenAdsListener != null) {
                                showOpenAdsListener.onAdsShowFail();
                            }
                            return;
                        }
                        if (!openAdLoader.hasValidCachedAd(false)) {
                            if (showOpenAdsListener != null) {
                                showOpenAdsListener.onAdsShowFail();
                            }
                            return;
                        }

                        final ArrayList loadedAds = openAdLoader.loadedAds;

                        // Sorted in place with OpenAdsPriorityComparator, and the first element is
                        // shown; a list of zero or one item skips the sort.
                        if (loadedAds.size() > 1) {
                            kotlin.collections.CollectionsKt.sortWith(loadedAds, new OpenAdsPriorityComparator<>());
                        }

                        OpenAdsLoadedItem loadedItem = (OpenAdsLoadedItem) CollectionsKt2.firstOrNull(loadedAds);

                        MaxAppOpenAd loadedAd = loadedItem != null ? (MaxAppOpenAd) loadedItem.getLoadedAd() : null;

                        if (loadedAd == null) {
                            if (showOpenAdsListener != null) {
                                showOpenAdsListener.onAdsShowFail();
                            }
                            return;
                        }

                        try {
                            // The item leaves the cache before showAd, so it cannot be picked
                            // again; a removal exception is wrapped into a discarded failure
                            // result and the show goes ahead.
                            loadedAds.remove(loadedItem);
                        }
                        catch (Throwable e) {
                            kotlin.ResultKt.createFailure(e);
                        }

                        MaxAppOpenAd ad = (MaxAppOpenAd) loadedItem.getLoadedAd();

                        if (ad != null) {
                            // Once a MAX ad is chosen the method returns, so the AdMob path below
                            // is not tried.
                            ad.showAd();
                            return;
                        }

                        return;
                    }
                    return;
                }
            }

            // Falls back to the AdMob loader when no MAX ad is ready.
            AppOpenAdsLoader otherOpenAds2 = this.admobManager;
            if (otherOpenAds2 != null) {

                final String str2 = "ca-app-pub";

                final ArrayList loadedAds = otherOpenAds2.loadedAds;

                // One mutable flag, starting false, is shared by the full-screen callback and the
                // delayed runnable posted after the show.
                Ref.BooleanRef netWork = new Ref.BooleanRef();

                // Labels the show from lastAdsId with the same prefix rule that loadAdmobAd uses.
                String value = StringsKt.startsWith(otherOpenAds2.lastAdsId, str2, false) ? AdsName.AD_MOB.getValue() : AdsName.AD_MANAGER.getValue();

                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    if (System.currentTimeMillis() - BaseSdkController.Companion.getInstance().getMLastTimeShowOpenAds() < showIntervalTime) {
                        if (showOpenAdsListener != null) {
                            showOpenAdsListener.onAdsShowFail();
                        }
                    }
                    else {
                        if (!otherOpenAds2.hasValidCachedAd(false)) {
                            if (showOpenAdsListener != null) {
                                showOpenAdsListener.onAdsShowFail();
                            }
                        }
                        else {
                            if (loadedAds.size() > 1) {
                                kotlin.collections.CollectionsKt.sortWith(loadedAds, new OpenAdsPriorityComparator<>());
                            }
                            OpenAdsLoadedItem openAdsLoadedItem2 = (OpenAdsLoadedItem) CollectionsKt2.firstOrNull(loadedAds);

                            AppOpenAd appOpenAd2 = openAdsLoadedItem2 != null ? (AppOpenAd) openAdsLoadedItem2.getLoadedAd() : null;

                            if (appOpenAd2 == null) {
                                if (showOpenAdsListener != null) {
                                    showOpenAdsListener.onAdsShowFail();
                                }
                            }
                            else {
                                // Items with priority above zero are tracked as bid shows, and
                                // zero or below as normal shows.
                                AdsScriptName scriptName = openAdsLoadedItem2.getPriority() > 0 ? AdsScriptName.SHOW_OPEN_ADMOB_BID : AdsScriptName.SHOW_OPEN_ADMOB_NORMAL;

                                AppOpenAdsListener appOpenAdsListener = new AppOpenAdsListener(netWork, activity, trackingScreen, value, openAdsLoadedItem2, scriptName, otherOpenAds2, showOpenAdsListener);

                                AppOpenAd loadedAd2 = (AppOpenAd) openAdsLoadedItem2.getLoadedAd();

                                if (loadedAd2 != null) {
                                    // The callback is attached before show() so it is in place for
                                    // this show's events.
                                    loadedAd2.setFullScreenContentCallback(appOpenAdsListener);
                                }

                                AppOpenAd adToShow = (AppOpenAd) openAdsLoadedItem2.getLoadedAd();
                                if (adToShow != null) {
                                    adToShow.show(activity);
                                }
                                try {
                                    // Here the item is removed after show(), whereas the MAX path
                                    // removes it before showing.
                                    loadedAds.remove(openAdsLoadedItem2);
                                }
                                catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }
                                // Keep only the last of the remaining priority-0 ads.
                                try {

                                    final ArrayList normalPriorityItems = new ArrayList<>();

                                    for (Object obj : loadedAds) {
                                        OpenAdsLoadedItem openAdsLoadedItem = (OpenAdsLoadedItem) obj;
                                        if (openAdsLoadedItem.getPriority() == 0) {
                                            normalPriorityItems.add(obj);
                                        }
                                    }

                                    if (normalPriorityItems.size() > 1) {
                                        // lastItem is the last element of the whole list, not of
                                        // the priority-0 subset. Example: [A(1), B(0), C(0)] gives
                                        // the subset [B, C] and last C; both are removed and C is
                                        // appended, leaving [A, C]. With one or no priority-0 item
                                        // the list is untouched.
                                        OpenAdsLoadedItem lastItem = (OpenAdsLoadedItem) CollectionsKt2.lastOrNull(loadedAds);
                                        loadedAds.removeAll((Collection) kotlin.collections.CollectionsKt.toSet(normalPriorityItems));

                                        if (lastItem != null) {

                                            loadedAds.add(lastItem);
                                        }
                                    }
                                }
                                catch (Throwable e) {
                                    kotlin.ResultKt.createFailure(e);
                                }

                                Runnable showTimeout = new DispatchRunnable3(6, netWork, showOpenAdsListener);
                                // Runs on a new main-looper Handler, not the lazy one, so
                                // scheduleReset's removeCallbacks never cancels it; it fires 5,000
                                // ms after show() with the shared flag and listener.
                                new Handler(Looper.getMainLooper()).postDelayed(showTimeout, 5000);
                            }
                        }
                    }
                }
                else {
                    if (showOpenAdsListener != null) {
                        showOpenAdsListener.onAdsShowFail();
                    }
                }
            }
            return;
        }
        // Reached only when the activity was already destroyed or finishing at entry.
        if (showOpenAdsListener != null) {
            showOpenAdsListener.onAdsShowFail();
        }

    }

    public static final class Lock2 {
    }
}
