/*
 * Two-argument function object whose result is whether both arguments are equal, with nulls
 * compared through Intrinsics.areEqual.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
public final class ContextFoldOp<T> implements Function2 {
    // Compares both arguments for equality.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }
}
