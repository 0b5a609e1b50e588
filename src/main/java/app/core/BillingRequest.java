package app.core;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** A billing client's connection request: its result goes to the listener that asked for it. */
public final class BillingRequest {
    public final Client client;
    private final BillingClientStateListener listener;

    public BillingRequest(Client client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void notifyResult(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    /** The connection state of a billing client: 0 disconnected, with its bound service, if any. */
    public static final class Client {
        public int connectionState;
        public Object service;
    }
}
