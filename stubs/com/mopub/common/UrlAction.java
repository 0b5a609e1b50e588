// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common;

/** What a click on a full-screen ad may open. */
public enum UrlAction {
    HANDLE_MOPUB_SCHEME, OPEN_APP_MARKET, OPEN_IN_APP_BROWSER, OPEN_NATIVE_BROWSER, NOOP
}
