// Stand-in for MSAL's (com.microsoft.identity.client:msal) multiple-account client; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

import java.util.List;

/**
 * Unlike MSAL's interface, this stub lacks getAccount by identifier and acquireTokenSilentAsync.
 */
public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    List<IAccount> getAccounts() throws InterruptedException, MsalException;

    IAuthenticationResult acquireTokenSilent(String[] scopes, IAccount account, String authority)
            throws InterruptedException, MsalException;

    void removeAccount(IAccount account, RemoveAccountCallback callback);

    interface RemoveAccountCallback {
        void onRemoved();

        void onError(MsalException exception);
    }
}
