// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

/** An ad's rendering view. */
public class cu {
    public static void b(cu view, String script) {
    }

    public static void c(cu view) {
    }
}
