package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListener;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** An AdMob interstitial through InterstitialAdManager, loaded and shown as BaseSdkController drives it. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private static final String UNIT = "ca-app-pub-3940256099942544/1033173712";
    private final List<String> events = new ArrayList<>();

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

    @After
    public void restoreFill() {
        System.clearProperty("standin.ads.fill");
    }

    private static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledInterstitialLoadsShowsOnceAndIsDismissed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(tracker);
        String admob = AdsName.AD_MOB.getValue();

        manager.loadAdMob(activity, "home", UNIT, "home", AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL);
        runLooper();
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
        runLooper();

        assertEquals(Arrays.asList("showed", "dismiss"), shown);
        assertEquals("dismissed " + admob, events.get(events.size() - 1));
        assertFalse(manager.isAdsShowing);
        // The shown ad is used up: the slot is empty for the next load.
        assertNull(manager.admobAd);
        assertFalse(manager.isReadyFor(admob));
    }

    @Test
    public void interstitialWithoutFillReportsTheFailureAndHoldsNoAd() {
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager manager = new InterstitialAdManager(tracker);
        String admob = AdsName.AD_MOB.getValue();

        manager.loadAdMob(activity, "home", UNIT, "home", AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL);
        runLooper();

        assertEquals(Arrays.asList("start " + admob, "failed " + admob), events);
        assertNull(manager.admobAd);
        assertFalse(manager.isLoading);
        assertFalse(manager.isReadyFor(admob));
    }
}
