package app.core;

/**
 * A backend's answer to a log upload: how long to wait before the next request.
 */
public abstract class ResponseBase {
    public abstract long getWaitMillis();
}
