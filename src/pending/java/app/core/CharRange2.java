package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CharRange2 extends f20 {

    static {
        new CharRange2('\u0001', '\u0000');
    }

    public CharRange2(char c, char c2) {
        super(c, c2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CharRange2) {
            char c = this.a_4;
            char c2 = this.b;
            boolean z = false;
            // Two empty ranges are equal regardless of their bounds
            if ((Intrinsics.compare(c, c2) > 0) && (Intrinsics.compare(((CharRange2) obj).a_4, ((CharRange2) obj).b) > 0)) {
                z = true;
            }
            if (!z) {
                char c3 = ((CharRange2) obj).a_4;
                if (c != c3 || c2 != ((CharRange2) obj).b) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        char c = this.a_4;
        char c2 = this.b;
        if (Intrinsics.compare(c, c2) > 0) {
            return -1;
        }
        return c2 + (c * 31);
    }

    @Override
    public String toString() {
        return this.a_4 + ".." + this.b;
    }
}
