/*
 * A Kotlin function object that maps an IntRange to the part of a fixed CharSequence that the
 * range covers.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class SequenceMapper extends Lambda implements Function1 {
    public final CharSequence text;


    @Override
    public final Object invoke(Object obj) {
        kotlin.ranges.IntRange intRange = (kotlin.ranges.IntRange) obj;
        Intrinsics.checkNotNullParameter(intRange, "it");
        // Both ends of the range are included, so 2..4 over "abcdef" gives "cde".
        return kotlin.text.StringsKt.substring(text, intRange);
    }

    public SequenceMapper(CharSequence charSequence) {
        super(1);
        text = charSequence;
    }
}
