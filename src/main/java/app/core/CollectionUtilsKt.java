/*
 * Returns the exact size of a Collection without iterating it, and a fixed guess otherwise.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;

public class CollectionUtilsKt {
    public static final int sizeOf(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        // Other iterables are never traversed; a lazy sequence, for example, simply gets 10.
        return 10;
    }
}
