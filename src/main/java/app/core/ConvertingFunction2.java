/*
 * One Function whose behaviour is fixed by kind at construction: kinds 0 to 3 turn Guava
 * collections or builders into immutable form, 4 to 6 copy or unpack a Map.Entry, and 7, 8 and
 * every other value wrap a boxed number in the matching java.util optional.
 */
package app.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Maps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;
import java.util.function.Function;

public final class ConvertingFunction2 implements Function {
    /**
     * Selects the branch in apply; any value outside 0 to 8 takes the OptionalLong branch, so new
     * ConvertingFunction2(42) expects a Long.
     */
    public final int kind;

    public ConvertingFunction2(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                // Guava's immutable copies reject null keys and values with NullPointerException,
                // and a wrong input type throws ClassCastException.
                return ImmutableListMultimap.copyOf((ListMultimap<? extends Object, ? extends Object>) object);
            case 1:
                return ImmutableMap.copyOf((LinkedHashMap) object);
            case 2:
                return ((ImmutableList.Builder) object).build();
            case 3:
                return ((ImmutableSortedMap.Builder) object).build();
            case 4:
                // Captures the current key and value, so later setValue calls on the source entry
                // do not change the copy.
                return new java.util.AbstractMap.SimpleImmutableEntry((Map.Entry) object);
            case 5:
                return ((Map.Entry) object).getValue();
            case 6:
                return ((Map.Entry) object).getKey();
            case 7:
                // A null input fails on unboxing with NullPointerException.
                return OptionalDouble.of((Double) object);
            case 8:
                return OptionalInt.of((Integer) object);
            default:
                return OptionalLong.of((Long) object);
        }
    }
}
