package app.core;

import java.io.IOException;

/**
 * A PDF could not be opened: the password it needs was not given, or a wrong one was.
 */
public class BadPasswordException extends IOException {
    public BadPasswordException(String message) {
        super(message);
    }

    public BadPasswordException(String message, Throwable cause) {
        super(message, cause);
    }
}
