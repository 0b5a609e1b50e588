package app.core;

/** Callbacks of a listener hub. */
public final class ListenerHub {
    private ListenerHub() {
    }

    /** Told, per listener, the events raised together in one change. */
    public interface Callback {
        void invoke(Object listener, EventFlags flags);
    }
}
