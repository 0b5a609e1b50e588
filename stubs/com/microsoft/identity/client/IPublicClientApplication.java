// Stand-in for MSAL's (com.microsoft.identity.client:msal) client; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client;

import android.app.Activity;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {
    void acquireToken(Activity activity, String[] scopes, AuthenticationCallback callback);

    interface IMultipleAccountApplicationCreatedListener {
        void onCreated(IMultipleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
