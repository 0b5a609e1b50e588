/*
 * Editable factory that builds editables through emoji2's SpannableBuilder with the platform's
 * DynamicLayout ChangeWatcher class when that class can be loaded, and otherwise falls back to the
 * default Editable.Factory. The lookup runs in each constructor and its result goes into a static
 * field shared by all instances.
 */
package app.core;

import android.annotation.SuppressLint;
import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ChangeWatcherEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile ChangeWatcherEditableFactory instance;
    @Nullable
    public static Class<?> changeWatcherClass;

    @SuppressLint("PrivateApi")
    public ChangeWatcherEditableFactory() {
        try {
            // Passing false skips static initialisation of the looked-up class; any failure is
            // swallowed and leaves the field as it was.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, ChangeWatcherEditableFactory.class.getClassLoader());
        } catch (Throwable unused) {
        }
    }

    @Override
    public final Editable newEditable(@NonNull CharSequence source) {
        // Read once into a local so the null check and the call see the same value.
        final Class<?> cls = changeWatcherClass;
        if (cls != null) {
            return androidx.emoji2.text.SpannableBuilder.create(cls, source);
        }
        return super.newEditable(source);
    }
}
