/*
 * Static wrappers over Kotlin's collection functions for Java callers. Each one forwards to
 * kotlin.collections.CollectionsKt, except toMutableList, which copies by hand.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** List helpers in the forms the app calls them (index first for getOrNull). */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * The index comes first here but second in the forwarded call. Out-of-range indexes give null;
     * for example, index 3 on a three-item list returns null.
     */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * On an empty list this throws NoSuchElementException, where lastOrNull returns null.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** A new mutable list with the items in their order. */
    public static <T> ArrayList<T> toMutableList(Iterable<? extends T> items) {
        // Each call builds a fresh ArrayList, so changing the result never touches items.
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
