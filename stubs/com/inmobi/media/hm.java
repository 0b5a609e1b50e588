// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

/** An error report wrapping the exception it describes. */
public class hm {
    public final Exception exception;

    public hm(Exception exception) {
        this.exception = exception;
    }
}
