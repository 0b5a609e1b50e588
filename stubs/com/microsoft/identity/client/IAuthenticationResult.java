// Stand-in for MSAL's (com.microsoft.identity.client:msal) token result; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client;

public interface IAuthenticationResult {
    String getAccessToken();

    IAccount getAccount();
}
