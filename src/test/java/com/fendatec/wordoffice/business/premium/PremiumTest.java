/*
 * Robolectric tests that open the premium plan dialog inside PremiumActivity and
 * PremiumSplashActivity, click its bound views and check the purchase state and where closing
 * leads. Each test starts from cleared stores, installs the androidx startup provider, and builds
 * the activity from an intent whose "PremiumFrom" extra names the entry point. It then idles the
 * main looper so the dialog fragment is attached, and finds the PurchaseNormalDialog with plansOf.
 * The price test also registers a store billing service with the package manager and sets price
 * system properties, then resets the BillingHelper singleton and the properties in its finally
 * block, so later tests see neither.
 */
package com.fendatec.wordoffice.business.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import app.core.DialogPremiumBinding;
import app.core.PurchaseChecker;
import app.core.PurchaseNormalDialog;

import com.fendatec.wordoffice.business.main.MainActivity;
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper;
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

    /**
     * Runs before every test so that values stored by one test, such as a purchase flag, do not
     * carry into the next.
     */
    @Before
    public void freshPreferences() {
        FreshAppStores.clear();
    }

    /**
     * Returns the first PurchaseNormalDialog among the activity's attached fragments, or null if
     * none is attached yet. Two tests assert non-null before use; the price test dereferences the
     * result directly, so a missing dialog fails it with a NullPointerException.
     */
    private static PurchaseNormalDialog plansOf(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PurchaseNormalDialog) {
                return (PurchaseNormalDialog) fragment;
            }
        }
        return null;
    }

    /** The premium screen as the settings' premium entry opens it. */
    private static PremiumActivity openFromSettings(Application app) {
        // The entry value "setting" is what the first test later expects to see passed on as the
        // dialog's "from" argument "normal_setting".
        Intent intent = new Intent(app, PremiumActivity.class).putExtra("PremiumFrom", "setting");
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        // Idling lets work posted during setup, such as showing the dialog, finish before the
        // caller looks for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void plansFromTheSettingsStayLockedAndClosingReturns() {
        Application app = RuntimeEnvironment.getApplication();
        // Installs the androidx startup InitializationProvider under the authority package name +
        // ".androidx-startup", so its initializers run before any screen is built, as they would
        // on a real launch.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        PremiumActivity activity = openFromSettings(app);
        PurchaseNormalDialog plans = plansOf(activity);
        assertNotNull(plans);
        // Checks that the activity maps the settings entry point to the dialog's own source tag.
        assertEquals("normal_setting", plans.getArguments().getString("from"));

        DialogPremiumBinding binding = plans.binding;
        // Selecting the monthly row must also clear the trial row, so the plan rows behave as a
        // single choice.
        binding.lnMonthly.performClick();
        assertTrue(binding.lnMonthly.isSelected());
        assertFalse(binding.lnTrial.isSelected());
        // Pressing buy with no store service registered must neither unlock premium nor close the
        // screen.
        binding.lnPremiumSub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        assertFalse(activity.isFinishing());

        // From the settings entry, closing finishes the screen without starting another activity;
        // contrast with the splash variant, which goes on to MainActivity.
        binding.ivClosePremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** With the store's prices set, the plans show them; buying still answers unpaid. */
    @Test
    public void plansShowTheStorePricesAndBuyingStaysUnpaid() throws ReflectiveOperationException {
        // The test expects the monthly row to show the first price and the lifetime row to show
        // the second; both are cleared in finally so other tests see no prices.
        System.setProperty("billing.price", "$4.99");
        System.setProperty("billing.price.purchase_lifetime", "$19.99");
        try {
            Application app = RuntimeEnvironment.getApplication();
            Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
            // This device has the store app, so billing connects.
            ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
            // Registers the store's billing service and an intent filter for its BIND action, so
            // the bind request resolves to it under Robolectric.
            shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
            shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
            // The connection is started and the looper idled before the screen opens, so the
            // prices are already known when the dialog binds its views.
            BillingHelper.getInstance().initBilling(app, null);
            shadowOf(Looper.getMainLooper()).idle();
            DialogPremiumBinding binding = plansOf(openFromSettings(app)).binding;
            assertEquals("$4.99", binding.tvMonthlyPrice.getText().toString());
            assertEquals("$19.99", binding.tvLifetimePrice.getText().toString());
            // The message text is also expected to repeat the lifetime price, e.g. "Lifetime:
            // $19.99".
            assertTrue(binding.tvMessage.getText().toString().contains("Lifetime: $19.99"));

            binding.lnLifetime.performClick();
            binding.lnPremiumSub.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Even with a connected store, buying the lifetime plan leaves the purchase check
            // false.
            assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        } finally {
            // The process-wide helper forgets this test's store connection.
            java.lang.reflect.Field process = BillingHelper.class.getDeclaredField("mBillingProcess");
            process.setAccessible(true);
            process.set(BillingHelper.getInstance(), null);
            // Cleared together with the helper's process field, so prices set here cannot show up
            // in a later test.
            System.clearProperty("billing.price");
            System.clearProperty("billing.price.purchase_lifetime");
        }
    }

    @Test
    public void buyingWithoutAStoreStaysLockedAndClosingGoesToMain() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The splash variant is opened with the "main_start_app" entry point.
        Intent intent = new Intent(app, PremiumSplashActivity.class).putExtra("PremiumFrom", "main_start_app");
        PremiumSplashActivity activity = Robolectric.buildActivity(PremiumSplashActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PurchaseNormalDialog plans = plansOf(activity);
        assertNotNull(plans);
        DialogPremiumBinding binding = plans.binding;
        binding.lnLifetime.performClick();
        binding.lnPremiumSub.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // As in the settings test, buying without a store leaves premium locked and the screen
        // open.
        assertFalse(PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        assertFalse(activity.isFinishing());

        binding.ivClosePremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing from the splash screen must start MainActivity, then finish.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
