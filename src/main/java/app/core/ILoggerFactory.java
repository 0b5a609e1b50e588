package app.core;

/** Gives the logger of a name. */
public interface ILoggerFactory {
    LogSink getLogger(String name);
}
