// Stand-in for MSAL's (com.microsoft.identity.client:msal) exception; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client.exception;

public class MsalException extends Exception {
    private final String errorCode;

    public MsalException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
