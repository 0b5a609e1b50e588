package app.core;

/** A job's state while it is not complete: active or new, with the list of its handlers (null while it has none). */
public interface ConfigSource {
    boolean isActive();

    ActiveBridge getList();
}
