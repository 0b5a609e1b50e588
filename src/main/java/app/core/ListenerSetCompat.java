package app.core;

/** Callbacks handed to each listener of a listener set. */
public final class ListenerSetCompat {
    private ListenerSetCompat() {
    }

    /** One event for a listener. */
    public interface Consumer2 {
        void invoke(Object listener);
    }
}
