/*
 * Finds the script subtag of a locale after filling in likely subtags. On API 24 and later it goes
 * through ICU's ULocale. Older releases use a method looked up by reflection when the class loads.
 * If that reflective call fails at run time, the script of the unexpanded locale is returned
 * instead.
 */
package app.core;

import android.icu.util.ULocale;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public final class ICUCompat {

    public static final Method addLikelySubtagsMethod;

    static {
        // Before API 24 the likely-subtags lookup is only reachable through the hidden libcore ICU class.
        if (Build.VERSION.SDK_INT < 24) {
            try {
                addLikelySubtagsMethod = Class.forName("libcore.icu.ICU").getMethod("addLikelySubtags", Locale.class);
            } catch (Exception e) {
                // A failed lookup aborts class initialization, so every later use of this class
                // fails too.
                throw new IllegalStateException(e);
            }
        } else {
            // Unused from API 24 on, because getLocaleScript takes the ULocale path first.
            addLikelySubtagsMethod = null;
        }
    }

    @Nullable
    public static String getLocaleScript(@NonNull Locale locale) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Example: "en" expands to en_Latn_US, so the result is "Latn".
            return ULocaleHelper.getScript3(ULocaleHelper.addLikelySubtags(ULocaleHelper.forLocale(locale)));
        }
        try {
            return ScriptHelper.getScript2((Locale) addLikelySubtagsMethod.invoke(null, locale));
        } catch (InvocationTargetException e) {
            Log.w("ICUCompat", e);
        } catch (IllegalAccessException e) {
            Log.w("ICUCompat", e);
        }
        // Without expansion a locale with no explicit script yields an empty string.
        return ScriptHelper.getScript2(locale);
    }

    public static final class ULocaleHelper {
        /**
         * The Object argument must be a ULocale, or the cast throws ClassCastException.
         */
        public static ULocale addLikelySubtags(Object obj) {
            return ULocale.addLikelySubtags((ULocale) obj);
        }
        public static ULocale forLocale(Locale locale) {
            return ULocale.forLocale(locale);
        }
        public static String getScript3(Object obj) {
            return ((ULocale) obj).getScript();
        }
    }

    public static final class ScriptHelper {
        public static String getScript2(Locale locale) {
            return locale.getScript();
        }
    }
}
