/*
 * Compares two objects by an ordered array of selector functions, with the earliest selector
 * taking priority.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class SelectorComparator implements Comparator {

    @Override
    public final int compare(final Object a, final Object b) {
        // The first selector whose two values differ decides the result; if all agree, or the
        // array is empty, the result is 0. compareValues puts null before non-null, and each
        // selected value must be Comparable or the cast throws.
        final Function1[] selectors = this.selectors;
        Intrinsics.checkNotNullParameter((Object) selectors, "$selectors");
        int result = 0;
        final Function1[] array = selectors;
        final int length = selectors.length;
        int i = 0;

        while (i < length) {
            final Function1 selector = array[i];
            final int compareValues = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (compareValues != 0) {
                result = compareValues;
                break;
            }
            ++i;
        }

        return result;
    }

    public final Function1[] selectors;

    public SelectorComparator(final Function1[] selectors) {
        this.selectors = selectors;
    }
}
