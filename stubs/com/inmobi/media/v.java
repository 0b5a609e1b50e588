// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

/** Touch handling of an ad view; with no ad shown, touches are left to the view. */
public class v {
    public static boolean b(v handler, View view, MotionEvent event) {
        return false;
    }
}
