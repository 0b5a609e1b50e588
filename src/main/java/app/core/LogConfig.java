/*
 * Every level method goes through record. When the logger is enabled, record wraps the call's
 * arguments in a LogRecord that points back at this logger and adds it to the queue; when
 * disabled, nothing is kept. All three isXEnabled checks report the same flag, and getName returns
 * tag. Because each record names its logger through config, one queue can collect calls from
 * several loggers.
 */
package app.core;

import java.util.Queue;

/**
 * A logger that, while enabled, keeps each event it gets as a LogRecord in its queue (for a real
 * logger to replay later); while disabled it drops them.
 */
public final class LogConfig extends LoggerBase {
    /**
     * The caller supplies the queue; this class only adds to it.
     */
    public final Queue<LogRecord> queue;
    /**
     * Fixed at construction, so a logger cannot be switched on or off afterwards.
     */
    public final boolean enabled;
    public final String tag;

    public LogConfig(Queue<LogRecord> queue, boolean enabled, String tag) {
        this.queue = queue;
        this.enabled = enabled;
        this.tag = tag;
    }

    /**
     * args keeps the raw values in call order. For example, warn("x", t) stores {"x", t}. The
     * level is not stored, so warn and error calls with the same arguments leave records that look
     * alike.
     */
    private void record(Object... args) {
        if (enabled) {
            LogRecord record = new LogRecord();
            record.config = this;
            record.args = args;
            queue.add(record);
        }
    }

    @Override public String getName() { return tag; }
    @Override public boolean isDebugEnabled() { return enabled; }
    @Override public boolean isErrorEnabled() { return enabled; }
    @Override public boolean isWarnEnabled() { return enabled; }
    @Override public void debug(String message) { record(message); }
    /**
     * record receives two elements here, the message and the whole arguments array as one nested
     * element, not the arguments spread out.
     */
    @Override public void debug(String message, Object... arguments) { record(message, arguments); }
    @Override public void debug(Object arg, String message) { record(arg, message); }
    @Override public void debug(String message, Throwable t) { record(message, t); }
    @Override public void info(String message) { record(message); }
    @Override public void info(Object arg, String message) { record(arg, message); }
    @Override public void info(String message, Throwable t) { record(message, t); }
    @Override public void warn(String message) { record(message); }
    @Override public void warn(Object arg, String message) { record(arg, message); }
    @Override public void warn(String message, Throwable t) { record(message, t); }
    @Override public void error(String message) { record(message); }
    @Override public void error(Object arg, String message) { record(arg, message); }
    @Override public void error(String message, Throwable t) { record(message, t); }
    @Override public void trace(String message) { record(message); }
    @Override public void trace(Object arg, String message) { record(arg, message); }
    @Override public void trace(String message, Throwable t) { record(message, t); }
    @Override public void log(String message, String arg) { record(message, arg); }
    @Override public void log(Object format, String arg, Object value) { record(format, arg, value); }
    @Override public void logException(String message, Exception ex) { record(message, ex); }
}
