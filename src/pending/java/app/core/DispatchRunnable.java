package app.core;

import com.google.android.exoplayer2.source.l;
import com.google.android.exoplayer2.source.p;

import com.google.android.gms.internal.play_billing.zzu;

/**
 * type picks which action run() takes, and target must be of the matching class or the cast
 * throws.
 */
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
                Object obj = this.target;
                l source = (l) obj;
                // The callback fires only while source.i is false.
                if (!source.i) {
                    p.a callback = source.a_6;
                    callback.e(source);
                    return;
                }
                return;
            case 1:
                ((PurchaseListener) this.target).onQueryPurchasesResponse(BillingResponse.SERVICE_DISCONNECTED, zzu.zzl());
                return;
            default:
                BillingRequest billingRequest = (BillingRequest) this.target;
                // The client state is reset before notifying, so the handler already sees a
                // disconnected client.
                billingRequest.client.connectionState = 0;
                billingRequest.client.service = null;
                billingRequest.notifyResult(BillingResponse.SERVICE_DISCONNECTED);
                return;
        }
    }
}
