// Stand-in for MSAL's (com.microsoft.identity.client:msal) sign-in callback; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface AuthenticationCallback {
    void onSuccess(IAuthenticationResult result);

    void onError(MsalException exception);

    void onCancel();
}
