/*
 * A tracker records each AdsHolder callback as a short word in a shared list, and both tests
 * compare that list in order after loading and, in the first test, after showing. Loading
 * completes through the main looper, so each step idles it before asserting. The show step sets an
 * SDK listener on the holder and runs the ad with a CallbackDispatcher built on the holder.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKRewardedAdsListener;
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

/** An AdMob rewarded ad held by AdsHolder, loaded and shown the way BaseSdkController shows it. */
@RunWith(RobolectricTestRunner.class)
public class RewardedAdsTest {
    /**
     * Both tests use this one unit; the system property, not the id, decides whether a load fills.
     */
    private static final String UNIT = "ca-app-pub-3940256099942544/5224354917";
    /**
     * JUnit makes a new instance for each test method, so this list starts empty in each test.
     */
    private final List<String> events = new ArrayList<>();

    private final AdsEventTracker tracker = new AdsEventTracker() {
        @Override
        public void onAdLoadStarted(String screen, String adsName, String trackingScreen) {
            events.add("start");
        }

        @Override
        public void onAdLoaded(String screen, String adsName, String trackingScreen) {
            events.add("loaded");
        }

        @Override
        public void onAdLoadFailed(String screen, String adsName, String trackingScreen) {
            events.add("failed");
        }

        @Override
        public void onAdShowFailed(String screen, String adsName, String trackingScreen) {
            events.add("show failed");
        }

        @Override
        public void onAdDismissed(String screen, String adsName, String trackingScreen) {
            events.add("dismissed");
        }
    };

    @After
    public void restoreFill() {
        // System properties are global to the JVM, so the fill setting must not leak into other
        // tests.
        System.clearProperty("standin.ads.fill");
    }

    @Test
    public void filledRewardedAdRewardsTheUserOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHolder holder = new AdsHolder(tracker);
        holder.loadAdMobRewardedAds(activity, "in_app", UNIT, false, AdsScriptName.REWARDED_ADMOB_NORMAL);
        shadowOf(Looper.getMainLooper()).idle();
        // Only "loaded" is expected; no start event is recorded on this path.
        assertEquals(List.of("loaded"), events);
        assertTrue(holder.isReady());

        List<String> shown = new ArrayList<>();
        holder.rewardedAdsListener = new CustomSDKRewardedAdsListener() {
            @Override
            public void onAdsDismiss() {
                shown.add("dismiss");
            }

            @Override
            public void onAdsShowFail() {
                shown.add("show fail");
            }

            @Override
            public void onAdsRewarded() {
                shown.add("rewarded");
            }
        };
        // The listener must be set before show, because the outcome is read from it once the
        // looper is idled.
        holder.rewardedAd.show(activity, new CallbackDispatcher(holder, 4));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("rewarded"), shown);
        // The dismissal reaches the tracker, while the listener records only the reward.
        assertEquals(Arrays.asList("loaded", "dismissed"), events);
        // The dismissed ad is cleared, so nothing is left to show.
        assertNull(holder.rewardedAd);
        assertFalse(holder.isReady());
    }

    @Test
    public void rewardedAdWithoutFillIsNotReady() {
        // Set before the holder loads so the load sees no fill.
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsHolder holder = new AdsHolder(tracker);
        holder.loadAdMobRewardedAds(activity, "in_app", UNIT, false, AdsScriptName.REWARDED_ADMOB_NORMAL);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("failed"), events);
        assertNull(holder.rewardedAd);
        // A failed load must leave no ad and no load in progress.
        assertFalse(holder.isLoading());
        assertFalse(holder.isReady());
    }
}
