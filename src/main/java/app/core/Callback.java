package app.core;

/** Tells one listener of an event; the listener's type is the event's own. */
public interface Callback {
    void notifyListener(Object listener);
}
