/*
 * Both methods return the same b() result of the source, typed once as Set and once as SortedSet.
 */
package app.core;

import java.util.Set;
import java.util.SortedSet;

public final class SetAdapters<E> {


    public static Set asSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }

    public static SortedSet asSortedSet(com.applovin.exoplayer2.common.a.at source) {
        return source.b();
    }
}
