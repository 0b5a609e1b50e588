/*
 * LRU cache that weighs entries by their reported size and hands evicted resources to the
 * listener's recycler.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizedLruCache extends LruCache implements ListenerHolder {
    public ListenerHolder.EventListener listener;

    @Override
    public final int safeSizeOf(@Nullable Object value) {
        // A null value counts as size 1 rather than 0.
        SizedResource item = (SizedResource) value;
        if (item == null) {
            return 1;
        }
        return item.getSize();
    }

    @Override
    public final void entryRemoved(@NonNull Object obj, @Nullable Object model) {
        CacheKey cacheKey = (CacheKey) obj;
        SizedResource resource = (SizedResource) model;
        ListenerHolder.EventListener listener2 = this.listener;
        // Nothing is recycled until a listener is set, and that listener must be a ResourceEngine,
        // since it is cast to one.
        if (listener2 != null && resource != null) {
            ((ResourceEngine) listener2).recycler.recycle(resource, true);
        }
    }

    public SizedLruCache(long size) {
        super(size);
    }
}
