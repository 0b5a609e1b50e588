/*
 * Searches the disk cache for an already transformed resource. Each startNext walks the pairs of
 * cache key and resource class and builds a CacheRequest for each. On a cache hit it tries the
 * File model loaders in order until one yields LoadData whose data class has a decode path, then
 * starts that fetch with this object as its callback. The indices and the current loader list are
 * fields, so the next startNext resumes after the last pair or loader tried. Results are forwarded
 * tagged RESOURCE_DISK_CACHE.
 */
package app.core;

import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.model.ModelLoader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DecodeHelper<?> helper;

    public CacheKey sourceKey;

    public final DataFetcherGenerator.FetcherReadyCallback callback;

    public int listIndex;
    /**
     * Starts at -1 so the first advance in startNext lands on path 0.
     */
    public int loadPathIndex = -1;
    public File cacheFile;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    /**
     * volatile, so a cancel() on another thread sees the latest assignment.
     */
    public volatile ModelLoader.LoadData<?> loadData;
    public CacheRequest cacheRequest;

    public ResourceCacheGenerator(DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback callback) {
        this.helper = decodeHelper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        ArrayList cacheKeys = this.helper.getUniqueLoadKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }
        DecodeHelper<?> decodeHelper = this.helper;
        Registry registry = decodeHelper.glideContext.a_7;
        Class cls = decodeHelper.model.getClass();
        Class<?> cls2 = decodeHelper.resourceClass;
        Class<?> cls3 = decodeHelper.transcodeClass;
        ResourceClassCache classCache = registry.a;

        // The shared key object is taken out, leaving null, so no other caller refills it at the
        // same moment. It is reset to the three classes, used for the locked lookup and then put
        // back. If it was already taken, a fresh key is made instead.
        ClassTripleKey classKey = classCache.keyRef.getAndSet(null);
        if (classKey == null) {
            classKey = new ClassTripleKey(cls, cls2, cls3);
        } else {
            classKey.first = cls;
            classKey.second = cls2;
            classKey.third = cls3;
        }
        List loadPaths;
        synchronized (classCache.resourceClasses) {
            loadPaths = classCache.resourceClasses.getOrDefault(classKey, null);
        }
        classCache.keyRef.set(classKey);
        // On a lookup miss, the classes are collected in order without duplicates, keeping only
        // those for which registry.a_12.b with the transcode class is non-empty. The read-only
        // list is then stored for later calls.
        if (loadPaths == null) {

            ArrayList arrayList = new ArrayList();

            for (Class modelLoaderIndex : (ArrayList<Class>) registry.a_7.a(cls)) {
                for (Class modelIndex : (ArrayList<Class>) registry.a_9.b(modelLoaderIndex, cls2)) {
                    if (!registry.a_12.b(modelIndex, cls3).isEmpty() && !arrayList.contains(modelIndex)) {
                        arrayList.add(modelIndex);
                    }
                }
            }
            registry.a.put(cls, cls2, cls3, Collections.unmodifiableList(arrayList));
            loadPaths = arrayList;
        }
        if (loadPaths.isEmpty()) {
            // With a File target an empty list just reports no data; any other target has no load
            // path and throws.
            if (File.class.equals(this.helper.transcodeClass)) {
                return false;
            }
            StringBuilder message = new StringBuilder("Failed to find any load path from ");
            message.append(this.helper.model.getClass());
            message.append(" to ");
            message.append(this.helper.transcodeClass);
            throw new IllegalStateException(message.toString());
        }
        while (true) {
            List list = this.modelLoaders;
            if (list != null && this.modelLoaderIndex < list.size()) {
                this.loadData = null;
                boolean z = false;
                while (!z) {
                    if (this.modelLoaderIndex >= this.modelLoaders.size()) {
                        break;
                    }
                    List list2 = this.modelLoaders;
                    int i = this.modelLoaderIndex;
                    // The index is advanced before use, so a later call resumes with the next
                    // loader.
                    this.modelLoaderIndex = i + 1;
                    ModelLoader modelLoader = (ModelLoader) list2.get(i);
                    File file = this.cacheFile;
                    DecodeHelper<?> decodeHelper2 = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, decodeHelper2.width, decodeHelper2.height, decodeHelper2.signature);
                    if (this.loadData != null && this.helper.getDecodePath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.key, this);
                        z = true;
                    }
                }
                // If every remaining loader was rejected, this returns false without trying any
                // further key and path pairs.
                return z;
            }
            this.loadPathIndex++;
            if (this.loadPathIndex >= loadPaths.size()) {
                // Paths advance fastest. With 2 keys and 3 paths the order is (0,0), (0,1), (0,2),
                // (1,0) and so on, and the search ends when listIndex reaches 2.
                int i2 = this.listIndex + 1;
                this.listIndex = i2;
                if (i2 >= cacheKeys.size()) {
                    return false;
                }
                this.loadPathIndex = 0;
            }

            CacheKey cacheKey = (CacheKey) cacheKeys.get(this.listIndex);
            Class cls4 = (Class) loadPaths.get(this.loadPathIndex);
            ImageTransformation transformation = this.helper.getTransformation(cls4);

            DecodeHelper<?> decodeHelper3 = this.helper;
            this.cacheRequest = new CacheRequest(decodeHelper3.glideContext.a_6, cacheKey, decodeHelper3.options, decodeHelper3.width, decodeHelper3.height, transformation, cls4, decodeHelper3.signature);

            // The provider must be a CacheEngine.LazyDiskCacheProvider, or the cast throws
            // ClassCastException.
            File file2 = ((CacheEngine.LazyDiskCacheProvider) decodeHelper3.diskCacheProvider).getDiskCache().get(this.cacheRequest);
            this.cacheFile = file2;
            // On a miss, modelLoaders is left as it was, either null or already used up, so the
            // loop moves on to the next pair.
            if (file2 != null) {
                this.sourceKey = cacheKey;
                this.modelLoaders = this.helper.glideContext.a_7.g(file2);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void cancel() {
        ModelLoader.LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object obj) {
        this.callback.onDataFetcherReady(this.sourceKey, obj, this.loadData.fetcher, DataSource2.RESOURCE_DISK_CACHE, this.cacheRequest);
    }

    @Override
    public final void onLoadFailed(@NonNull Exception exc) {
        this.callback.onDataFetcherFailed(this.cacheRequest, exc, this.loadData.fetcher, DataSource2.RESOURCE_DISK_CACHE);
    }
}
