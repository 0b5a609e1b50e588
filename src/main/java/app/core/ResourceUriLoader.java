/*
 * Glide model loader that turns an integer Android resource id into an android.resource URI and
 * passes the actual loading to a loader for Uri models. Each nested factory builds one of these
 * for a different output type, taking the Uri loader from Glide's registry for that type. The
 * exception is the Uri-output factory, which uses ModelWrapperLoader.instance. An id that the
 * Resources cannot resolve yields no load data instead of an exception.
 */
package app.core;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class ResourceUriLoader<Data> implements ModelLoader<Integer, Data> {
    public final Resources resources;
    /**
     * Delegate that does the loading once the id has become a URI; its data type decides what this
     * loader produces.
     */
    public final ModelLoader<Uri, Data> uriLoader;

    public ResourceUriLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Integer model, int width, int height, @NonNull Options options) {
        Uri uri;
        Resources resources = this.resources;
        try {
            uri = Uri.parse("android.resource://" + resources.getResourcePackageName(model) + '/' + resources.getResourceTypeName(model) + '/' + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // Level 5 is Log.WARN, so the warning appears only when that level is enabled for the
            // ResourceLoader tag.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + model, e);
            }
            uri = null;
        }
        if (uri != null) {
            return this.uriLoader.buildLoadData(uri, width, height, options);
        }
        // Returning null tells Glide this loader cannot load the model.
        return null;
    }

    @Override
    public final boolean handles(@NonNull Integer model) {
        // Accepts any Integer; unresolvable ids are caught later in buildLoadData.
        return true;
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        public final Resources resources;

        public FileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(@NonNull MultiModelLoaderFactory registry) {
            return new ResourceUriLoader<>(this.resources, registry.build(Uri.class, AssetFileDescriptor.class));
        }

        /**
         * Nothing to release, since the factory holds only the Resources.
         */
        @Override
        public final void teardown() {
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        public final Resources resources;

        public InputStreamFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, InputStream> build(@NonNull MultiModelLoaderFactory registry) {
            return new ResourceUriLoader<>(this.resources, registry.build(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class IntegerUriFactory implements ModelLoaderFactory<Integer, Uri> {
        public final Resources resources;

        public IntegerUriFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, Uri> build(@NonNull MultiModelLoaderFactory registry) {
            // Ignores the registry; the delegate is the shared ModelWrapperLoader instance cast to
            // a Uri-to-Uri loader.
            return new ResourceUriLoader<>(this.resources, (ModelLoader<Uri, Uri>) ModelWrapperLoader.instance);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        public final Resources resources;

        public ParcelFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }

        @Override
        @NonNull
        public final ModelLoader<Integer, ParcelFileDescriptor> build(@NonNull MultiModelLoaderFactory registry) {
            return new ResourceUriLoader<>(this.resources, registry.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
