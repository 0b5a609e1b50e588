/*
 * Robolectric tests that call BannerAdsController.showBanner for one Ad Manager unit and record
 * what happens in the shared outcome list. The adapter's load callbacks and the listener's hide
 * callback each append a string. After the main looper idles, each test checks that list together
 * with the banner's children and the root's visibility.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.meltato.sdk.common.sdk_ads.BannerTrackingListener;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** An Ad Manager banner shown through BannerAdsController.showBanner with the SDK's tracking listener. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdsTest {
    /**
     * This is an instance field, and JUnit makes a new instance per test, so each test starts with
     * an empty list.
     */
    private final List<String> outcome = new ArrayList<>();

    @After
    public void restoreFill() {
        // Clearing the property keeps the "false" set by the no-fill test from reaching the next
        // test.
        System.clearProperty("standin.ads.fill");
    }

    private void showBanner(Activity activity, FrameLayout root, FrameLayout banner) {
        CustomSDKAdsListenerAdapter adapter = new CustomSDKAdsListenerAdapter() {
            @Override
            public void onAdsLoaded() {
                outcome.add("loaded");
            }

            @Override
            public void onAdsLoadFail() {
                outcome.add("load fail");
            }
        };
        View loading = new View(activity);
        // The lambda runs when the listener hides the slot. It returns Unit.INSTANCE to satisfy
        // the Kotlin function type from Java.
        BannerTrackingListener listener = new BannerTrackingListener(activity, loading, adapter, root, () -> {
            outcome.add("slot hidden");
            return Unit.INSTANCE;
        });
        // An Ad Manager unit of banner type, for which the tests expect an AdManagerAdView in the
        // slot.
        AdsDetail detail = new AdsDetail(true, AdsName.AD_MANAGER.getValue(), "/6499/example/banner", "banner", 1, null);
        new BannerAdsController().showBanner(activity, banner, "home", detail, false, "home", false, listener);
        // Idling the main looper delivers the load result before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledBannerIsPlacedInItsSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        root.addView(banner);

        showBanner(activity, root, banner);

        // A filled load gives exactly one callback, the ad view is the slot's only child, and root
        // stays visible.
        assertEquals(List.of("loaded"), outcome);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdManagerAdView);
        assertEquals(View.VISIBLE, root.getVisibility());
    }

    @Test
    public void bannerWithoutFillHidesItsSlot() {
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout banner = new FrameLayout(activity);
        root.addView(banner);

        showBanner(activity, root, banner);

        // Without fill, only the hide callback runs, no view is added, and root is set to GONE.
        assertEquals(List.of("slot hidden"), outcome);
        assertEquals(0, banner.getChildCount());
        assertEquals(View.GONE, root.getVisibility());
        assertFalse(outcome.contains("loaded"));
    }
}
