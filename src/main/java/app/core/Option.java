package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * One option of a load: its key, the value it has when none is set, and how its value goes into a
 * cache key's digest. Two options are equal when their keys are.
 */
public final class Option<T> {
    /** Writes the option's key bytes and value into a digest. */
    public interface Updater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }

    public final String keyString;
    @Nullable
    public final T defaultValue;
    public final Updater<T> updater;
    /** The key as UTF-8, made on the first digest. */
    public volatile byte[] keyBytes;

    public Option(@NonNull String keyString, @Nullable T defaultValue, @NonNull Updater<T> updater) {
        this.keyString = keyString;
        this.defaultValue = defaultValue;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Option && keyString.equals(((Option<?>) o).keyString);
    }

    @Override
    public int hashCode() {
        return keyString.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + keyString + "'}";
    }
}
