/*
 * Keeps values up to a total size and evicts the least recently used entries first. Each value
 * counts as 1 unless safeSizeOf is overridden, and entryRemoved hears of every value dropped or
 * rejected. get and put are synchronized on the cache.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    public final LinkedHashMap<T, Y> map;
    public final long maxSize;
    public long size;

    public LruCache(long maxSize) {
        // The true flag selects access order, so each read or write moves its entry to the end and
        // the iterator's first entry is the least recently used one that trimToSize removes.
        this.map = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Nullable
    public final synchronized Y get(@NonNull T key) {
        return this.map.get(key);
    }

    public void entryRemoved(@NonNull T key, @Nullable Y value) {
    }

    public int safeSizeOf(@Nullable Y value) {
        return 1;
    }

    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y value) {
        long itemSize = safeSizeOf(value);
        long limit = this.maxSize;
        // A value is stored only if its size is below maxSize: with maxSize 10 and size 1 each,
        // ten entries fit, but with maxSize 1 every put is rejected and returns null, leaving any
        // existing entry.
        if (itemSize >= limit) {
            entryRemoved(key, value);
            return null;
        }
        if (value != null) {
            this.size += itemSize;
        }
        Y previous = this.map.put(key, value);
        if (previous != null) {
            this.size -= safeSizeOf(previous);
            // Putting an equal value again reports no removal.
            if (!previous.equals(value)) {
                entryRemoved(key, previous);
            }
        }
        trimToSize(limit);
        return previous;
    }

    public final synchronized void trimToSize(long limit) {
        while (this.size > limit) {
            Iterator<Map.Entry<T, Y>> it = this.map.entrySet().iterator();
            Map.Entry<T, Y> next = it.next();
            Y value = next.getValue();
            this.size -= safeSizeOf(value);
            T key = next.getKey();
            it.remove();
            entryRemoved(key, value);
        }
    }
}
