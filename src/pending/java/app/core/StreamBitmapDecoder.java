/*
 * Decodes a bitmap from an InputStream through Glide's Downsampler. decode wraps the source in
 * three layers: a recyclable buffered stream, a pooled ExceptionStream and a MarkEnforcingStream.
 * The downsampler then decodes from those layers, while DecodeCallback caps the mark limit once
 * the header is parsed and rethrows any IOException the wrapper recorded once decoding ends.
 * Afterwards the wrapper, and the buffered stream if this call made it, are released.
 */
package app.core;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.ByteArrayLoader.Converter;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.List;

public final class StreamBitmapDecoder implements Converter {

  public final Downsampler downsampler;
  public final BytePool arrayPool;

  public StreamBitmapDecoder(Downsampler downsampler, BytePool arrayPool) {
    this.downsampler = downsampler;
    this.arrayPool = arrayPool;
  }

  @Override
  public SizedResource decode(
      @NonNull Object pSource,
      int width,
      int height,
      @NonNull DigestOptions options)
      throws IOException {
    InputStream source = (InputStream)pSource;
    final RecyclableBufferedInputStream bufferedStream;
    final boolean ownsBufferedStream;
    // A caller's own RecyclableBufferedInputStream is used as it is and left for the caller to
    // release. Otherwise a new one, with its buffer drawn from arrayPool, is made and released
    // here.
    if (source instanceof RecyclableBufferedInputStream) {
      bufferedStream = (RecyclableBufferedInputStream) source;
      ownsBufferedStream = false;
    } else {
      bufferedStream = new RecyclableBufferedInputStream(source, arrayPool);
      ownsBufferedStream = true;
    }

    // Reuse a pooled exception-catching wrapper when one is available.
    ArrayDeque pool = ExceptionStream.POOL;
    ExceptionStream exceptionStream;
    // ExceptionStream.POOL is a static deque shared by every decode, so polling is synchronized;
    // an empty pool yields null, which leads to a new wrapper.
    synchronized (pool) {
      exceptionStream = (ExceptionStream) pool.poll();
    }
    if (exceptionStream == null) {
      exceptionStream = new ExceptionStream();
    }
    // The wrapper is pointed at this call's stream before any read, because pooled instances are
    // reused across calls.
    exceptionStream.wrapped = bufferedStream;
    MarkEnforcingStream markStream = new MarkEnforcingStream(exceptionStream);
    DecodeCallback callbacks = new DecodeCallback(bufferedStream, exceptionStream);
    try {
      List<ImageHeaderParser> parsers = downsampler.parsers;
      BytePool byteArrayPool1 = downsampler.arrayPool;
      // The decode input uses the downsampler's own parsers and array pool, not this decoder's
      // arrayPool field.
      DecodeInput.Source src = new DecodeInput.Source(byteArrayPool1, markStream, parsers);
      return downsampler.decodeFrom(src, width, height, options, callbacks);
    } finally {
      // Release order is the wrapper first, then the buffered stream, and only when this call
      // created it; both steps run even if decoding throws.
      exceptionStream.release();
      if (ownsBufferedStream) {
        bufferedStream.release();
      }
    }
  }

  @Override
  public boolean handles(@NonNull Object pSource, @NonNull DigestOptions options) {
    InputStream source = (InputStream)pSource;
    // Every source is accepted; a source that is not an InputStream fails the cast with
    // ClassCastException.
    return true;
  }

  public static final class DecodeCallback implements Downsampler.Listener {
    public final RecyclableBufferedInputStream bufferedStream;
    public final ExceptionStream exceptionStream;

    public DecodeCallback(RecyclableBufferedInputStream bufferedStream, ExceptionStream exceptionStream) {
      this.bufferedStream = bufferedStream;
      this.exceptionStream = exceptionStream;
    }

    @Override
    public void onHeaderParsed() {
      // Limit the mark to the buffer that is already allocated.
      RecyclableBufferedInputStream stream = bufferedStream;
      // The stream is locked while markLimit changes.
      synchronized (stream) {
        stream.markLimit = stream.buffer.length;
      }
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapPool bitmapPool) throws IOException {
      IOException e = exceptionStream.exception;
      if (e != null) {
        // The decoded bitmap goes back to the pool before the exception is thrown, so a failed
        // read never returns a bitmap; a null bitmap is skipped.
        if (bitmap != null) {
          bitmapPool.put(bitmap);
        }
        throw e;
      }
    }
  }
}
