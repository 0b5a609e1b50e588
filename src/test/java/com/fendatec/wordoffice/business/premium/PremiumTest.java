package com.fendatec.wordoffice.business.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;

import app.core.DialogPremiumBinding;
import app.core.PurchaseChecker;
import app.core.PurchaseNormalDialog;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;

import com.office.word.editer.document.pdf.reader.FreshAppStores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The plans shown on the way into the app: with no store to buy from, tapping buy leaves premium
 * locked and the screen open; closing it goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Before
    public void freshPreferences() {
        FreshAppStores.clear();
    }

    private static PurchaseNormalDialog plansOf(PremiumActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PurchaseNormalDialog) {
                return (PurchaseNormalDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void plansFromTheSettingsStayLockedAndClosingReturns() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = new Intent(app, PremiumActivity.class).putExtra("PremiumFrom", "setting");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseNormalDialog plans = plansOf(activity);
        assertNotNull(plans);
        assertEquals("normal_setting", plans.getArguments().getString("from"));

        DialogPremiumBinding binding = plans.binding;
        binding.lnMonthly.performClick();
        assertTrue(binding.lnMonthly.isSelected());
        assertFalse(binding.lnTrial.isSelected());
        binding.lnPremiumSub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        assertFalse(activity.isFinishing());

        binding.ivClosePremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buyingWithoutAStoreStaysLockedAndClosingGoesToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent intent = new Intent(app, PremiumSplashActivity.class).putExtra("PremiumFrom", "main_start_app");
        PremiumSplashActivity activity = Robolectric.buildActivity(PremiumSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseNormalDialog plans = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PurchaseNormalDialog) {
                plans = (PurchaseNormalDialog) fragment;
            }
        }
        assertNotNull(plans);
        DialogPremiumBinding binding = plans.binding;
        binding.lnLifetime.performClick();
        binding.lnPremiumSub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        assertFalse(activity.isFinishing());

        binding.ivClosePremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
