/*
 * Singleton comparator that orders FloatRankedList items by value, ascending.
 */
package app.core;

import java.util.Comparator;

public final class FloatKeyComparator implements Comparator {

    public static final FloatKeyComparator INSTANCE = new FloatKeyComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        FloatRankedList.Item first = (FloatRankedList.Item) o1;
        FloatRankedList.Item second = (FloatRankedList.Item) o2;
        int count = FloatRankedList.COUNT;
        // Float.compare puts NaN after every number and -0.0 before 0.0, unlike the < operator.
        return Float.compare(first.value, second.value);
    }
}
