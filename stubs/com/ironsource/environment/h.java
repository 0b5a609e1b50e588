// Stand-in for the IronSource SDK (com.ironsource), which no registry serves: never loads or shows an ad.
package com.ironsource.environment;

import android.content.Context;

/** Device information. */
public final class h {
    private h() {
    }

    /**
     * The advertising id and whether ad tracking is limited, or null when the device has no
     * advertising id service (as here: the stand-in has no Play services ads identifier).
     */
    public static String[] C(Context context) {
        return null;
    }
}
