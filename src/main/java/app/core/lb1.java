package app.core;

/** Holder of the pending action type that the dispatcher's kind 8 runs. */
public final class lb1 {
    /** A pending action: a() runs it. */
    public interface b {
        void a();
    }
}
