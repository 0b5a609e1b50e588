// Stand-in for an internal log class of Google Mobile Ads (play-services-ads, not served): its error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcho {
    private zzcho() {
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
