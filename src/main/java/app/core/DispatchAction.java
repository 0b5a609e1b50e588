package app.core;

/** A deferred action that the dispatcher's kind 2 runs. */
public interface DispatchAction {
    void a();
}
