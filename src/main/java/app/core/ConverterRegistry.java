/*
 * Registry of ResourceTranscoder pairs bucketed by string key, with keys kept in
 * first-registration order, which lookups follow. Pairs added to the list getOrCreateConverters
 * returns are what findConvertibleTypes scans. Both methods lock on the registry.
 */
package app.core;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
    public final ArrayList keys = new ArrayList<>();
    public final HashMap listenersByKey = new HashMap<>();

    @NonNull
    public final synchronized List<ConverterPair<?, ?>> getOrCreateConverters(@NonNull String key) {
        // Each key enters the ordered list once, keeping its first position.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List converters = (List) this.listenersByKey.get(key);
        if (converters == null) {
            converters = new ArrayList<>();
            this.listenersByKey.put(key, converters);
        }

        // The stored list itself is returned, so pairs added to it show up in later lookups.
        return converters;
    }

    @NonNull
    public final synchronized ArrayList findConvertibleTypes(@NonNull Class fromType, @NonNull Class toType) {
        ArrayList result = new ArrayList<>();
        for (String key : (ArrayList<String>) this.keys) {
            List converters = (List) this.listenersByKey.get(key);
            if (converters == null) {
                continue;
            }

            for (ConverterPair converter : (List<ConverterPair>) converters) {
                // A pair matches when it accepts fromType or one of its supertypes and produces
                // toType or a subtype; a Bitmap to BitmapDrawable pair matches a query from Bitmap
                // to Drawable and contributes BitmapDrawable.
                boolean isCompatible = converter.fromType.isAssignableFrom(fromType) && toType.isAssignableFrom(converter.toType);
                // contains keeps each output class once, in the order first found; with no match
                // the list is empty.
                if (isCompatible && !result.contains(converter.toType)) {
                    result.add(converter.toType);
                }
            }
        }
        return result;
    }

    public static final class ConverterPair<T, R> {
        public final Class<T> fromType;
        public final Class<R> toType;
        public final ResourceTranscoder<T, R> converter;

        public ConverterPair(@NonNull Class<T> fromType, @NonNull Class<R> toType, ResourceTranscoder<T, R> converter) {
            this.fromType = fromType;
            this.toType = toType;
            this.converter = converter;
        }
    }
}
