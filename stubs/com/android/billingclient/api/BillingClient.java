// Stand-in for Google Play Billing's BillingClient. There is no store on this host: it connects, owns nothing and lists a product only where a test sets its price (system property billing.price.<productId>, or billing.price for all, e.g. "$4.99"), so every answer is unpaid; only a test's own grantForTest call records a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * newBuilder ignores its context, and build() never throws, though the real builder rejects a
 * missing context or listener and requires enablePendingPurchases, which does nothing here.
 * Listings come from the billing.price settings, not a store, so "$4.99" gives 4,990,000 micros
 * and the currency code "$", a symbol where the store gives an ISO code such as USD. "4,99 €"
 * gives 499,000,000 micros because the comma is dropped before parsing.
 */
public final class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
    }

    /** Purchases by product type; empty unless a test grants one. */
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Records a purchase of productId as owned. For tests only: nothing in the app calls it. */
    public static synchronized Purchase grantForTest(String skuType, String productId) {
        try {
            long now = System.currentTimeMillis();
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("orderId", "GPA.TEST-" + now)
                    .put("purchaseToken", "token-" + productId + "-" + now)
                    .put("purchaseTime", now)
                    .put("purchaseState", 0);
            Purchase purchase = new Purchase(json.toString(), "");
            List<Purchase> list = OWNED.get(skuType);
            if (list == null) {
                list = new ArrayList<>();
                OWNED.put(skuType, list);
            }
            list.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets every granted purchase. For tests only. */
    public static synchronized void clearForTest() {
        OWNED.clear();
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(String skuType, final PurchasesResponseListener responseListener) {
        final List<Purchase> result;
        synchronized (BillingClient.class) {
            List<Purchase> owned = OWNED.get(skuType);
            result = owned == null ? new ArrayList<>() : new ArrayList<>(owned);
        }
        final BillingResult billingResult = new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, "");
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(billingResult, result));
    }

    /** Lists each queried product whose price a setting gives; with no setting, none (no store is there). */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener responseListener) {
        final BillingResult billingResult = new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, "");
        final List<SkuDetails> listed = new ArrayList<>();
        for (String productId : params.getSkusList()) {
            String price = System.getProperty("billing.price." + productId, System.getProperty("billing.price"));
            if (price == null) continue;
            String amount = price.replaceAll("[^0-9.]", "");
            try {
                listed.add(new SkuDetails(new JSONObject()
                        .put("productId", productId)
                        .put("type", params.getSkuType())
                        .put("title", productId)
                        .put("description", "")
                        .put("price", price)
                        .put("price_amount_micros", amount.isEmpty() ? 0L : Math.round(Double.parseDouble(amount) * 1_000_000))
                        .put("price_currency_code", price.replaceAll("[0-9.,\\s]", ""))
                        .toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        mainHandler.post(() -> responseListener.onSkuDetailsResponse(billingResult, listed));
    }

    /** Nothing can be bought: the product is unavailable. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = new BillingResult(ready ? BillingResponseCode.ITEM_UNAVAILABLE : BillingResponseCode.SERVICE_DISCONNECTED, "no store on this device");
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
