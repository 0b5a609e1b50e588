/*
 * Maps width-by-height sizes, held as SizedItem keys, to integer codes in a raw HashMap that is
 * filled once when the class loads.
 */
package app.core;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class ResolutionTable {

    public static final Logger2 logger = new Logger2(ResolutionTable.class.getSimpleName());

    @SuppressLint({"UseSparseArrays"})
    public static final HashMap resolutionCodes = new HashMap();

    static {
        resolutionCodes.put(new SizedItem(176, 144), 2);
        // The codes do not rise with size: 320x240 maps to 7, while 352x288 maps to 3.
        resolutionCodes.put(new SizedItem(320, 240), 7);
        resolutionCodes.put(new SizedItem(352, 288), 3);
        resolutionCodes.put(new SizedItem(720, 480), 4);
        resolutionCodes.put(new SizedItem(1280, 720), 5);
        resolutionCodes.put(new SizedItem(1920, 1080), 6);
        resolutionCodes.put(new SizedItem(3840, 2160), 8);
    }
}
