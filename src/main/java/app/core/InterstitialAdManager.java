/*
 * Keeps at most one loaded interstitial object per network and shows it on request. Apart from a
 * null activity, which is reported as a load failure, each load method does nothing while an ad is
 * showing. It reports an ad that is already loaded as loaded, and otherwise starts a network load
 * whose listener later writes the ad, isLoading and the result back into this object and
 * statusReporter. The AdMob, Ad Manager, Audience Network and MAX show methods set the showing
 * flag, show the held ad and then drop the reference, so the next load fetches a fresh one. The
 * ironSource and Audience Network listeners read currentScreens, scriptName and adsListener stored
 * here by the matching show method, while AdMob and Ad Manager get a callback built inside their
 * show method. setShowing guards the flag with a 60-second timeout on a main-thread Handler.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import android.util.Pair;

import java.lang.ref.WeakReference;

/**
 * Loads and shows interstitial ads from AdMob, Ad Manager, Audience Network,
 * ironSource and AppLovin MAX.
 */
public final class InterstitialAdManager {

    /**
     * Receives every load-started, loaded, load-failed, dismissed and show-failed report from this
     * class and from the load and show listeners.
     */
    public final AdsEventTracker statusReporter;
    /**
     * Set false by the load listeners on each result and by the load methods when they find an ad
     * already loaded.
     */
    public boolean isLoading;
    /**
     * Held from a successful AdManagerLoadCallback until showAdManager shows it or a failed load
     * clears it.
     */
    public AdManagerInterstitialAd adManagerAd;
    /**
     * Assigned when the load starts rather than when it finishes, so a non-null value may still be
     * loading; isAdLoaded tells the two apart.
     */
    public InterstitialAd fanAd;
    /**
     * Non-null only after AdmobLoadCallback.onAdLoaded; a failed load or showAdMob sets it back to
     * null.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    /**
     * Like fanAd, assigned when loadMax starts the load; isReady reports whether it has finished.
     */
    public MaxInterstitialAd maxAd;
    public long lastLoadTime;
    public int retryCount;
    /**
     * Written only by setShowing, which also manages the timeout; while true the load methods
     * return early.
     */
    public boolean isAdsShowing;
    /**
     * Main-thread Handler, built by MainHandlerSupplier on the first setShowing call and reused
     * after that.
     */
    public final Lazy handlerLazy;
    /**
     * Posted by setShowing(true) and removed by setShowing(false); when it runs it clears the flag
     * through setShowing(false).
     */
    public final Runnable dismissTimeoutRunnable;
    /**
     * The screen and tracking screen of the latest showIron, showFan or showMax call; both are
     * "unknown" until the first such call.
     */
    public Pair<String, String> currentScreens;
    /**
     * Listener from the latest showIron, showFan or showMax call; the ironSource and Audience
     * Network listeners notify it of display, dismissal and show failure.
     */
    public CommonAdsListener adsListener;
    /**
     * Script of the latest showIron, showFan or showMax call; null before the first such call,
     * when the listeners fall back to their load-time script.
     */
    public AdsScriptName scriptName;

    public InterstitialAdManager(AdsEventTracker statusReporter) {
        this.statusReporter = statusReporter;
        this.currentScreens = new Pair<>("unknown", "unknown");
        // lazy defers creating the Handler until the first getValue, which happens in setShowing.
        this.handlerLazy = LazyKt.lazy(MainHandlerSupplier.INSTANCE);

        this.dismissTimeoutRunnable = new Runnable() {
            @Override
            public final void run() {
                // Runs on the main thread 60 seconds after the latest setShowing(true), unless
                // setShowing(false) removed it first.
                InterstitialAdManager.this.setShowing(false);
            }
        };
    }

    public static InterstitialAdManager fallbackInstance;
    public static InterstitialAdManager instance;
    public static final Lock lock = new Lock();

    /**
     * Chooses the ad name for a screen type: START uses the start name, and IN_APP_CUSTOM uses the
     * custom name only when customAppId is non-null and not blank and the custom name is non-null.
     * Every other case, including a blank customAppId, uses the in-app name.
     */
    public static String getAppAdsName(FullAdsDto $this$appAdsName, ScreenAds screen) {
        switch (screen) {
            case IN_APP:
                String adsName = $this$appAdsName.getInAppAdsName();
                return adsName;
            case START:
                String startId = $this$appAdsName.getStartAdsName();
                return startId;
            case IN_APP_CUSTOM:
                String customId = $this$appAdsName.getCustomAppId();
                // The 0/1 expression is the condition itself, 0 when customAppId holds a non-blank
                // value; for example, a customAppId of only spaces is blank, so the in-app name is
                // returned.
                if ((customId != null && !StringsKt.isBlank(customId) ? 0 : 1) == 0) {
                    String customAdsName = $this$appAdsName.getCustomAppAdsName();
                    if (customAdsName != null) {
                        return customAdsName;
                    }
                }
                String inAppName = $this$appAdsName.getInAppAdsName();
                return inAppName;
            default:
                String defaultName = $this$appAdsName.getInAppAdsName();
                return defaultName;
        }
    }

    /**
     * Same selection as getAppAdsName but for ids; for IN_APP_CUSTOM the value tested for
     * blankness, customAppId, is itself the id returned, with the in-app id as fallback.
     */
    public static String getAppAdsId(FullAdsDto $this$appAdsId, ScreenAds screen) {
        switch (screen) {
            case IN_APP:
                String adsId = $this$appAdsId.getInAppId();
                return adsId;
            case START:
                String startId = $this$appAdsId.getStartId();
                return startId;
            case IN_APP_CUSTOM:
                String customId = $this$appAdsId.getCustomAppId();
                if ((customId != null && !StringsKt.isBlank(customId) ? 0 : 1) == 0) {
                    String customAdsId = $this$appAdsId.getCustomAppId();
                    if (customAdsId != null) {
                        return customAdsId;
                    }
                }
                String inAppId = $this$appAdsId.getInAppId();
                return inAppId;
            default:
                String defaultId = $this$appAdsId.getInAppId();
                return defaultId;
        }
    }

    /**
     * True if ironSource reports a ready interstitial, admobAd is held, fanAd has finished loading
     * or maxAd is ready; && binds tighter than ||, so each null check guards only its own network.
     */
    public final boolean isAnyReady() {
        return IronSource.isInterstitialReady() || this.admobAd != null || this.fanAd != null && this.fanAd.isAdLoaded() || this.maxAd != null && this.maxAd.isReady();
    }

    /**
     * Checks only the network whose name matches; a matching network that is not ready, or any
     * other name, falls through to false. For example, the Audience Network name with fanAd
     * created but still loading returns false.
     */
    public final boolean isReadyFor(String adsName) {
        if (Intrinsics.areEqual(adsName, AdsName.AD_IRON.getValue())) {
            if (IronSource.isInterstitialReady()) {
                return true;
            }
        }
        if (Intrinsics.areEqual(adsName, AdsName.AD_MOB.getValue())) {
            if (this.admobAd != null) {
                return true;
            }
        }
        if (Intrinsics.areEqual(adsName, AdsName.AD_FAN.getValue())) {
            if (this.fanAd != null && this.fanAd.isAdLoaded()) {
                return true;
            }
        }
        if (Intrinsics.areEqual(adsName, AdsName.AD_MAX.getValue())) {
            if (this.maxAd != null && this.maxAd.isReady()) {
                return true;
            }
        }

        return false;
    }

    /**
     * ironSource holds the ad itself, so no field is cleared here; IronSourceAdListener reads the
     * screens, script and listener stored by this call when show callbacks arrive.
     */
    public final void showIron(String screen, String trackingScreen, AdsScriptName adsScriptName, CommonAdsListener listener) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsScriptName, "adsScriptName");
        // Setting the flag first starts the 60-second timeout and makes load requests return early
        // before the SDK is asked to show.
        this.setShowing(true);
        this.currentScreens = new Pair<>(screen, trackingScreen);
        this.scriptName = adsScriptName;
        IronSource.showInterstitial();
        this.adsListener = listener;
    }

    public final void showFan(String screen, String trackingScreen, AdsScriptName adsScriptName, CommonAdsListener listener) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsScriptName, "adsScriptName");
        this.setShowing(true);
        if (this.fanAd != null) {
            this.fanAd.show();
        }

        this.currentScreens = new Pair<>(screen, trackingScreen);
        this.scriptName = adsScriptName;
        // fanAd is dropped whether or not it was shown, so the next loadFan creates a new
        // InterstitialAd; with no fanAd the flag still goes true and stays set until the timeout
        // or a later setShowing(false).
        this.fanAd = null;
        this.adsListener = listener;
    }

    public final void showAdMob(Activity activity, String screen, String trackingScreen, AdsScriptName scriptName, CommonAdsListener listener) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        // The weak reference is read back at once, so liveActivity is the same object as activity
        // and is null only when activity is null, in which case the method does nothing.
        final Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        if (liveActivity != null) {
            this.setShowing(true);
            if (this.admobAd != null) {
                // The callback is built for each show and captures this call's screen, tracking
                // screen, script and listener directly, so it does not use currentScreens,
                // scriptName or adsListener.
                this.admobAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        // Dismissal clears the flag, which cancels the timeout, before the
                        // listener and the reporter are told.
                        setShowing(false);
                        if (listener != null) {
                            listener.onAdsDismiss();
                        }

                        statusReporter.onAdDismissed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
                        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), screen);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        // A failed show also clears the flag, so loads are allowed again at once
                        // instead of after the timeout.
                        setShowing(false);
                        statusReporter.onAdShowFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
                        if (listener != null) {
                            listener.onAdsShowFail();
                        }

                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MOB.getValue(), screen);
                        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                        String message = "InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MOB.getValue() + " error:" + p0 + " ";
                        Intrinsics.checkNotNullParameter(message, "message");
                    }

                    @Override
                    public final void onAdImpression() {
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), screen);
                        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        // Setting the flag again on display restarts the timeout from this moment:
                        // requested at 0 s and displayed at 2 s, the flag now clears by 62 s at
                        // the latest.
                        setShowing(true);
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), screen);
                        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                        if (listener != null) {
                            listener.onAdsShowed(0);
                        }
                    }

                    @Override
                    public final void onAdClicked() {
                        super.onAdClicked();
                        TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                    }
                });
            }

            if (this.admobAd != null) {
                this.admobAd.show(activity);
            }

            // admobAd is dropped even when no ad was held or the show fails, so the next loadAdMob
            // requests a new ad.
            this.admobAd = null;
        }

    }

    /**
     * Events come from the MaxInterstitialListener set in loadMax. It reads the screens, script and
     * listener stored here.
     */
    public final void showMax(String screen, String trackingScreen, AdsScriptName adsScriptName, CommonAdsListener listener) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(adsScriptName, "adsScriptName");
        this.setShowing(true);
        this.currentScreens = new Pair<>(screen, trackingScreen);
        this.scriptName = adsScriptName;
        if (this.maxAd != null) {
            this.maxAd.showAd();
        }

        // Dropping maxAd makes the next loadMax build and load a new MaxInterstitialAd, since it
        // only does so while maxAd is null.
        this.maxAd = null;
        this.adsListener = listener;
    }

    public final void showAdManager(Activity activity, String screen, String trackingScreen, AdsScriptName scriptName, CommonAdsListener listener) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        final Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        if (liveActivity != null) {
            this.setShowing(true);
            if (this.adManagerAd != null) {
                // Same flow as showAdMob for the Ad Manager ad; this callback replaces the
                // InterstitialAdCallback that AdManagerLoadCallback attached when the ad loaded.
                this.adManagerAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public final void onAdDismissedFullScreenContent() {
                        setShowing(false);
                        if (listener != null) {
                            listener.onAdsDismiss();
                        }

                        statusReporter.onAdDismissed(screen, AdsName.AD_MANAGER.getValue(), trackingScreen);
                        TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.getValue(), screen);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(AdError p0) {
                        Intrinsics.checkNotNullParameter(p0, "p0");
                        setShowing(false);
                        statusReporter.onAdShowFailed(screen, AdsName.AD_MANAGER.getValue(), trackingScreen);
                        if (listener != null) {
                            listener.onAdsShowFail();
                        }

                        String message = "InterstitialAds onAdFailedToShowFullScreenContent " + AdsName.AD_MANAGER.getValue() + " error:" + p0 + " ";
                        Intrinsics.checkNotNullParameter(message, "message");
                        TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.getValue(), screen);
                    }

                    @Override
                    public final void onAdImpression() {
                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, AdsName.AD_MANAGER.getValue(), screen);
                        TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.IMPRESSION, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {
                        // Display does not touch the showing flag here, so the 60-second timeout
                        // still counts from the setShowing(true) call above.
                        if (listener != null) {
                            listener.onAdsShowed(0);
                        }

                        TrackingManager.INSTANCE.logEventAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.getValue(), screen);
                        TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.SHOWED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                    }

                    @Override
                    public final void onAdClicked() {
                        super.onAdClicked();
                        TrackingManager.INSTANCE.trackingAllAds(liveActivity, ActionAdsName.FULL, StatusAdsResult.CLICKED, trackingScreen, ActionWithAds.SHOW_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                    }
                });
            }

            if (this.adManagerAd != null) {
                this.adManagerAd.show(liveActivity);
            }

            // Dropped after the show attempt so that loadAdManager fetches a fresh ad next time.
            this.adManagerAd = null;
        }

    }

    public final void setShowing(boolean showing) {
        String message = "InterstitialAds FullAds: set isAdsShowing=" + showing;
        Intrinsics.checkNotNullParameter(message, "message");
        Lazy lazyHandler = this.handlerLazy;
        Runnable dismiss = this.dismissTimeoutRunnable;
        // Both branches remove any pending timeout, so at most one is queued; for example,
        // setShowing(true) at 0 s and again at 10 s leaves one timeout due at 70 s, and
        // setShowing(false) at 30 s removes it.
        if (showing) {
            Handler previous = (Handler) lazyHandler.getValue();
            if (previous != null) {
                previous.removeCallbacks(dismiss);
            }

            // Clears the showing flag if no close callback arrives within a minute.
            Handler handler = (Handler) lazyHandler.getValue();
            if (handler != null) {
                handler.postDelayed(dismiss, 60000L);
            }
        } else {
            Handler handler = (Handler) lazyHandler.getValue();
            if (handler != null) {
                handler.removeCallbacks(dismiss);
            }
        }

        this.isAdsShowing = showing;
    }

    /**
     * Starts an Audience Network load only when no fanAd is held; a held ad that has finished
     * loading is reported as loaded, and a held ad that is still loading produces no report.
     */
    public final void loadFan(Activity activity, String screen, String adUnitId, String trackingScreen, AdsScriptName scriptName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(trackingScreen, "trackingScreen");
        Intrinsics.checkNotNullParameter(scriptName, "scriptName");
        final Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        if (liveActivity == null) {
            this.statusReporter.onAdLoadFailed(screen, AdsName.AD_FAN.getValue(), trackingScreen);
        } else {
            try {
                // While an ad is showing the method returns without any status report, so no load
                // result follows this call; the other load methods behave the same way.
                if (this.isAdsShowing) {
                    String message = "InterstitialAds loadFullFan: is exist ads,isAdsShowing=" + this.isAdsShowing;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return;
                }

                if (this.fanAd == null) {
                    TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_FAN.getValue(), scriptName.getValue());
                    String message = "InterstitialAds loadFullFAN: start load full ads " + screen;
                    Intrinsics.checkNotNullParameter(message, "message");
                    this.statusReporter.onAdLoadStarted(trackingScreen, AdsName.AD_FAN.getValue(), trackingScreen);
                    String adUnitIdRealFan = adUnitId;
                    InterstitialAd adFan;
                    if (adUnitId != null) {
                        // The id is trimmed of surrounding whitespace; a null id is passed on as
                        // null.
                        adUnitIdRealFan = StringsKt.trim((CharSequence) adUnitId).toString();
                    }

                    // fanAd is set before loadAd, so a second loadFan during the load finds it
                    // non-null and does not start another.
                    this.fanAd = adFan = new InterstitialAd(liveActivity, adUnitIdRealFan);
                    InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = adFan.buildLoadAdConfig();
                    InterstitialAd.InterstitialLoadAdConfig config;
                    if (buildLoadAdConfig != null) {
                        // FanAdListener gets liveActivity for logEventAds and activity for
                        // trackingAllAds; both are the same object.
                        FanAdListener fanListener = new FanAdListener(liveActivity, activity, scriptName, this, screen, trackingScreen);
                        InterstitialAd.InterstitialAdLoadConfigBuilder builder = buildLoadAdConfig.withAdListener(fanListener);
                        config = builder != null ? builder.build() : null;

                    } else {
                        config = null;
                    }

                    adFan.loadAd(config);
                } else {
                    InterstitialAd loadedFan = this.fanAd;
                    if (loadedFan != null && loadedFan.isAdLoaded()) {
                        this.isLoading = false;
                        this.statusReporter.onAdLoaded(screen, AdsName.AD_FAN.getValue(), trackingScreen);
                    }
                }
            } catch (Exception e) {
                // Any exception thrown while starting the load is reported as an Audience Network
                // load failure.
                this.statusReporter.onAdLoadFailed(screen, AdsName.AD_FAN.getValue(), trackingScreen);
                e.printStackTrace();
            }

        }
    }

    public final void loadAdManager(Context context, String screen, String adUnitId, String trackingScreen, AdsScriptName scriptName) {
        try {
            if (this.isAdsShowing) {
                String message = "InterstitialAds loadFullAdmob: is exist ads,isAdsShowing=" + this.isAdsShowing;
                Intrinsics.checkNotNullParameter(message, "message");
                return;
            }

            // Starts a load only when no Ad Manager ad is held; otherwise the held ad is reported
            // as loaded straight away.
            if (this.adManagerAd == null) {
                TrackingManager.INSTANCE.trackingAllAds(context, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MANAGER.getValue(), scriptName.getValue());
                AdManagerAdRequest adRequestManager = (new AdManagerAdRequest.Builder()).build();
                Intrinsics.checkNotNullExpressionValue(adRequestManager, "Builder().build()");
                String message = "InterstitialAds loadFullAdsManager: start load full ads " + screen;
                Intrinsics.checkNotNullParameter(message, "message");
                this.statusReporter.onAdLoadStarted(trackingScreen, AdsName.AD_MANAGER.getValue(), trackingScreen);
                String adUnitIdReal;
                // A null id becomes an empty string; any other id is trimmed.
                if (adUnitId == null || (adUnitIdReal = StringsKt.trim((CharSequence) adUnitId).toString()) == null) {
                    adUnitIdReal = "";
                }

                // The result arrives later in AdManagerLoadCallback, which stores the ad or clears
                // the field and reports to statusReporter.
                AdManagerInterstitialAd.load(context, adUnitIdReal, adRequestManager, new AdManagerLoadCallback(context, scriptName, this, screen, trackingScreen));
            } else {
                this.isLoading = false;
                this.statusReporter.onAdLoaded(screen, AdsName.AD_MANAGER.getValue(), trackingScreen);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MANAGER.getValue(), trackingScreen);
        }

    }

    public final void loadAdMob(Activity activity, String screen, String adUnitId, String trackingScreen, AdsScriptName scriptName) {
        Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        // A null activity counts as a load failure and also clears isLoading.
        if (liveActivity == null) {
            this.isLoading = false;
            this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
        } else {
            try {
                if (this.isAdsShowing) {
                    String message = "InterstitialAds loadFullAdmob: is exist ads,isAdsShowing=" + this.isAdsShowing;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return;
                }

                // admobAd stays null until AdmobLoadCallback stores the result, so a second call
                // before then starts a second request.
                if (this.admobAd == null) {
                    TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MOB.getValue(), scriptName.getValue());
                    String message = "InterstitialAds LoadFullAdmob: start load full ads " + screen;
                    Intrinsics.checkNotNullParameter(message, "message");
                    this.statusReporter.onAdLoadStarted(trackingScreen, AdsName.AD_MOB.getValue(), trackingScreen);
                    // The id is trimmed before the request; the activity arguments given to the
                    // callback are the same object.
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(liveActivity, StringsKt.trim((CharSequence) adUnitId).toString(), (new AdRequest.Builder()).build(), new AdmobLoadCallback(liveActivity, activity, scriptName, this, screen, trackingScreen));
                } else {
                    this.isLoading = false;
                    this.statusReporter.onAdLoaded(screen, AdsName.AD_MOB.getValue(), trackingScreen);
                }
            } catch (Exception e) {
                this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MOB.getValue(), trackingScreen);
                e.printStackTrace();
            }

        }
    }

    public final void loadMax(Activity activity, String screen, String adUnitId, String trackingScreen, AdsScriptName scriptName) {
        Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        if (liveActivity == null) {
            this.isLoading = false;
            this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MAX.getValue(), trackingScreen);
        } else {
            try {
                if (this.isAdsShowing) {
                    String message = "InterstitialAds loadMAXIntertial: is exist ads,isAdsShowing=" + this.isAdsShowing;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return;
                }

                if (this.maxAd == null) {
                    TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_MAX.getValue(), scriptName.getValue());
                    // maxAd is assigned before loadAd, so a call during the load sees it and, with
                    // isReady still false, reports a load failure rather than starting another
                    // load.
                    this.maxAd = new MaxInterstitialAd(adUnitId, liveActivity);
                    this.maxAd.setRevenueListener(new RevenueListener(activity, adUnitId, 0));
                    MaxInterstitialAd maxInterstitial = this.maxAd;
                    if (maxInterstitial != null) {
                        // MaxInterstitialListener receives this manager and reads the screens,
                        // script and listener stored by showMax.
                        maxInterstitial.setListener(new MaxInterstitialListener(activity, screen, this, trackingScreen, scriptName));
                    }
                    this.statusReporter.onAdLoadStarted(screen, AdsName.AD_MAX.getValue(), trackingScreen);
                    maxInterstitial = this.maxAd;
                    if (maxInterstitial != null) {
                        maxInterstitial.loadAd();
                    }
                } else {
                    // A held ad that is not ready, such as one still loading, is reported as a
                    // failure.
                    if (this.maxAd != null && this.maxAd.isReady()) {
                        this.isLoading = false;
                        this.statusReporter.onAdLoaded(screen, AdsName.AD_MAX.getValue(), trackingScreen);
                    } else {
                        this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MAX.getValue(), trackingScreen);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                this.statusReporter.onAdLoadFailed(screen, AdsName.AD_MAX.getValue(), trackingScreen);
            }

        }
    }

    public final void loadIron(Activity activity, String screen, String adUnitId, String trackingScreen, AdsScriptName scriptName) {
        Activity liveActivity = (Activity) (new WeakReference(activity)).get();
        if (liveActivity == null) {
            this.statusReporter.onAdLoadFailed(screen, AdsName.AD_IRON.getValue(), trackingScreen);
        } else {
            try {
                if (this.isAdsShowing) {
                    String message = "InterstitialAds LoadFullIron: is exist ads,isAdsShowing=" + this.isAdsShowing;
                    Intrinsics.checkNotNullParameter(message, "message");
                    return;
                }

                // ironSource keeps its own ready state, so a ready ad is reported at once and no
                // new listener is installed; the listener from the earlier load stays in place.
                if (IronSource.isInterstitialReady()) {
                    this.isLoading = false;
                    this.statusReporter.onAdLoaded(screen, AdsName.AD_IRON.getValue(), trackingScreen);
                    return;
                }

                TrackingManager.INSTANCE.trackingAllAds(activity, ActionAdsName.FULL, StatusAdsResult.START_LOAD, trackingScreen, ActionWithAds.LOAD_ADS, AdsName.AD_IRON.getValue(), scriptName.getValue());
                String message = "InterstitialAds LoadFullIron: start load full ads " + screen;
                Intrinsics.checkNotNullParameter(message, "message");
                this.statusReporter.onAdLoadStarted(trackingScreen, AdsName.AD_IRON.getValue(), trackingScreen);
                String adUnitIdReal;
                if (adUnitId != null) {
                    adUnitIdReal = StringsKt.trim((CharSequence) adUnitId).toString();
                } else {
                    adUnitIdReal = null;
                }

                // init and setInterstitialListener act on the whole SDK; each load that reaches
                // here replaces the listener, so later show callbacks go to the one from the
                // latest such load.
                IronSource.init(liveActivity, adUnitIdReal, IronSource.AD_UNIT.INTERSTITIAL);
                IronSourceAdListener ironListener = new IronSourceAdListener(liveActivity, activity, scriptName, this, screen, trackingScreen);
                IronSource.setInterstitialListener(ironListener);
                IronSource.loadInterstitial();
            } catch (Exception e) {
                this.statusReporter.onAdLoadFailed(screen, AdsName.AD_IRON.getValue(), trackingScreen);
                e.printStackTrace();
            }

        }
    }

    /**
     * Empty type; its single instance is the static lock field.
     */
    public static final class Lock {
    }
}
