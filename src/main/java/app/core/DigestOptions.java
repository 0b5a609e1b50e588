/*
 * Holds option values that feed a cache-key digest and answer lookups with defaults. Equality and
 * hash come only from the stored map, so two instances with the same entries are equal keys.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class DigestOptions implements CacheKey {
    public final OptionMap values = new OptionMap();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            Option.Updater updater = option.updater;
            // The key is encoded to UTF-8 once and cached on the Option, so later digests reuse
            // those bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.keyString.getBytes(CacheKey.UTF_8);
            }
            // Each option's own updater decides how the key and value go into the digest; entries
            // are fed in map index order.
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    @Nullable
    public final <T> T get(@NonNull Option<T> option) {
        // An option stored with a null value returns null, not the default; the default applies
        // only when the key is absent.
        if (values.containsKey(option)) {
            return (T) values.getOrDefault(option, null);
        }
        return option.defaultValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DigestOptions) {
            DigestOptions options = (DigestOptions) o;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }
}
