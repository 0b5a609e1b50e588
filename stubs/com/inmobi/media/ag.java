// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

/** An ad unit; told the answer to its load request. */
public class ag {
    public static void j(ag unit, hq answer) {
    }
}
