package app.core;

/** Callbacks handed to each listener of a listener group. */
public final class ListenerGroup {
    private ListenerGroup() {
    }

    /** One event for a listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** One event for a listener. */
    public interface Callback {
        void invoke(Object listener);
    }

    /** One event for a listener. */
    public interface Consumer2 {
        void invoke(Object listener);
    }
}
