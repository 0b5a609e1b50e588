/*
 * Drives OpenAdManager's AdMob loader directly with loadAdsNormal, then shows through
 * OpenAdManager.showOpenAd, and checks the order of callbacks. Load results arrive two ways:
 * loadListener's callbacks go into events, and the strings passed to the result lambda are
 * returned by load. With fill, the ad loads, shows and is dismissed, and no cached ad is left.
 * With the fill property set to "false", the load fails, nothing stays loading, and a later show
 * fails at once.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meltato.sdk.common.sdk_ads.listener.ShowOpenAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

/** An AdMob app-open ad loaded into OpenAdManager's AdMob loader and shown through OpenAdManager. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdsTest {
    private static final String UNIT = "ca-app-pub-3940256099942544/9257395921";
    /**
     * Shared by loadListener and showListener, so load and show callbacks land in one ordered
     * list.
     */
    private final List<String> events = new ArrayList<>();

    private final AdsLoadResultListener loadListener = new AdsLoadResultListener() {
        @Override
        public void onAdsLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdsLoadFail() {
            events.add("failed");
        }
    };

    private final ShowOpenAdsListener showListener = new ShowOpenAdsListener() {
        @Override
        public void onAdsDismiss() {
            events.add("dismissed");
        }

        @Override
        public void onAdsShowFail() {
            events.add("show failed");
        }

        // The index passed in is ignored; only the call itself is recorded.
        @Override
        public void onAdsShowed(int showedIndex) {
            events.add("showed");
        }
    };

    /**
     * Runs after each test so a "false" fill setting does not reach later tests.
     */
    @After
    public void restoreFill() {
        System.clearProperty("standin.ads.fill");
    }

    /**
     * Show config: ads enabled, AdMob as the network, and the same unit id that load requested.
     */
    private static OpenAdsItemDetails admobUnit() {
        OpenAdsItemDetails details = new OpenAdsItemDetails();
        details.setEnableAds(true);
        details.setAdsName(AdsName.AD_MOB.getValue());
        details.setIdAds(UNIT);
        return details;
    }

    private List<String> load(OpenAdManager manager) {
        List<String> results = new ArrayList<>();
        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type; each
        // string it receives is kept in results.
        manager.admobManager.loadAdsNormal(UNIT, true, "in_app", loadListener, AdsScriptName.OPEN_ADMOB_INAPP_NORMAL,
                result -> {
                    results.add(result);
                    return Unit.INSTANCE;
                });
        // Runs the main looper's posted tasks, so results and events are filled before load
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
        return results;
    }

    @Test
    public void filledOpenAdLoadsAndShowsOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenAdManager manager = new OpenAdManager(new WeakReference<>(activity.getApplicationContext()));

        assertEquals(List.of("loaded"), load(manager));
        assertEquals(List.of("loaded"), events);
        // Both flags are passed as false.
        assertTrue(manager.isAdAvailable(false, false));

        // The show and dismiss callbacks are checked only after the looper is drained on the next
        // line.
        manager.showOpenAd(activity, 0L, "in_app", admobUnit(), showListener, null);
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects "dismissed" right after "showed" after a single idle, with no user
        // action in between.
        assertEquals(Arrays.asList("loaded", "showed", "dismissed"), events);
        // The shown ad was used up.
        assertFalse(manager.admobManager.hasValidCachedAd(false));
    }

    @Test
    public void openAdWithoutFillFailsToLoadAndToShow() {
        // Set before the manager is built and the load starts; restoreFill clears it.
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OpenAdManager manager = new OpenAdManager(new WeakReference<>(activity.getApplicationContext()));

        // With no fill, the result lambda gets "load_fail" and loadListener records "failed".
        assertEquals(List.of("load_fail"), load(manager));
        assertFalse(manager.isAdAvailable(false, false));
        // After the failure the manager reports no ad still loading.
        assertFalse(manager.isAnyAdLoading());

        manager.showOpenAd(activity, 0L, "in_app", admobUnit(), showListener, null);
        // There is no idle before this check: "show failed" is already recorded when showOpenAd
        // returns, right after the earlier "failed".
        assertEquals(Arrays.asList("failed", "show failed"), events);
    }
}
