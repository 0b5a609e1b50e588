/*
 * Checks that NativeAdsController either binds one native ad view into a screen's ad frame or,
 * when the fill property is "false", adds nothing and reports an error code. Each test builds a
 * fresh activity and container and calls load, which starts the load and drains the main looper.
 * It then inspects the outcome list that the listener's two overrides append to. restoreFill
 * clears the fill property after every test so the no-fill setting cannot reach the next one.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.office.word.editer.document.pdf.reader.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** An AdMob native ad loaded into a screen's container by NativeAdsController. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    private static final String UNIT = "ca-app-pub-3940256099942544/2247696110";
    /**
     * Filled by the listener in load, one entry per callback; JUnit makes a new test instance per
     * test method, so entries never carry over between tests.
     */
    private final List<String> outcome = new ArrayList<>();

    /**
     * Runs after each test, pass or fail, so a "false" set by the no-fill test does not change
     * later tests in the same JVM.
     */
    @After
    public void restoreFill() {
        System.clearProperty("standin.ads.fill");
    }

    /**
     * Builds the view tree the controller works on: a parent holding the shimmer view and the
     * native_ads FrameLayout, both found again by id in the assertions.
     */
    private LinearLayout container(Activity activity) {
        LinearLayout parent = new LinearLayout(activity);
        View shimmer = new View(activity);
        shimmer.setId(R.id.nativeAdShimmer_container);
        parent.addView(shimmer);
        FrameLayout ads = new FrameLayout(activity);
        ads.setId(R.id.native_ads);
        parent.addView(ads);
        return parent;
    }

    private void load(Activity activity, LinearLayout parent) {
        // Each override calls super first and then records, so outcome gets "loaded" or "failed
        // <code>" in callback order.
        AdsEventListener listener = new AdsEventListener("home", ActionAdsName.NATIVE, "home", AdsScriptName.NATIVE_ADMOB_NORMAL) {
            @Override
            public void onAdLoadSuccess(String param, String typeAds, boolean fromMultiType) {
                super.onAdLoadSuccess(param, typeAds, fromMultiType);
                outcome.add("loaded");
            }

            @Override
            public void onAdBannerFailed(String param, String typeAds, LoadAdError error, boolean fromMultiType) {
                super.onAdBannerFailed(param, typeAds, error, fromMultiType);
                outcome.add("failed " + error.getCode());
            }
        };
        new NativeAdsController().loadNativeAd(activity, parent, UNIT, AdsLayoutType.NORMAL_LAYOUT, listener);
        // Runs the tasks posted to the main looper, so any callback has reached outcome before the
        // assertions read it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void filledNativeAdIsBoundIntoTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = container(activity);

        load(activity, parent);

        assertEquals(List.of("loaded"), outcome);
        FrameLayout ads = parent.findViewById(R.id.native_ads);
        assertEquals(1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof NativeAdView);
        TextView headline = ads.findViewById(R.id.admobNative_headline);
        // The bound headline reads "Ad " followed by the unit id, which ties the shown text to the
        // requested unit.
        assertEquals("Ad " + UNIT, headline.getText().toString());
        // Once the ad is in place, the shimmer placeholder is set to GONE.
        assertEquals(View.GONE, parent.findViewById(R.id.nativeAdShimmer_container).getVisibility());
    }

    @Test
    public void nativeAdWithoutFillReportsNoFillAndAddsNothing() {
        // Set before the activity and the load so the controller sees it for this test only;
        // restoreFill clears it afterwards.
        System.setProperty("standin.ads.fill", "false");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = container(activity);

        load(activity, parent);

        // Exactly one callback arrives, the failure with code 3, and no "loaded".
        assertEquals(List.of("failed 3"), outcome);
        FrameLayout ads = parent.findViewById(R.id.native_ads);
        assertEquals(0, ads.getChildCount());
    }
}
