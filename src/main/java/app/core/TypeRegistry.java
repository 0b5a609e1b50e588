/*
 * Holds a raw list beside Entry, a pair whose generics tie a class to a FileValidator of the same
 * type.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TypeRegistry {
    public final ArrayList items = new ArrayList<>();

    public static final class Entry<T> {
        public final FileValidator<T> handler;
        public final Class<T> type;

        public Entry(@NonNull Class<T> cls, @NonNull FileValidator<T> fileValidator) {
            this.type = cls;
            this.handler = fileValidator;
        }
    }
}
