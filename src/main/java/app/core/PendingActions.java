package app.core;

/** Holder of the pending action type that the dispatcher's kind 8 runs. */
public final class PendingActions {
    /** A pending action: a() runs it. */
    public interface Action {
        void a();
    }
}
