package app.core;

/**
 * A backend's answer to one upload: its status (1 ok, 2 transient error, 3 fatal error, 4 invalid
 * payload) and the wait before the next request.
 */
public abstract class AbstractBackendResponse {
    public abstract int getStatus();

    public abstract long getNextRequestWaitMillis();
}
