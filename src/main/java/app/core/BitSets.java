package app.core;

import java.util.BitSet;

/** Helpers for the byte-value bit sets of UrlCodec. */
public final class BitSets {
    private BitSets() {
    }

    /** Sets each given bit index in bitSet. */
    public static void setBits(BitSet bitSet, int... indexes) {
        for (int index : indexes) {
            bitSet.set(index);
        }
    }
}
