/*
 * Contract for reading media samples: check readiness, raise pending load errors, read into a
 * DecoderInputBuffer, or skip to a position in microseconds.
 */
package app.core;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface MediaSampleStream {

  boolean isReady();

  void maybeThrowError() throws IOException;

  int readData(
      DrmSessionHolder freeDrmSessionHolder, DecoderInputBuffer buffer, int flags);

  int skipData(long positionUs);

}
