package app.core;

/** Callbacks handed to each listener of a listener list. */
public final class ListenerList {
    private ListenerList() {
    }

    /** One event for a listener. */
    public interface Event {
        void invoke(Object listener);
    }

    /** One event for a listener. */
    public interface Consumer {
        void invoke(Object listener);
    }

    /** One event for a listener. */
    public interface Invocation {
        void invoke(Object listener);
    }
}
