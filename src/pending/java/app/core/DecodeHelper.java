/*
 * Holds the settings of one Glide decode request and builds data from them on demand. getLoadData
 * asks the registry's model loaders for LoadData on the model and keeps the result, and
 * getCacheKeys derives a list of unique keys from it. getLoadPath resolves and caches a decode
 * path for a data, resource and transcode class triple. getSourceEncoder and getTransformation
 * each pick the first matching registered entry. glideContext, model and the other request fields
 * must be set before these methods run, and the two cached lists are rebuilt only while their
 * flags are false.
 */
package app.core;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class DecodeHelper<Transcode> {
    public Object model;
    public int width;
    public int height;
    public Class<?> resourceClass;
    public DigestOptions signature;
    public Class<Transcode> transcodeClass;
    public LoadPriority priority;
    public Map<Class<?>, ImageTransformation<?>> transformations;
    public boolean transformationRequired;
    public boolean isLoadDataCached;
    public boolean isCacheKeysCached;
    /**
     * These lists are reused; each is cleared and refilled only when its matching cached flag is
     * false.
     */
    public final ArrayList loadData = new ArrayList();
    public final ArrayList cacheKeys = new ArrayList();

    public final ArrayList getCacheKeys() {
        if (!this.isCacheKeysCached) {
            this.isCacheKeysCached = true;
            this.cacheKeys.clear();
            ArrayList loadDataList = getLoadData();
            int size = loadDataList.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData data = (ModelLoader.LoadData) loadDataList.get(i);
                // Keys keep the order they are first seen in, and repeats are skipped: two load
                // data with source k1 and alternates [k2] and [k3] give [k1, k2, k3].
                if (!this.cacheKeys.contains(data.sourceKey)) {
                    this.cacheKeys.add(data.sourceKey);
                }
                for (int i2 = 0; i2 < data.alternateKeys.size(); i2++) {
                    if (!this.cacheKeys.contains(data.alternateKeys.get(i2))) {
                        this.cacheKeys.add(data.alternateKeys.get(i2));
                    }
                }
            }
        }
        return this.cacheKeys;
    }

    public DecodeTask.DiskCacheProvider diskCacheProvider;
    public boolean isTransformationAllowed;

    public final ArrayList getLoadData() {
        if (!this.isLoadDataCached) {
            this.isLoadDataCached = true;
            this.loadData.clear();
            List loaders = this.glideContext.a_7.g(this.model);
            int size = loaders.size();
            for (int i = 0; i < size; i++) {
                ModelLoader.LoadData data = ((ModelLoader) loaders.get(i)).buildLoadData(this.model, this.width, this.height, this.signature);
                // Loaders that return null for this model, size and signature are left out.
                if (data != null) {
                    this.loadData.add(data);
                }
            }
        }
        return this.loadData;
    }

    public final <Data> DataLoadPath<Data, ?, Transcode> getLoadPath(Class<Data> dataClass) {
        Registry registry = this.glideContext.a_7;
        Class<?> resourceClass = this.resourceClass;
        Class<Transcode> transcodeClass = this.transcodeClass;
        DataLoadPathCache pathCache = registry.a_5;
        AtomicReference<ClassTripleKey> keyPool = pathCache.keyPool;
        DataLoadPath loadPath = null;
        // Taking the pooled key atomically means two threads never fill the same key; a thread
        // that finds the pool empty builds a new one.
        ClassTripleKey lookupKey = keyPool.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new ClassTripleKey();
        }
        lookupKey.first = dataClass;
        lookupKey.second = resourceClass;
        lookupKey.third = transcodeClass;
        DataLoadPath cached;
        synchronized (pathCache.cache) {
            cached = pathCache.cache.getOrDefault(lookupKey, null);
        }
        // The key goes back to the pool once the lookup is done, ready for the next call.
        pathCache.keyPool.set(lookupKey);
        // The cache stores a marker for class combinations known to have no decode path
        if (!DataLoadPathCache.NO_PATH.equals(cached)) {
            if (cached == null) {
                ArrayList decodePaths = registry.e(dataClass, resourceClass, transcodeClass);
                // No load path is built when no decode path exists, so loadPath stays null.
                if (!decodePaths.isEmpty()) {
                    loadPath = new DataLoadPath<>(dataClass, resourceClass, transcodeClass, decodePaths, registry.a_6);
                }
                // The result is passed to the cache even when it is null.
                registry.a_5.put(dataClass, resourceClass, transcodeClass, loadPath);
            } else {
                loadPath = cached;
            }
        }
        return loadPath;
    }

    public final <X> FileValidator<X> getSourceEncoder(X data) throws Registry.NoSourceEncoderAvailableException {
        SourceEncoderRegistry encoderRegistry = this.glideContext.a_7.a_8;
        Class dataClass = data.getClass();
        FileValidator encoder;
        search: {
            synchronized (encoderRegistry) {
                Iterator iterator = encoderRegistry.entries.iterator();
                SourceEncoderRegistry.Entry entry;
                do {
                    if (!iterator.hasNext()) {
                        encoder = null;
                        break search;
                    }
                    entry = (SourceEncoderRegistry.Entry) iterator.next();
                } while (!entry.dataClass.isAssignableFrom(dataClass));
                encoder = entry.encoder;
            }
        }
        if (encoder == null) {
            throw new Registry.NoSourceEncoderAvailableException(data.getClass());
        }
        return encoder;
    }

    public final <Z> ImageTransformation<Z> getTransformation(Class<Z> cls) {
        // An exact class match is tried first; otherwise the first key in map iteration order that
        // is a supertype of cls is used.
        ImageTransformation<Z> imageTransformation = (ImageTransformation) this.transformations.get(cls);
        if (imageTransformation == null) {
            Iterator<Map.Entry<Class<?>, ImageTransformation<?>>> entries = this.transformations.entrySet().iterator();
            while (true) {
                if (entries.hasNext()) {
                    Map.Entry<Class<?>, ImageTransformation<?>> entry = entries.next();
                    if (entry.getKey().isAssignableFrom(cls)) {
                        imageTransformation = (ImageTransformation<Z>) entry.getValue();
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (imageTransformation != null) {
            return imageTransformation;
        }
        // This throws only when there are no transformations at all and one is required; a
        // non-empty map with no match still falls back to the no-op transformation.
        if (this.transformations.isEmpty() && this.transformationRequired) {
            throw new IllegalArgumentException(StringConcat.of("Missing transformation for ", cls, ". If you wish to ignore unknown resource types, use the optional transformation methods."));
        }
        return NoOpTransformation.INSTANCE;
    }

    public CacheKey key;

    public DiskCacheStrategy diskCacheStrategy;

    public com.bumptech.glide.c glideContext;
}
