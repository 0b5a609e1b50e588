package app.core;

/** The single-method listener callbacks that the merged dispatcher classes implement. */
public final class Functions {
    private Functions() {
    }

    /** Hands one event to a listener. */
    public interface Consumer2 {
        void invoke(Object listener);
    }

    /** Hands one event to a listener. */
    public interface Callback {
        void invoke(Object listener);
    }

    /** Told, per listener, the set of events raised together in one change. */
    public interface FlagsCallback {
        void invoke(Object listener, EventFlags flags);
    }
}
