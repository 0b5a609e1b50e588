/*
 * Kotlin-style helpers that append elements to a collection. Each rejects a null receiver or
 * argument with a Kotlin null-check exception.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CollectionsKt extends ListSorter {
    public static final void addAllArray(ArrayList arrayList, Object[] elements) {
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        Intrinsics.checkNotNullParameter(elements, "elements");
        // The array is wrapped as a List so that addAll can take it in one call.
        arrayList.addAll((Collection) kotlin.collections.ArraysKt.asList(elements));
    }

    public static final void addAllIterable(Collection collection, Iterable iterable) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "elements");
        // A real Collection goes through addAll in one call; any other iterable is walked element
        // by element.
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            collection.add(it.next());
        }
    }
}
