/*
 * A logger that discards everything: each logging method has an empty body, isErrorEnabled,
 * isDebugEnabled and isWarnEnabled all return false, and getName reports "NOP". It keeps no state,
 * so the single INSTANCE can serve any number of callers.
 */
package app.core;

public final class NopLogger extends LoggerBase {
  /**
   * One shared object is enough because no method reads or writes any field.
   */
  public static final NopLogger INSTANCE = new NopLogger();

  @Override
  public final String getName() {
    return "NOP";
  }

  /**
   * Reporting the level as disabled lets callers that check it skip building messages.
   */
  @Override
  public final boolean isErrorEnabled() {
    return false;
  }

  @Override
  public final void error(String msg) {
  }

  @Override
  public final void log(String msg, String arg) {
  }

  @Override
  public final void log(Object format, String arg, Object value) {
  }

  @Override
  public final void trace(String msg, Throwable t) {
  }

  @Override
  public final void trace(Object arg, String message) {
  }

  /**
   * Fixed serialization id, so serialized instances stay readable as long as this value is
   * unchanged.
   */
  private static final long serialVersionUID = -517220405410904473L;

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final void debug(String msg, Object... arguments) {
    }

    @Override
    public final void debug(Object arg, String message) {
    }

    @Override
    public final void trace(String message) {
    }

    @Override
    public final void debug(String message, Throwable t) {
    }

    @Override
    public final void info(String message, Throwable t) {
    }

    @Override
    public final void warn(String message, Throwable t) {
    }

    @Override
    public final void debug(String msg) {
    }

    @Override
    public final void info(Object arg, String message) {
    }

    @Override
    public final void logException(String message, Exception ex) {
    }

    @Override
    public final void info(String message) {
    }

    @Override
    public final void warn(String message) {
    }

    @Override
    public final void warn(Object arg, String message) {
    }

    @Override
    public final void error(String message, Throwable t) {
    }

    @Override
    public final void error(Object arg, String message) {
    }

    @Override
    public final boolean isWarnEnabled() {
        return false;
    }
}
