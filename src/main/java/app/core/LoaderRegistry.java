/*
 * Keeps model-class and loader pairs in a list. e walks the list under the instance lock and
 * collects, in list order, the loader of each entry whose class equals the given class or is a
 * supertype of it. Each call returns a new list.
 */
package app.core;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;

import java.util.ArrayList;
import java.util.List;

/** The model loaders known for each model class; e() lists those that take a given class. */
public final class LoaderRegistry {
    private final Pools.Pool<List<Throwable>> throwableListPool;
    private final List<Entry> entries = new ArrayList<>();

    public LoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
        this.throwableListPool = throwableListPool;
    }

    public synchronized ArrayList e(Class modelClass) {
        ArrayList loaders = new ArrayList();
        for (Entry entry : entries) {
            // An entry registered for Object matches a query for String, but not the other way
            // round.
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                loaders.add(entry.loader);
            }
        }
        return loaders;
    }

    private static final class Entry {
        final Class<?> modelClass;
        final ModelLoader<?, ?> loader;

        Entry(Class<?> modelClass, ModelLoader<?, ?> loader) {
            this.modelClass = modelClass;
            this.loader = loader;
        }
    }
}
