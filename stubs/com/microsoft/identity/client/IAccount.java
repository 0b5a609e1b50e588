// Stand-in for MSAL's (com.microsoft.identity.client:msal) account; MSAL needs common4j, which no registry serves.
package com.microsoft.identity.client;

import java.util.Map;

public interface IAccount {
    String getId();

    String getUsername();

    String getAuthority();

    String getIdToken();

    Map<String, ?> getClaims();
}
