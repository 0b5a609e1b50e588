// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.mobileads;

import android.app.Activity;

import com.mopub.common.UrlAction;

import java.util.EnumSet;

/** Runs a full-screen ad inside its activity. */
public class FullscreenAdController {
    /** What a click may open. */
    public static final EnumSet<UrlAction> a = EnumSet.of(UrlAction.HANDLE_MOPUB_SCHEME, UrlAction.OPEN_APP_MARKET,
            UrlAction.OPEN_IN_APP_BROWSER, UrlAction.OPEN_NATIVE_BROWSER);
    /** The ad's activity. */
    public final Activity a_12;
    /** The ad's click-through address. */
    public final String a_13;

    public FullscreenAdController(Activity activity, String clickThroughUrl) {
        this.a_12 = activity;
        this.a_13 = clickThroughUrl;
    }

    /** A click on the ad: nothing is opened, since no ad is ever shown. */
    public void b(Activity activity, String clickThroughUrl) {
    }

    public void destroy() {
    }
}
