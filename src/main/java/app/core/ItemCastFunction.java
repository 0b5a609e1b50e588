/*
 * Guava Function that casts each input to ListItem and returns the same object.
 */
package app.core;

import com.google.common.base.Function;

public final class ItemCastFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return (ListItem) obj;
    }
}
