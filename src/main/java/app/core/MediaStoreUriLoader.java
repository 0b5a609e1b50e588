/*
 * Glide ModelLoader that serves MediaStore image Uris as thumbnails. handles() accepts MediaStore
 * Uris without a "video" path segment. buildLoadData returns a ThumbFetcher only for small, known
 * target sizes and returns null otherwise. The nested factory creates a loader from its stored
 * context.
 */
package app.core;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;

public final class MediaStoreUriLoader implements ModelLoader {
   public final Context context;

   public MediaStoreUriLoader(Context context) {
      // Keeps the application context, so the loader does not hold a shorter-lived context such as
      // an Activity.
      this.context = context.getApplicationContext();
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
      Uri uri = (Uri)model;
      // Integer.MIN_VALUE is Glide's original-size marker, so it is rejected. Example: 300x200
      // yields thumbnail load data, while 600x200 or original size returns null.
      if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
         ObjectKey key = new ObjectKey(uri);
         Context appContext = this.context;
         ThumbFetcher fetcher = ThumbFetcher.buildImageFetcher(appContext, uri);
         return new ModelLoader.LoadData<>(key, fetcher);
      } else {
         return null;
      }
   }

   @Override
   public final boolean handles(@NonNull Object model) {
      Uri uri = (Uri)model;
      // Matches a whole path segment equal to "video", not a substring of a segment.
      return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
   }

   public static final class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
      @Override
      @NonNull
      public final ModelLoader<Uri, InputStream> build(@NonNull MultiModelLoaderFactory registry) {
         // Each build makes a new loader, which calls getApplicationContext on this context, so
         // the stored context must not be null.
         return new MediaStoreUriLoader(this.context);
      }
      @Override
      public final void teardown() {
      }

      public final Context context;

      public UriLoaderFactory(Context context) {
         super();
         this.context = context;
      }
   }
}
