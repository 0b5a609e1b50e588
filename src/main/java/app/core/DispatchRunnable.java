/*
 * Runnable whose work is chosen by an integer kind fixed at construction, with the target cast to
 * suit that kind. Every kind other than 0 ends by reporting a disconnected billing service.
 */
package app.core;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // A copy of the progressive media period's continue-loading step, which the player
                // library keeps private, so this kind cannot run here.
                throw new UnsupportedOperationException("Media period internals are not available");
            case 1:
                ((PurchasesResponseListener) this.target).onQueryPurchasesResponse(BillingResponse.SERVICE_DISCONNECTED, Collections.emptyList());
                return;
            default:
                // Any kind besides 0 and 1 lands here. It sets the client's connection state to 0
                // and drops its service reference before notifying the request.
                BillingRequest billingRequest = (BillingRequest) this.target;
                billingRequest.client.connectionState = 0;
                billingRequest.client.service = null;
                billingRequest.notifyResult(BillingResponse.SERVICE_DISCONNECTED);
                return;
        }
    }
}
