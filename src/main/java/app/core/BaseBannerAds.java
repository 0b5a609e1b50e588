/*
 * Loads a fallback banner ad chosen by the network name in the backup banner settings, and tracks
 * banner loading state for subclasses. The static loadBanner reads the backup entry and picks a
 * path by name. For Ad Manager or AdMob it builds a view sized by getAdSize and hands it to
 * listeners; for the other named networks it reports straight to the caller's listener. Instances
 * keep a list of loaded ads and an adsLoading flag. setAdsLoading(true) arms a timeout task on a
 * main-thread handler, and a later call with false cancels it.
 */
package app.core;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

/**
 * T is the ad object type held in each BaseLoadedAdsDto of loadedAds.
 */
public abstract class BaseBannerAds<T> {

    /**
     * Filled only through addLoadedAd in the code here, with no de-duplication, so the same entry
     * added twice appears twice.
     */
    public final ArrayList<BaseLoadedAdsDto<T>> loadedAds = new ArrayList<>();

    public final ArrayList<BaseLoadedAdsDto<AdView>> loadedAdViews = new ArrayList<>();

    /**
     * True from setAdsLoading(true) until setAdsLoading(false); setOtherAdsLoading never changes
     * it.
     */
    public boolean adsLoading;

    /**
     * Created on the first getHandler call from MainHandlerProvider, so the handler is bound to
     * the main looper whichever thread asks first.
     */
    public final Lazy handler = LazyKt.lazy(MainHandlerProvider.INSTANCE);

    /**
     * One instance is reused for every post and removeCallbacks, which is what lets a removal
     * cancel the pending timeout.
     */
    public final TaskRunnable timeoutRunnable = new TaskRunnable(this, 9);

    public final long timeoutMillis;

    public BaseBannerAds() {
        // Sixty seconds: the delay before timeoutRunnable runs after a loading setter is called
        // with true.
        timeoutMillis = 60000L;
    }

    /**
     * Returns an anchored adaptive banner for the current orientation, sized to the full screen
     * width in dp. It returns the fixed BANNER size when width or density reads as zero, or when
     * any step throws.
     */
    public static AdSize getAdSize(Activity activity) {
        AdSize adSize;
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Display display;
            // From API 30 the activity's own display is used; earlier versions go through the
            // window manager, which may yield null.
            if (Build.VERSION.SDK_INT >= 30) {
                display = activity.getDisplay();
            } else {
                WindowManager windowManager = activity.getWindowManager();
                display = windowManager != null ? windowManager.getDefaultDisplay() : null;
            }
            DisplayMetrics outMetrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= 30) {
                // On API 30 and up the system resources' metrics are used first, and the display
                // is read only if they report zero density.
                outMetrics = Resources.getSystem().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(outMetrics, "getSystem().displayMetrics");
                if (outMetrics.density == 0.0f && display != null) display.getMetrics(outMetrics);
            } else {
                // With no display, the fresh DisplayMetrics keeps its zero fields, which leads to
                // the BANNER fallback below.
                if (display != null) display.getMetrics(outMetrics);
            }
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            // Falls back to a standard banner when the screen size is unknown.
            if (adWidthPixels == 0.0f || density == 0.0f) {
                adSize = AdSize.BANNER;
                Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
            } else {
                // Width in dp is pixels over density, truncated: 1080 px at density 2.75 gives
                // 392.7, passed as 392.
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (adWidthPixels / density));
                Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc\u2026AdSize(activity, adWidth)");
            }
        } catch (Exception exception) {
            adSize = AdSize.BANNER;
            Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
        }
        return adSize;
    }

    /**
     * Does nothing when the backup name matches none of the five known names. The comparisons use
     * Intrinsics.areEqual, so a null name simply matches nothing.
     */
    public static void loadBanner(Activity activity, ViewGroup viewGroup, String screen, AdsListener adsEventListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(viewGroup, "viewContain");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(adsEventListener, "mAdsListener");
        BackUpAdsDto backUpAdsDto = BaseSdkController.Companion.getInstance().getOtherBannerAds();
        String adsIdName = backUpAdsDto.getAdsName();

        if (Intrinsics.areEqual(adsIdName, AdsName.AD_MANAGER.getValue())) {
            String adsId = backUpAdsDto.getIdAds();
            AdsScriptName scriptName = AdsScriptName.BANNER_ADMANAGER_DEFAULT;
            // Callback handed to the banner listener; when invoked it reports the Ad Manager name
            // and default script to the caller's listener through e. In every e call here, screen
            // is passed as both the first and third argument.
            final class AdManagerCallback extends Lambda implements Function0 {

                @Override
                public final Object invoke() {
                    String adName = AdsName.AD_MANAGER.getValue();
                    adsEventListener.e(screen, adName, screen, AdsScriptName.BANNER_ADMANAGER_DEFAULT);
                    return Unit.INSTANCE;
                }

                public AdManagerCallback() {
                    super(0);
                }
            }
            final Function0 callback = new AdManagerCallback();
            AdManagerAdView adView = new AdManagerAdView(activity);
            AdSize adSize = getAdSize(activity);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adsId);
            AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            adView.loadAd(build);
            adView.setOnPaidEventListener(new PaidAdListener(activity, 2, adsId, adView));
            // Unlike the AdMob branch, the container and the view go straight to the listener
            // rather than through a holder.
            adView.setAdListener(new BackupAdManagerBannerListener(adsEventListener, screen, scriptName, activity, callback, viewGroup, adView));
        } else if (Intrinsics.areEqual(adsIdName, AdsName.AD_MOB.getValue())) {
            final String adsId = backUpAdsDto.getIdAds();
            AdsScriptName scriptName = AdsScriptName.BANNER_ADMOB_DEFAULT;

            // Same as the Ad Manager callback but reports the AdMob name and AdMob default script.
            final class AdMobCallback extends Lambda implements Function0 {

                @Override
                public final Object invoke() {
                    String adName = AdsName.AD_MOB.getValue();
                    adsEventListener.e(screen, adName, screen, AdsScriptName.BANNER_ADMOB_DEFAULT);
                    return Unit.INSTANCE;
                }

                public AdMobCallback() {
                    super(0);
                }
            }
            final Function0 callback = new AdMobCallback();
            AdView adView = new AdView(activity);
            AdSize adSize = getAdSize(activity);
            adView.setAdSize(adSize);
            adView.setAdUnitId(adsId);
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
            adView.loadAd(build);
            adView.setOnPaidEventListener(new AdEventHandler(activity, 3, adsId, adView));
            // The shower built from container, view, activity and screen is wrapped in a Holder
            // and passed to the listener in place of the raw view.
            Holder adHolder = new Holder<>();
            adHolder.value = new BannerAdShower(viewGroup, adView, activity, screen);
            adView.setAdListener(new BackupAdMobBannerListener(adsEventListener, screen, scriptName, activity, callback, adHolder));
        } else if (Intrinsics.areEqual(adsIdName, AdsName.AD_FAN.getValue())) {
            // For these three networks no view is built here; the caller's listener is told at
            // once, with that network's default banner script name.
            adsEventListener.e(screen, AdsName.AD_FAN.getValue(), screen, AdsScriptName.BANNER_FAN_DEFAULT);
        } else if (Intrinsics.areEqual(adsIdName, AdsName.AD_IRON.getValue())) {
            adsEventListener.e(screen, AdsName.AD_IRON.getValue(), screen, AdsScriptName.BANNER_IRON_DEFAULT);
        } else if (Intrinsics.areEqual(adsIdName, AdsName.AD_MAX.getValue())) {
            adsEventListener.e(screen, AdsName.AD_MAX.getValue(), screen, AdsScriptName.BANNER_MAX_DEFAULT);
        }
    }

    public final void addLoadedAd(BaseLoadedAdsDto<T> baseLoadedAdsDto) {
        loadedAds.add(baseLoadedAdsDto);
    }

    /**
     * With true, any pending timeout is removed and then posted anew, so repeated true calls
     * restart the window. True at 0 s and again at 30 s makes it run at 90 s. False only removes
     * it.
     */
    public final void setAdsLoading(boolean loading) {
        String message = "BaseBannerAds BaseBannerAds: set OnAdsLoading=" + loading;
        Intrinsics.checkNotNullParameter(message, "message");
        if (loading) {
            Handler handler = getHandler();
            if (handler != null) handler.removeCallbacks(timeoutRunnable);
            Handler handler2 = getHandler();
            if (handler2 != null) handler2.postDelayed(timeoutRunnable, timeoutMillis);
        } else {
            Handler handler3 = getHandler();
            if (handler3 != null) handler3.removeCallbacks(timeoutRunnable);
        }
        // The flag is written after the timer is handled and simply mirrors the argument.
        if (!loading) {
            adsLoading = false;
        } else {
            adsLoading = true;
        }
    }

    /**
     * Arms and cancels the same shared runnable as setAdsLoading but leaves adsLoading as it was.
     * A false here also cancels a timeout armed by setAdsLoading(true).
     */
    public final void setOtherAdsLoading(boolean loading) {
        String message = "BaseBannerAds BaseBannerAds: set OtherAdsLoading=" + loading;
        Intrinsics.checkNotNullParameter(message, "message");
        if (loading) {
            Handler handler = getHandler();
            if (handler != null) handler.removeCallbacks(timeoutRunnable);
            Handler handler2 = getHandler();
            if (handler2 != null) handler2.postDelayed(timeoutRunnable, timeoutMillis);
        } else {
            Handler handler3 = getHandler();
            if (handler3 != null) handler3.removeCallbacks(timeoutRunnable);
        }
    }

    /**
     * Forces the lazy on first use; later calls return the same Handler.
     */
    public final Handler getHandler() {
        return (Handler) handler.getValue();
    }
}
