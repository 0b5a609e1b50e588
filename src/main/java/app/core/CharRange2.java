package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharProgression;

public final class CharRange2 extends CharProgression {

    static {
        new CharRange2('\u0001', '\u0000');
    }

    public CharRange2(char c, char c2) {
        super(c, c2, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CharRange2) {
            char c = getFirst();
            char c2 = getLast();
            boolean z = false;
            // Two empty ranges are equal regardless of their bounds
            if ((Intrinsics.compare(c, c2) > 0) && (Intrinsics.compare(((CharRange2) obj).getFirst(), ((CharRange2) obj).getLast()) > 0)) {
                z = true;
            }
            if (!z) {
                char c3 = ((CharRange2) obj).getFirst();
                if (c != c3 || c2 != ((CharRange2) obj).getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        char c = getFirst();
        char c2 = getLast();
        if (Intrinsics.compare(c, c2) > 0) {
            return -1;
        }
        return c2 + (c * 31);
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }
}
