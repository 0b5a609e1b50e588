/*
 * Keeps listeners, each paired with the Handler it should be called on, and dispatches a callback
 * by posting one task per registration to that handler.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry<T> {
    /**
     * Copy-on-write lets dispatch iterate a snapshot while unregister removes entries.
     */
    public final CopyOnWriteArrayList<Registration<T>> listeners = new CopyOnWriteArrayList<>();

    public final void dispatch(Callback<T> callback) {
        for(Registration<T> registration : this.listeners) {
            EventTask task = new EventTask(1, registration, callback);
            registration.handler.post(task);
        }

    }

    public final void unregister(T listener) {
        for(Registration<T> registration : this.listeners) {
            // Matches by identity and removes every registration of the same listener, not only
            // the first one.
            if(registration.listener == listener) {
                // The flag is set on the registration object itself, so anything still holding
                // that object can see it was removed.
                registration.removed=(true);
                listeners.remove(registration);
            }
        }
    }

    public interface Callback<T> {
        void accept(T listener);
    }
    public static final class Registration<T> {
        public Registration(Handler handler, T listener) {
            this.handler=(handler);
            this.listener=listener;
        }
        public final Handler handler;
        public final T listener;
        public boolean removed;
    }
}
