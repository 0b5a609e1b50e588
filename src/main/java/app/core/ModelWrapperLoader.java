/*
 * Glide model loader whose data is the model itself, so a load returns the very object requested
 * with no decoding or I/O. The factory always hands out one shared loader, and each load builds a
 * fetcher that passes the model straight to the callback.
 */
package app.core;

import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.signature.ObjectKey;

import androidx.annotation.NonNull;

public final class ModelWrapperLoader<Model> implements ModelLoader<Model, Model>
{
    /**
     * Shared loader returned by every factory build call; it keeps no instance state.
     */
    public static final ModelWrapperLoader<?> instance;
    
    static {
        instance = new ModelWrapperLoader<>();
    }
    
    @Deprecated
    public ModelWrapperLoader() {
    }
    
    @Override
    public LoadData<Model> buildLoadData(@NonNull final Model model, final int width, final int height, @NonNull final Options digestOptions) {
        // Width, height and options are ignored; the cache key relies on the model's own equals
        // and hashCode through ObjectKey.
        return new LoadData<>(new ObjectKey(model), new ModelWrapperFetcher<>(model));
    }
    
    @Override
    public boolean handles(@NonNull final Model model) {
        // Accepts every model, so this loader applies to any model type it is registered for.
        return true;
    }
    
    public static final class ModelWrapperLoaderFactory<Model> implements ModelLoaderFactory<Model, Model>
    {
        public static final ModelWrapperLoaderFactory<?> instance;
        
        static {
            instance = new ModelWrapperLoaderFactory<>();
        }
        
        @Deprecated
        public ModelWrapperLoaderFactory() {
        }
        
        @Override
        @NonNull
        public ModelLoader<Model, Model> build(@NonNull final MultiModelLoaderFactory modelLoaderRegistry) {
            // One shared instance serves any Model type because the loader keeps no per-type
            // state.
            return (ModelLoader<Model, Model>) ModelWrapperLoader.instance;
        }

        @Override
        public void teardown() {
        }
    }
    
    public static final class ModelWrapperFetcher<Model> implements DataFetcher<Model>
    {
        public final Model model;
        
        public ModelWrapperFetcher(final Model model) {
            this.model = model;
        }
        
        @Override
        public void cancel() {
        }
        
        @Override
        public void cleanup() {
        }
        
        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, not the declared type parameter.
            return (Class<Model>) this.model.getClass();
        }
        
        @Override
        @NonNull
        public com.bumptech.glide.load.DataSource getDataSource() {
            // LOCAL because the data is already held in memory.
            return com.bumptech.glide.load.DataSource.LOCAL;
        }
        
        @Override
        public void loadData(@NonNull final Priority loadPriority, @NonNull final DataCallback<? super Model> dataCallback) {
            // Delivers the model synchronously on the calling thread, which is why cancel and
            // cleanup have nothing to stop or free.
            dataCallback.onDataReady(this.model);
        }
    }
}
