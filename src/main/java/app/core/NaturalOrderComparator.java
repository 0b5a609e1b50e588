/*
 * Orders Comparable values by their own compareTo; a holds one shared instance.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator a = new NaturalOrderComparator();

    @Override
    public final int compare(Object o, Object o1) {
        // Non-Comparable arguments fail the cast with ClassCastException, and nulls are rejected
        // by the Kotlin checks before compareTo runs.
        Comparable first = (Comparable) o;
        Comparable second = (Comparable) o1;
        Intrinsics.checkNotNullParameter(first, "a");
        Intrinsics.checkNotNullParameter(second, "b");
        return first.compareTo(second);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return java.util.Collections.reverseOrder();
    }
}
