/*
 * A track sink that discards everything it receives. Format and metadata calls do nothing, and
 * data is skipped rather than stored, while the input's byte count still advances.
 */
package app.core;

import com.google.android.exoplayer2.Format;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

public final class NoOpTrackOutput implements TrackSink {
  @Override
  public final void setFormat(Format format) {
  }

  @Override
  public final void writeData(int length, ByteArrayReader reader) {
    reader.skipBytes(length);
  }

  @Override
  public final int writeFromInput(StreamInput input, int length, boolean allowEndOfStream) throws IOException, InterruptedException {
    // Peeked bytes are dropped first, and only when none remain does it read up to length bytes
    // into the input's own buffer.
    int bytesRead = Math.min(input.peekBufferLength, length);
    input.skipPeeked(bytesRead);
    if (bytesRead == 0) {
      byte[] buffer = input.buffer;
      bytesRead = input.read(buffer, 0, Math.min(length, buffer.length), 0, true);
    }

    if (bytesRead != -1) {
      input.bytesRead += (long) bytesRead;
    }

    // At end of input it returns -1 when that is allowed and throws EOFException otherwise.
    if (bytesRead == -1) {
      if (!allowEndOfStream) {
        throw new EOFException();
      } else {
        return -1;
      }
    } else {
      return bytesRead;
    }
  }

  @Override
  public final void writeMetadata(long timeUs, int flags, int sampleSize, int offset, @Nullable TrackSink.Encryption cryptoData) {
  }
}
