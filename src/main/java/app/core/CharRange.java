/*
 * An inclusive range of chars with step 1, iterated from first to last by Kotlin's char
 * progression iterator.
 */
package app.core;

import java.util.Iterator;

public class CharRange implements Iterable<Character>, kotlin.jvm.internal.markers.KMappedMarker
{
    public final char first;
    public final char last;
    public final int step;
    
    public CharRange(final char c, final char c2) {
        this.first = c;
        // With step 1 this returns c2 itself; if c2 is below c, the iterator yields nothing.
        this.last = (char)kotlin.internal.ProgressionUtilKt.getProgressionLastElement(c, c2, 1);
        this.step = 1;
    }
    
    @Override
    public final Iterator iterator() {
        return new kotlin.ranges.CharProgressionIterator(this.first, this.last, this.step);
    }
}
