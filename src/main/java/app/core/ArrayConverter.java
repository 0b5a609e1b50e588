package app.core;

import java.lang.reflect.Array;
import java.util.List;

/** Turns a list into an array of a given element type (primitive element types included). */
public final class ArrayConverter {

    private ArrayConverter() {
    }

    public static Object toArray(List<?> values, Class<?> elementType) {
        Object array = Array.newInstance(elementType, values.size());
        for (int i = 0; i < values.size(); i++) {
            Array.set(array, i, values.get(i));
        }
        return array;
    }
}
