/*
 * Subclasses supply onReceive. The base class keeps at most one ReceiverImpl registered on the
 * stored context. updateRegistration registers it when the object is enabled or has listeners, and
 * unregisters it when neither holds. setEnabled changes the flag and then calls
 * updateRegistration.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

import java.util.HashSet;

/**
 * Keeps a broadcast receiver registered while enabled or while there are listeners.
 */
public abstract class ReceiverRegistration {
    public final Logger3 callback;
    public final IntentFilter intentFilter;
    public final Context context;
    public final HashSet listeners = new HashSet();
    public @Nullable ReceiverImpl receiver = null;
    public volatile boolean enabled = false;

    public ReceiverRegistration(final Logger3 callback, final IntentFilter intentFilter, Context context) {
        this.callback = callback;
        this.intentFilter = intentFilter;
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred so the registration does not hold a shorter-lived
        // context. If it is null, the given context is used.
        this.context = applicationContext != null ? applicationContext : context;
    }

    public abstract void onReceive(Intent intent);

    public final void updateRegistration() {
        // The receiver == null check stops a second registration when the receiver is already in
        // place.
        if ((enabled || !listeners.isEmpty()) && receiver == null) {
            receiver = new ReceiverImpl(this);
            context.registerReceiver(receiver, intentFilter);
        }

        if (!enabled && listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            // Clearing the field lets a later call register a new receiver.
            receiver = null;
        }
    }

    /**
     * Holds this object's lock while the flag and the registration change together.
     */
    public final synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateRegistration();
    }
}
