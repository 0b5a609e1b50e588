// Stand-in for the Artifex document SDK (com.artifex.solib.SODocSaveListener): told when a save ends.
package com.artifex.solib;

public interface SODocSaveListener {
    /** result 0 when saved; otherwise the save failed with errorCode. */
    void onComplete(int result, int errorCode);
}
