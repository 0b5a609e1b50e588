package com.meltato.sdk.common.sdk_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The SDK starts with the app: the first activity loads the ads config from the defaults XML, the
 * first-open ad call ends in the listener before its timeout with no ad network, and tracking events
 * reach analytics; the update check compares the installed version with the configured minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void firstActivityLoadsTheConfigAndTheFirstAdCallEndsInTheListener() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        // The config is read on a background thread (Room), then handed back to the main looper.
        for (int i = 0; i < 100 && controller.getOtherOpenAds().getIdAds().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("default_open", controller.getOtherOpenAds().getIdAds());

        AtomicInteger ended = new AtomicInteger();
        controller.showFirstOpenAppAds(activity, 3000, new CommonAdsListenerAdapter() {
            @Override
            public void onAdsDismiss() {
                ended.incrementAndGet();
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, ended.get());
    }

    @Test
    public void trackingEventsReachAnalytics() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TrackingManager.INSTANCE.trackingAllApp(activity, "open_screen", new Pair<>("screen", "home"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.startsWith("open_screen") && item.msg.contains("screen=home");
        }
        assertTrue(logged);
    }

    private static Boolean checkUpdate(BaseSdkController controller, Activity activity, long minVersionCode) throws InterruptedException {
        controller.getMRemoteConfig().setDefaultsAsync(Collections.<String, Object>singletonMap("update_app_config",
                "{\"minVersionCode\":" + minVersionCode + ",\"forceUpdateApp\":false,\"directLink\":\"\"}"));
        AtomicReference<Boolean> result = new AtomicReference<>();
        controller.checkUpdateApp(activity, needUpdate -> {
            result.set(needUpdate);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result.get();
    }

    @Test
    public void updateCheckAsksOnlyWhenTheInstalledVersionIsBelowTheMinimum() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        assertEquals(Boolean.TRUE, checkUpdate(controller, activity, Long.MAX_VALUE));
        assertEquals(Boolean.FALSE, checkUpdate(controller, activity, 0));
    }
}
