/*
 * Gives every logging method a default body that does nothing, and every isXEnabled check a
 * default of false. An implementer therefore overrides only what it supports, as Logger4's sink
 * does with warn and error. There are enabled checks only for debug, error and warn.
 */
package app.core;

/** A named logger; every level is off unless an implementation says otherwise. */
public interface LogSink {
    default String getName() { return ""; }
    /**
     * Since these default to false, a caller that checks them first skips building messages for a
     * sink that overrides nothing.
     */
    default boolean isDebugEnabled() { return false; }
    default boolean isErrorEnabled() { return false; }
    default boolean isWarnEnabled() { return false; }
    default void debug(String message) { }
    /**
     * Nothing is formatted by default; the arguments are simply dropped.
     */
    default void debug(String message, Object... arguments) { }
    default void debug(Object arg, String message) { }
    default void debug(String message, Throwable t) { }
    default void info(String message) { }
    default void info(Object arg, String message) { }
    default void info(String message, Throwable t) { }
    default void warn(String message) { }
    default void warn(Object arg, String message) { }
    default void warn(String message, Throwable t) { }
    default void error(String message) { }
    default void error(Object arg, String message) { }
    default void error(String message, Throwable t) { }
    default void trace(String message) { }
    default void trace(Object arg, String message) { }
    default void trace(String message, Throwable t) { }
    default void log(String message, String arg) { }
    default void log(Object format, String arg, Object value) { }
    default void logException(String message, Exception ex) { }
}
