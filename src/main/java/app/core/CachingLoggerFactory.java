/*
 * Hands out one LogConfig per logger name, creating it on first request and returning the cached
 * instance afterwards, with all of them sharing eventQueue. getLogger is synchronized, so
 * concurrent callers asking for the same name get the same instance.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class CachingLoggerFactory implements ILoggerFactory
{
    public boolean enabled;
    public final HashMap loggers;
    public final LinkedBlockingQueue<LogRecord> eventQueue;

    public CachingLoggerFactory()
    {
        this.enabled = false;
        this.loggers = new HashMap();
        this.eventQueue = new LinkedBlockingQueue<LogRecord>();
    }

    @Override
    public final synchronized LogSink getLogger(String name)
    {
        LogConfig log = (LogConfig) this.loggers.get(name);
        if (log == null)
        {
            log = new LogConfig(this.eventQueue, this.enabled, name);
            this.loggers.put(name, log);
        }
        return log;
    }

}
