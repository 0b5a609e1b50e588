/*
 * Builds a Typeface from one font family object by reflection. The overridden lookup fetches
 * Typeface's declared createFromFamiliesWithDefault, which takes an array of the family class, a
 * String and two ints. The override then calls it with a one-element array, "sans-serif" and -1,
 * -1.
 */
package app.core;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceLoader extends androidx.core.graphics.TypefaceCompatApi26Impl {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.mFontFamily, 1);
            Array.set(newInstance, 0, obj);
            return (Typeface) this.mCreateFromFamiliesWithDefault.invoke(null, newInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown unchecked, so callers see a RuntimeException rather
            // than a null Typeface.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class<?> cls) throws NoSuchMethodException {
        Object newInstance = Array.newInstance(cls, 1);
        Class<?> cls3 = newInstance.getClass();
        Class cls4 = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", cls3, String.class, cls4, cls4);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
