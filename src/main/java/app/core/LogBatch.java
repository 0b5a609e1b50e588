package app.core;

import java.util.List;

/**
 * The log requests sent together in one upload.
 */
public abstract class LogBatch {
    public abstract List<LogRequest> getLogRequests();
}
