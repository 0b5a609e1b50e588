package app.core;

/** One logged event kept for later: the logger it came from and its arguments. */
public final class LogRecord {
    public LogConfig config;
    public Object[] args;
}
