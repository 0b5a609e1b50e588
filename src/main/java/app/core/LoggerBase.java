package app.core;

import java.io.Serializable;

/** The base of named loggers. */
public abstract class LoggerBase implements LogSink, Serializable {
}
