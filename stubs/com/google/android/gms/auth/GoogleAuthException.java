// Stand-in for Google auth's (play-services-auth-base) token error, which GoogleAccountCredential catches.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException() {
    }

    public GoogleAuthException(String message) {
        super(message);
    }

    public GoogleAuthException(Throwable cause) {
        super(cause);
    }

    public GoogleAuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
