// Stand-in for the InMobi SDK (com.inmobi), which no registry serves: never loads or shows an ad.
package com.inmobi.media;

/** Receives error reports. */
public interface gl {
    void a(hm report);
}
