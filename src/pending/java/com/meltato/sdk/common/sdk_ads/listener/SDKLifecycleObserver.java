package com.meltato.sdk.common.sdk_ads.listener;

import app.core.common.SdkLifecycleCallback;
import app.core.bm0;
import app.core.gc2;

/**
 * Relays each lifecycle event from the owner to the matching method on the wrapped callback.
 */
public final class SDKLifecycleObserver implements bm0 {

    public final SdkLifecycleCallback callback;

    public SDKLifecycleObserver(SdkLifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void a(gc2 owner) {
        // Only this event passes the owner itself on; the other events drop it.
        callback.setListener(owner);
    }

    @Override
    public final void b(gc2 owner) {
        callback.onResume();
    }

    @Override
    public final void e(gc2 owner) {
        callback.detach();
    }

    @Override
    public final void h(gc2 owner) {
        callback.onDestroy();
    }

    @Override
    public final void j(gc2 owner) {
        callback.onStop();
    }

    @Override
    public final void r(gc2 owner) {
        callback.onPause();
    }

}
