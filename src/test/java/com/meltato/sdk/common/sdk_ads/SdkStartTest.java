/*
 * Drives the ad SDK through a simulated app start. startMain grants storage access, resets
 * process-wide state with ProcessStart.run and launches MainActivity. The tests then poll the
 * shared BaseSdkController singleton with idleUntil while advancing the main looper. Config checks
 * read Room on a worker thread, tracking checks scan Robolectric's captured log lines, and the
 * update check feeds a minimum version in through remote config defaults. Because the singleton
 * outlives each test's application, tests reset the fields they depend on before acting: the
 * open-ads config, the last open-ad time and the summed revenue.
 */
package com.meltato.sdk.common.sdk_ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.meltato.sdk.common.sdk_ads.listener.SdkAppOpenAdsCallback;
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDao;
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDataRepository;
import com.meltato.sdk.common.sdk_ads.model.db.CommonAdsDatabase;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformName;
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails;
import com.office.word.editer.document.pdf.reader.R;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.tracking.TrackingManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.room.Room;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The SDK starts with the app: the first screen loads the ads config from the defaults XML and from
 * remote config into the ads database, the first-open ad call ends in the listener before its timeout
 * with no ad network, the app's return to the foreground on a listed screen shows the resume ad, and
 * tracking events reach analytics; the update check compares the installed version with the
 * configured minimum.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {
    /**
     * Remote config JSON whose otherOpen section names the unit remote_open. Tests look for that
     * id to tell that the remote value, not the defaults XML, was loaded.
     */
    private static final String REMOTE_OTHER_ADS = "{\"otherOpen\":{\"idAds\":\"remote_open\",\"adsName\":\"ads_mob\"}}";

    /**
     * Runs up to 100 rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms
     * for background threads, so about 10 simulated seconds at most. It returns quietly on timeout
     * and leaves the failure to the caller's assertion.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static ActivityController<MainActivity> startMain() {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        // MainActivity starts with all-files storage access granted, as the host runner also
        // grants it.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Must run before the activity is built, so start-up providers and the process lifecycle
        // begin fresh for this test's application.
        ProcessStart.run(app);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void appStartReadsTheDefaultsAndRemoteConfigIntoTheAdsDatabase() throws Exception {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        FirebaseRemoteConfig remote = FirebaseRemoteConfig.getInstance();
        // Setting the JSON as a remote config default makes it the value read, with no fetch
        // needed.
        remote.setDefaultsAsync(Collections.singletonMap("other_ads_config", REMOTE_OTHER_ADS));
        try {
            // Clearing the cached open config makes the wait below depend on a fresh load.
            controller.setMOtherOpenAds(null);
            startMain();
            idleUntil(() -> "remote_open".equals(controller.getOtherOpenAds().getIdAds()));
            assertEquals("remote_open", controller.getOtherOpenAds().getIdAds());
            // The sections that remote config does not replace keep the defaults XML's units.
            assertEquals("default_full", controller.getOtherFullAds().getIdAds());

            // Read back from the ads database (Room refuses the main thread).
            AtomicReference<OtherAdsDto> stored = new AtomicReference<>();
            AtomicReference<List<RewardedAdsDetails>> rewarded = new AtomicReference<>();
            // The atomic references carry the reader thread's results back, and join both waits
            // for the thread and makes those values visible here.
            Thread reader = new Thread(() -> {
                CommonAdsDao dao = CommonAdsDatabase.getInstance(app).commonAdsDao();
                stored.set(dao.getOtherDto());
                rewarded.set(dao.getAllRewarded());
            });
            reader.start();
            reader.join();
            assertEquals("remote_open", stored.get().getOtherOpen().getIdAds());
            // Rewarded units are not in the remote JSON, so the first stored one comes from the
            // defaults XML.
            assertEquals("default_reward", rewarded.get().get(0).getIdAds());
        } finally {
            // Restores the defaults from the app's XML, so later tests using the same
            // FirebaseRemoteConfig instance do not see the overridden other_ads_config.
            remote.setDefaultsAsync(new HashMap<>(DefaultsXmlParser.getDefaultsFromXml(app, R.xml.remote_config_defaults)));
        }
    }

    @Test
    public void firstOpenAdCallEndsInTheListenerBeforeItsTimeout() throws InterruptedException {
        MainActivity main = startMain().get();
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        // A non-empty open unit id marks the end of the config load.
        idleUntil(() -> !controller.getOtherOpenAds().getIdAds().isEmpty());

        AtomicInteger ended = new AtomicInteger();
        // 3000 is the timeout given to the call. With no ad network, the listener is expected to
        // hear onAdsDismiss exactly once.
        controller.showFirstOpenAppAds(main, 3000, new CommonAdsListenerAdapter() {
            @Override
            public void onAdsDismiss() {
                ended.incrementAndGet();
            }
        });
        idleUntil(() -> ended.get() >= 1);
        // Advancing 5 more seconds, well past the 3000 timeout, shows that the timeout path does
        // not call onAdsDismiss a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, ended.get());
    }

    @Test
    public void returningToTheForegroundOnAListedScreenShowsTheResumeAd() throws InterruptedException {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        // Records each open-ad callback as a word, in the order it arrives.
        app.setAppOpenAdsCallback(new SdkAppOpenAdsCallback() {
            @Override public void onAdLoading() { heard.add("loading"); }
            @Override public void onShowAdComplete() { heard.add("complete"); }
            @Override public void onAdDismiss() { heard.add("dismiss"); }
            @Override public void onShowAdFail() { heard.add("fail"); }
        });
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        // A fresh process has shown no open ad yet (the controller outlives the tests' applications).
        controller.setMLastTimeShowOpenAds(0L);
        ActivityController<MainActivity> main = startMain();
        idleUntil(() -> !controller.getOtherOpenAds().getIdAds().isEmpty());
        // The first return finds no open ad loaded yet: it fails and loads one for the next.
        idleUntil(() -> heard.size() >= 2);
        assertEquals(Arrays.asList("loading", "fail"), heard);

        heard.clear();
        // Going to the background must trigger no callback; the one-second idle gives any such
        // callback the chance to arrive.
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(heard.isEmpty());
        // This return finds the ad loaded during the first attempt, so the expected sequence is
        // loading, complete, dismiss.
        main.start().resume();
        idleUntil(() -> heard.size() >= 2);
        assertEquals(Arrays.asList("loading", "complete", "dismiss"), heard);
    }

    @Test
    public void trackingEventsReachAnalytics() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Robolectric keeps Log output in ShadowLog, so the event is found by scanning the lines
        // logged under the FirebaseAnalytics tag for its name and the screen=home parameter.
        TrackingManager.INSTANCE.trackingAllApp(activity, "open_screen", new Pair<>("screen", "home"));
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            logged |= item.msg.startsWith("open_screen") && item.msg.contains("screen=home");
        }
        assertTrue(logged);
    }

    @Test
    public void cacheCheckOnAnEmptyDatabaseKeepsTheDefaultsBackupUnits() throws InterruptedException {
        OfficeApp app = (OfficeApp) RuntimeEnvironment.getApplication();
        // A fresh in-memory database with no rows, used by a separate controller instance so the
        // shared singleton is left untouched.
        CommonAdsDatabase db = Room.inMemoryDatabaseBuilder(app, CommonAdsDatabase.class).build();
        BaseSdkController ads = new BaseSdkController();
        ads.setMRepository(new CommonAdsDataRepository(db.commonAdsDao()));
        // Runs validCacheAds to completion on this thread with new, empty Ref holders. Afterwards
        // the controller's other-ads config must still name the full backup unit from the
        // defaults.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ValidCacheAdsCoroutineKt.validCacheAds(ads, app, new Ref.BooleanRef(), new Ref.ObjectRef<>(), c));
        db.close();
        assertEquals("default_full", ads.getMOtherAdsDto().getOtherFull().getIdAds());
    }

    @Test
    public void paidImpressionsSendTheirSummedRevenueToAdjust() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The summed revenue lives on the shared singleton, so it is zeroed first.
        BaseSdkController.Companion.getInstance().setMSumRevenue(0f);
        // Three impressions at 0.004 each should send a combined 0.012.
        for (int i = 0; i < 3; i++) {
            TrackingManager.INSTANCE.trackingCustomPaidAd(activity, AdsPlatformName.AD_MOB, "admob", 0.004, "USD",
                    "unit", "source", AdsPlatformFormatName.BANNER, "banner");
        }
        double sent = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            // Each Adjust revenue line carries its number after revenue=, up to the next space.
            // The numbers are summed and compared with a 1e-6 tolerance, because doubles do not
            // add exactly.
            if (item.msg.startsWith("event ADJUST_REVENUE_EVENT_TOKEN revenue=")) {
                sent += Double.parseDouble(item.msg.split("revenue=")[1].split(" ")[0]);
            }
        }
        assertEquals(0.012, sent, 1e-6);
    }

    /**
     * Sets the minimum version as the update_app_config default, calls checkUpdateApp, and polls
     * the main looper up to 100 times for the callback. Returns null if the callback never comes.
     */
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
        // Two simulated seconds let start-up work posted by the activity run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        BaseSdkController controller = BaseSdkController.Companion.getInstance();
        // Long.MAX_VALUE exceeds any installed version code, so an update is needed; a minimum of
        // zero cannot exceed it, so none is.
        assertEquals(Boolean.TRUE, checkUpdate(controller, activity, Long.MAX_VALUE));
        assertEquals(Boolean.FALSE, checkUpdate(controller, activity, 0));
    }
}
