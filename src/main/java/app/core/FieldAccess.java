package app.core;

import java.lang.reflect.Field;

/** Writes a field by reflection, also where it is not public. */
public final class FieldAccess {

    private FieldAccess() {
    }

    public static void set(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Cannot set " + field, e);
        }
    }
}
