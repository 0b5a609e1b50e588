/*
 * Glide fetcher that opens a local content Uri as a read-only ParcelFileDescriptor through the
 * ContentResolver. Glide calls loadResource to get the descriptor and later passes it back to
 * close. getDataClass tells Glide that this fetcher yields ParcelFileDescriptor data.
 */
package app.core;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Open a {@link ParcelFileDescriptor} for local {@link Uri}.
 */
public final class ParcelFileDescriptorFetcher extends com.bumptech.glide.load.data.LocalUriFetcher<ParcelFileDescriptor> {

  public ParcelFileDescriptorFetcher(ContentResolver contentResolver, Uri uri) {
    super(contentResolver, uri);
  }

  @Override
  public final void close(ParcelFileDescriptor data) throws IOException {
    // data is the descriptor returned by loadResource().
    ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) data;
    parcelFileDescriptor.close();
  }

  @Override
  public final ParcelFileDescriptor loadResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // The "r" mode opens the Uri for reading only.
    AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");

    // A null result from the resolver becomes a FileNotFoundException that names the Uri, so Glide
    // sees a load failure rather than a null descriptor.
    if (assetFileDescriptor == null) {
      throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    // Returns only the inner descriptor, which is what close() later receives.
    return assetFileDescriptor.getParcelFileDescriptor();
  }

  @Override
  @NonNull
  public final Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
