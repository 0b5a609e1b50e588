package app.core;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** Billing results that the billing connection reports without asking the store. */
public final class BillingResponse {
    public static final BillingResult SERVICE_DISCONNECTED =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");

    private BillingResponse() {
    }
}
