/*
 * Registry of model loader factories, each registered for a model class and a data class, that
 * answers requests by matching the entries in the order they were appended. build and buildAll
 * turn matching entries into loaders by calling their factories with this registry, and a factory
 * may call back in to build nested loaders. activeEntries marks the entries under construction, so
 * a nested call skips them instead of recursing forever. append, build, buildAll and
 * getDataClasses are synchronized, and because Java monitors are reentrant, a nested call on the
 * same thread proceeds.
 */
package app.core;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ModelLoaderRegistry {
    public static final LoaderFactory EMPTY_FACTORY = new LoaderFactory();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();

    /**
     * Holds the entries whose factory is currently running further up the call stack; it is
     * emptied on any failure.
     */
    public final HashSet activeEntries;
    public final ObjectPool<List<Throwable>> listPool;
    public final LoaderFactory factory;
    /**
     * Registrations in append order; this order decides which loaders come first in a combined
     * result.
     */
    public final ArrayList entries;

    public ModelLoaderRegistry(@NonNull FactoryPools.FactoryPool listPool) {
        LoaderFactory empty = EMPTY_FACTORY;
        this.entries = new ArrayList();
        this.activeEntries = new HashSet();
        this.listPool = listPool;
        this.factory = empty;
    }

    public final synchronized <Model, Data> void append(@NonNull Class<Model> modelClass,
                                                        @NonNull Class<Data> dataClass,
                                                        @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        LoaderEntry entry = new LoaderEntry<>(modelClass, dataClass, factory);
        // Inserting at size() appends, so later registrations are tried after earlier ones.
        entries.add(entries.size(), entry);
    }

    @NonNull
    public final synchronized <Model, Data> ModelLoader<Model, Data> build(
            @NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean isEmptyEntries = false;
            Iterator iterator = this.entries.iterator();

            while (iterator.hasNext()) {
                LoaderEntry<?, ?> entry = (LoaderEntry<?, ?>)iterator.next();
                // An entry already under construction would recurse into itself, so it is skipped
                // but remembered; if nothing else matches, the result is the no-op loader instead
                // of an exception.
                if (activeEntries.contains(entry)) {
                    isEmptyEntries = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(buildLoader(entry));
                    activeEntries.remove(entry);
                }
            }

            // With entries for Object to InputStream and String to InputStream, build(String,
            // InputStream) finds two matches and returns a MultiModelLoader over both, in entry
            // order, sharing listPool; build(Integer, InputStream) matches only the first entry
            // and returns its loader directly.
            if (loaders.size() > 1) {
                LoaderFactory factory = this.factory;
                ObjectPool<List<Throwable>> listPool = this.listPool;
                factory.getClass();
                return new MultiModelLoader(loaders, listPool);
            } else if (loaders.size() == 1) {
                return (ModelLoader)loaders.get(0);
            } else if (isEmptyEntries) {
                // Only entries already being built further up matched, so hand back the no-op loader
                return (ModelLoader<Model, Data>) (ModelLoader) EMPTY_LOADER;
            } else {
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable e) {
            // Clearing drops the marks left by the frames that failed, so later calls do not keep
            // skipping those entries.
            activeEntries.clear();
            throw e;
        }
    }

    @NonNull
    public final synchronized ArrayList buildAll(@NonNull Class modelClass) {
        try {
            ArrayList loaders = new ArrayList();
            Iterator entriesIterator = this.entries.iterator();
            while(entriesIterator.hasNext()) {
                LoaderEntry<?, ?> entry = (LoaderEntry<?, ?>) entriesIterator.next();

                if (activeEntries.contains(entry)) continue;
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    this.activeEntries.add(entry);
                    ModelLoader loader = entry.loader.build(this);
                    com.bumptech.glide.util.Preconditions.checkNotNull(loader);
                    loaders.add(loader);
                    activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable th) {
            activeEntries.clear();
            throw th;
        }
    }

    @NonNull
    public final synchronized ArrayList getDataClasses(@NonNull Class modelClass) {
        ArrayList dataClasses;
        dataClasses = new ArrayList();
        Iterator entryIterator = this.entries.iterator();
        while(entryIterator.hasNext()) {
            LoaderEntry<?, ?> entry = (LoaderEntry<?, ?>) entryIterator.next();
            // Each matching data class is added once, in entry order, and no loader is built.
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    @NonNull
    public final <Model, Data> ModelLoader<Model, Data> buildLoader(
            @NonNull LoaderEntry<?, ?> entry) {
        // Passing this registry lets the factory build nested loaders through it; checkNotNull
        // throws if the factory returns null.
        ModelLoader loader = entry.loader.build(this);
        com.bumptech.glide.util.Preconditions.checkNotNull(loader);
        return loader;
    }

    /**
     * Returned when the only matching entries are under construction: it handles no model and
     * builds no load data.
     */
    public static final class EmptyModelLoader implements ModelLoader<Object, Object> {
        @Override
        @Nullable
        public final ModelLoader.LoadData<Object> buildLoadData(@NonNull Object model, int width, int height,
                                                                @NonNull DigestOptions options) {
            return null;
        }

        @Override
        public final boolean handles(@NonNull Object model) {
            return false;
        }
    }

    public static final class LoaderFactory{}

    /**
     * One registration: the model and data classes it serves and the factory that builds its
     * loader.
     */
    public static final class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory<? extends Model, ? extends Data> loader;
        public LoaderEntry(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                           @NonNull ModelLoaderFactory<? extends Model, ? extends Data> loader) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.loader = loader;
        }
    }
}
