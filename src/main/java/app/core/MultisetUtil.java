/*
 * Gives element-wise and entry-wise iteration over Guava multisets, expanding each entry either
 * into repeated calls or into a single element-and-count call.
 */
package app.core;

import com.google.common.annotations.Beta;
import com.google.common.base.Preconditions;
import com.google.common.collect.Multiset;
import com.google.common.collect.Multisets;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.ObjIntConsumer;

public final class MultisetUtil<E> {
    public static void acceptRepeated(Consumer consumer, Multiset.Entry entry) {
        Object element = entry.getElement();
        int count = entry.getCount();
        // An entry with count 3 yields three accept calls with the same element, and a count of
        // zero yields none.
        for (int i = 0; i < count; i++) {
            consumer.accept(element);
        }
    }

    public static Spliterator spliteratorOf(Multiset multiset) {
        return multiset.spliterator();
    }

    public static void forEachElement(Multiset multiset, Consumer consumer) {
        // Checked before iterating, so a null consumer fails even on an empty multiset.
        Preconditions.checkNotNull(consumer);
        multiset.entrySet().forEach(entry -> acceptRepeated(consumer, (Multiset.Entry) entry));
    }

    public static void acceptEntry(ObjIntConsumer objIntConsumer, Multiset.Entry entry) {
        objIntConsumer.accept(entry.getElement(), entry.getCount());
    }

    @Beta
    public static void forEachEntry(Multiset multiset, ObjIntConsumer objIntConsumer) {
        Preconditions.checkNotNull(objIntConsumer);
        // Makes one call per distinct element, unlike forEachElement, which repeats the element by
        // its count.
        multiset.entrySet().forEach(entry -> acceptEntry(objIntConsumer, (Multiset.Entry) entry));
    }
}
