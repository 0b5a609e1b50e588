package app.core;

/**
 * Posted by ListenerRegistry to a registration's handler: hands the registered listener to the
 * callback, unless the registration was removed before the task ran.
 */
public final class EventTask implements Runnable {
    public final int kind;
    public final ListenerRegistry.Registration registration;
    public final ListenerRegistry.Callback callback;

    public EventTask(int kind, ListenerRegistry.Registration registration, ListenerRegistry.Callback callback) {
        this.kind = kind;
        this.registration = registration;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (!registration.removed) {
            callback.accept(registration.listener);
        }
    }
}
