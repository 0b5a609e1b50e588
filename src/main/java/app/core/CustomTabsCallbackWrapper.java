/*
 * Adapts binder calls from a Custom Tabs service onto a wrapped androidx CustomTabsCallback. Each
 * one-way method checks the callback and, when one is present, queues a Runnable on a single
 * main-looper Handler. The events therefore reach the callback in the order they were posted, and
 * the binder thread returns without waiting. With a null callback every method does nothing, and
 * the result-returning call returns null.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binder stub that hands Custom Tabs events to an androidx.browser CustomTabsCallback. One-way notifications
 * are posted to the main thread. The call that returns a value runs on the calling binder thread
 * instead.
 */
public final class CustomTabsCallbackWrapper extends CustomTabsCallback.Stub {

    /**
     * Bound to the main looper when the object is built, so this object can be created on any
     * thread and still deliver events on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final androidx.browser.customtabs.CustomTabsCallback callback;

    public CustomTabsCallbackWrapper(androidx.browser.customtabs.CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Bundle extraCallbackWithResult(@NonNull String name, @Nullable Bundle bundle) throws RemoteException {
        androidx.browser.customtabs.CustomTabsCallback cb = this.callback;
        // Runs synchronously because the caller waits for the returned Bundle; posting the call
        // would leave nothing to return.
        if (cb == null) return null;
        return cb.extraCallbackWithResult(name, bundle);
    }

    @Override
    public final void onMessageChannelReady(Bundle extras) throws RemoteException {
        if (this.callback == null) return;
        // The anonymous Runnable captures the parameters, so the main thread later reads the same
        // Bundle reference received here.
        this.handler.post(new Runnable() {
            @Override public final void run() {
                CustomTabsCallbackWrapper.this.callback.onMessageChannelReady(extras);
            }
        });
    }

    @Override
    public final void extraCallback(String name, Bundle bundle) throws RemoteException {
        if (this.callback == null) return;
        this.handler.post(new Runnable() {
            @Override public final void run() {
                CustomTabsCallbackWrapper.this.callback.extraCallback(name, bundle);
            }
        });
    }

    @Override
    public final void onPostMessage(String message, Bundle extras) throws RemoteException {
        if (this.callback == null) return;
        this.handler.post(new Runnable() {
            @Override public final void run() {
                CustomTabsCallbackWrapper.this.callback.onPostMessage(message, extras);
            }
        });
    }

    @Override
    public final void onNavigationEvent(int navigationEvent, Bundle extras) {
        // Unlike its siblings, this override declares no RemoteException, but it follows the same
        // check-then-post path.
        if (this.callback == null) return;
        this.handler.post(new Runnable() {
            @Override public final void run() {
                CustomTabsCallbackWrapper.this.callback.onNavigationEvent(navigationEvent, extras);
            }
        });
    }

    @Override
    public final void onRelationshipValidationResult(final int relation, final Uri origin, final boolean result, @Nullable final Bundle extras) throws RemoteException {
        if (this.callback == null) return;
        this.handler.post(new Runnable() {
            @Override public final void run() {
                androidx.browser.customtabs.CustomTabsCallback callback = CustomTabsCallbackWrapper.this.callback;
                callback.onRelationshipValidationResult(relation, origin, result, extras);
            }
        });
    }
}
