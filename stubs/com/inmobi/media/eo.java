// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

/** An ad's viewability tracker. */
public class eo {
    public static void f(eo tracker) {
    }
}
