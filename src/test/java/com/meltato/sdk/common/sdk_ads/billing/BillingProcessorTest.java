/*
 * Tests BillingProcessor against a BillingClient that here has clearForTest and grantForTest
 * hooks. By default nothing is owned and a purchase ends in ITEM_UNAVAILABLE, while a granted
 * subscription is found once the processor loads owned purchases. connect builds a processor whose
 * handler records each callback as a string in events. It then initializes the processor and
 * drains the main looper, so the callbacks have arrived before it returns.
 */
package com.meltato.sdk.common.sdk_ads.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Play billing answers unpaid; only a purchase the test grants is owned. */
@RunWith(RobolectricTestRunner.class)
public class BillingProcessorTest {
    /**
     * Callback log in arrival order; JUnit makes a new test instance for each test, so it starts
     * empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @After
    public void clear() {
        // Grants are held statically by BillingClient, so they are cleared after each test to keep
        // them from reaching the next.
        BillingClient.clearForTest();
    }

    private BillingProcessor connect() {
        BillingProcessor processor = new BillingProcessor(RuntimeEnvironment.getApplication(), "", new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String productId, PurchaseInfo details) {
                events.add("purchased " + productId);
            }

            @Override
            public void onPurchaseHistoryRestored() {
                events.add("restored");
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
                events.add("error " + errorCode);
            }

            @Override
            public void onBillingInitialized() {
                events.add("initialized");
            }
        });
        processor.initialize();
        shadowOf(Looper.getMainLooper()).idle();
        return processor;
    }

    @Test
    public void billingServiceIsAvailableOnlyWithThePlayStore() {
        Application app = RuntimeEnvironment.getApplication();
        // With no store billing service registered, the check fails.
        assertFalse(BillingProcessor.isIabServiceAvailable(app));
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        // Registers the store's billing service with its BIND action, so the availability check
        // can resolve it.
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        assertTrue(BillingProcessor.isIabServiceAvailable(app));
    }

    @Test
    public void nothingIsOwnedAndNothingCanBeBought() {
        BillingProcessor processor = connect();
        assertTrue(processor.isInitialized());
        assertFalse(processor.isPurchased("remove_ads"));
        assertFalse(processor.isSubscribed("sub_monthly"));

        // purchase returns false at once; after the looper runs, the last event recorded is the
        // ITEM_UNAVAILABLE error code.
        assertFalse(processor.purchase(org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get(), "remove_ads"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(processor.isPurchased("remove_ads"));
        assertEquals("error " + BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, events.get(events.size() - 1));
    }

    @Test
    public void aGrantedSubscriptionIsOwnedAfterReload() {
        // Granted before connect, so the load during initialization sees it.
        BillingClient.grantForTest(BillingClient.SkuType.SUBS, "sub_monthly");
        BillingProcessor processor = connect();
        assertTrue(processor.isSubscribed("sub_monthly"));
        // An owned subscription is not reported as a one-time purchase.
        assertFalse(processor.isPurchased("sub_monthly"));
        assertEquals("sub_monthly", processor.getSubscriptionPurchaseInfo("sub_monthly").getPurchaseData().getProductId());
        // Restoring owned purchases is reported before initialization completes, and no other
        // callback comes.
        assertEquals(List.of("restored", "initialized"), events);
    }
}
