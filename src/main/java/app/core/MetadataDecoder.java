package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;

/**
 * Decodes metadata from an input buffer.
 */
public interface MetadataDecoder {

  /**
   * Decodes metadata from the given buffer.
   *
   * @param buffer The buffer from which to decode the metadata.
   * @return The decoded metadata object, or null.
   */
  @Nullable
  Metadata decode(ExtendedInputBuffer buffer);
}
