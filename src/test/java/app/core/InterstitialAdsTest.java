/*
 * Tests interstitial loading and showing under Robolectric at two levels. One level drives an
 * InterstitialAdManager directly; the other goes through the process-wide BaseSdkController, which
 * uses a primary and a backup manager. Tracker callbacks are appended as text to events and show
 * callbacks to a per-test list, so each test asserts on the order of outcomes after idling the
 * main looper. One system property turns fill off for every load, and another makes the primary
 * network fail in the backup test. restoreFill clears both properties and puts back any controller
 * config a test replaced.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.FullAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** An AdMob interstitial through InterstitialAdManager, loaded and shown as BaseSdkController drives it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    /**
     * Ad unit id for each AdMob load; the backup test reuses it as the backup unit.
     */
    private static final String UNIT = "ca-app-pub-3940256099942544/1033173712";
    /**
     * JUnit 4 makes a new test instance per method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Keeps only the event kind and network name, dropping the screen arguments, so tests compare
     * whole sequences.
     */
    private final AdsEventTracker tracker = new AdsEventTracker() {
        @Override
        public void onAdLoadStarted(String screen, String adsName, String trackingScreen) {
            events.add("start " + adsName);
        }

        @Override
        public void onAdLoaded(String screen, String adsName, String trackingScreen) {
            events.add("loaded " + adsName);
        }

        @Override
        public void onAdLoadFailed(String screen, String adsName, String trackingScreen) {
            events.add("failed " + adsName);
        }

        @Override
        public void onAdShowFailed(String screen, String adsName, String trackingScreen) {
            events.add("show failed " + adsName);
        }

        @Override
        public void onAdDismissed(String screen, String adsName, String trackingScreen) {
            events.add("dismissed " + adsName);
        }
    };

    /**
     * Runs after failed tests too, so a fill property set by one test never reaches the next.
     */
    @After
    public void restoreFill() {
        System.clearProperty("standin.ads.fill");
        System.clearProperty("standin.ads.fill.max");
        // The controller is process-wide: the next test finds the config the app had.
        if (configured) {
            BaseSdkController controller = BaseSdkController.Companion.getInstance();
            controller.setMFullAdDto(savedFullAds);
            controller.setMOtherFullAds(savedOtherFullAds);
        }
    }

    private static void runLooper() {
        // Load and show callbacks are expected on the main looper, and this runs everything queued
        // there.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledInterstitialLoadsShowsOnceAndIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(tracker);
        String admob = AdsName.AD_MOB.getValue();

        // The load first reports its start, then reports loaded once the looper runs.
        manager.loadAdMob(activity, "home", UNIT, "home", AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL);
        runLooper();
        // An exact list: no extra or repeated event may appear.
        assertEquals(Arrays.asList("start " + admob, "loaded " + admob), events);
        assertTrue(manager.isReadyFor(admob));

        List<String> shown = new ArrayList<>();
        manager.showAdMob(activity, "home", "home", AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL, new CommonAdsListener() {
            @Override
            public void onAdsDismiss() {
                shown.add("dismiss");
            }

            @Override
            public void onAdsShowFail() {
                shown.add("show fail");
            }

            @Override
            public void onAdsShowed(int showedIndex) {
                shown.add("showed");
            }
        });
        // Showing and dismissal both finish within this one idle, so no user action is needed.
        runLooper();

        assertEquals(Arrays.asList("showed", "dismiss"), shown);
        assertEquals("dismissed " + admob, events.get(events.size() - 1));
        // After dismissal the showing flag is cleared as well.
        assertFalse(manager.isAdsShowing);
        // The shown ad is used up: the slot is empty for the next load.
        assertNull(manager.admobAd);
        assertFalse(manager.isReadyFor(admob));
    }

    @Test
    public void interstitialWithoutFillReportsTheFailureAndHoldsNoAd() {
        // With fill turned off the load must end in failure.
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(tracker);
        String admob = AdsName.AD_MOB.getValue();

        manager.loadAdMob(activity, "home", UNIT, "home", AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL);
        runLooper();

        assertEquals(Arrays.asList("start " + admob, "failed " + admob), events);
        assertNull(manager.admobAd);
        // A failed load leaves no ad and also clears isLoading.
        assertFalse(manager.isLoading);
        assertFalse(manager.isReadyFor(admob));
    }

    /**
     * Set when startedController has saved the controller's config into the two fields below, and
     * checked by restoreFill.
     */
    private boolean configured;
    private FullAdsDto savedFullAds;
    private BackUpAdsDto savedOtherFullAds;

    /** The first activity comes up; the SDK reads its stored config off the main thread and says when it is done. */
    private static Activity startApp() throws InterruptedException {
        // Set from the SDK's init callback. An AtomicBoolean is used because the read runs off the
        // main thread.
        AtomicBoolean configRead = new AtomicBoolean();
        BaseSdkController.Companion.getInstance().setOnDataInitSuccessListener(new CommonAdsAction(() -> {
            configRead.set(true);
            return Unit.INSTANCE;
        }));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Polls at most 500 times at 20 ms, about 10 s. The looper is idled in step with real time
        // so callbacks posted by the background read get run.
        for (int i = 0; i < 500 && !configRead.get(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // The first activity may start a second read; the config has settled when it stays the same for a second.
        Object config = BaseSdkController.Companion.getInstance().getMFullAdDto();
        // Ends after 50 checks in a row see the same object (50 × 20 ms = 1 s), or after 500
        // tries. Identity is compared, so a reassigned but equal config counts as a change and
        // restarts the count.
        for (int still = 0, i = 0; still < 50 && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            Object now = BaseSdkController.Companion.getInstance().getMFullAdDto();
            still = now == config ? still + 1 : 0;
            config = now;
        }
        // Returns even if the read never finished; the caller overwrites the config anyway.
        return activity;
    }

    /** The app's start has run, and the controller holds the in-app interstitial config for screen "home". */
    private BaseSdkController startedController(Activity activity, String inAppAdsName, String inAppId) {
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        // Saved before anything is changed, so restoreFill can put back the SDK's own config.
        savedFullAds = controller.getMFullAdDto();
        savedOtherFullAds = controller.getMOtherFullAds();
        configured = true;
        // Whatever an earlier test left in the process-wide controllers is cleared, as in a fresh process.
        controller.setMIsFullAdsShowingAds(false);
        // Both the primary and backup managers are reset, since the backup test reads both.
        for (InterstitialAdManager manager : Arrays.asList(controller.getInterAdsController(activity),
                controller.getBackUpInterAdsController(activity))) {
            manager.admobAd = null;
            manager.adManagerAd = null;
            manager.isLoading = false;
            manager.isAdsShowing = false;
        }
        // A config naming the in-app network and unit id, with "home" as its only screen.
        FullAdsDetails home = new FullAdsDetails();
        home.setScreenName("home");
        FullAdsDto config = new FullAdsDto();
        config.setInAppAdsName(inAppAdsName);
        config.setInAppId(inAppId);
        config.getFullAdsDetails().add(home);
        controller.setMFullAdDto(config);
        // The last show time and the revenue total both start from zero, so the revenue assertion
        // measures only this test's show.
        controller.setMLastTimeShowFullAds(0L);
        controller.setMSumRevenue(0f);
        return controller;
    }

    /**
     * Records the three show outcomes as text; other callbacks keep the adapter's defaults.
     */
    private static CommonAdsListenerAdapter recorder(List<String> shown) {
        return new CommonAdsListenerAdapter() {
            @Override
            public void onAdsShowed(int showedIndex) {
                shown.add("showed");
            }

            @Override
            public void onAdsDismiss() {
                shown.add("dismiss");
            }

            @Override
            public void onAdsShowFail() {
                shown.add("show fail");
            }
        };
    }

    /** The controller reports the show before the network does, so the caller may hear it twice. */
    private static void assertShownAndDismissed(List<String> shown) {
        // Only the first and last entries are fixed, so a repeated "showed" in between passes,
        // while any show failure fails.
        assertEquals("showed", shown.get(0));
        assertFalse(shown.contains("show fail"));
        assertEquals("dismiss", shown.get(shown.size() - 1));
    }

    @Test
    public void paidEventOfAShownInterstitialReachesRevenueTracking() throws InterruptedException {
        Activity activity = startApp();
        // AdMob is the primary in-app network, with the shared unit.
        BaseSdkController controller = startedController(activity, AdsName.AD_MOB.getValue(), UNIT);

        controller.loadInterstitialAds(activity, "home", ScreenAds.IN_APP, "home", false);
        runLooper();
        List<String> shown = new ArrayList<>();
        controller.showInterstitialAds(activity, "home", "home", recorder(shown));
        runLooper();

        assertShownAndDismissed(shown);
        // The network paid 5000 micros in USD: 0.005 is added to the revenue total, under the push threshold.
        assertEquals(0.005f, controller.getMSumRevenue(), 1e-6f);
    }

    @Test
    public void backupNetworkShowsWhenThePrimaryNetworkHasNoFill() throws InterruptedException {
        // Turns fill off for the MAX network only, so the primary load fails while the AdMob
        // backup can still fill.
        System.setProperty("standin.ads.fill.max", "false");
        Activity activity = startApp();
        // MAX is the primary network; with its fill off, its unit id never loads.
        BaseSdkController controller = startedController(activity, AdsName.AD_MAX.getValue(), "max-inter");
        // Backup config: AdMob with the shared unit.
        controller.setMOtherFullAds(new BackUpAdsDto(UNIT, AdsName.AD_MOB.getValue()));

        controller.loadInterstitialAds(activity, "home", ScreenAds.IN_APP, "home", true);
        runLooper();
        // The primary manager holds nothing while the backup manager holds an AdMob ad, so the
        // show below can only come from the backup.
        assertFalse(controller.getInterAdsController(activity).isAnyReady());
        assertTrue(controller.getBackUpInterAdsController(activity).isReadyFor(AdsName.AD_MOB.getValue()));

        List<String> shown = new ArrayList<>();
        controller.showInterstitialAds(activity, "home", "home", recorder(shown));
        runLooper();

        assertShownAndDismissed(shown);
        // The show consumed the backup's ad, leaving its slot empty.
        assertNull(controller.getBackUpInterAdsController(activity).admobAd);
    }
}
