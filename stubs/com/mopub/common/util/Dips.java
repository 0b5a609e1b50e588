// Stand-in for the MoPub SDK (com.mopub), which no registry serves: never loads or shows an ad.
package com.mopub.common.util;

import android.content.Context;

/** Density-independent pixels to screen pixels. */
public final class Dips {
    private Dips() {
    }

    public static int asIntPixels(float dips, Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
