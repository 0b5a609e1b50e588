/*
 * Passes each lifecycle event of the observed owner on to a LifecycleController: start hands the
 * owner to setListener, create calls detach, and resume, pause, stop and destroy go to the methods
 * of the same name.
 */
package com.meltato.sdk.common.sdk_ads.listener;

import app.core.LifecycleController;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SDKLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * The only state; every callback forwards to it in the order the lifecycle delivers events.
     */
    public final LifecycleController callback;

    public SDKLifecycleObserver(LifecycleController callback) {
        this.callback = callback;
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        callback.setListener(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        callback.onResume();
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        callback.detach();
    }

    @Override
    public final void onDestroy(@NonNull LifecycleOwner owner) {
        callback.onDestroy();
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        callback.onStop();
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        callback.onPause();
    }

}
