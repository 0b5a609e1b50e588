/*
 * OkHttp request body that sends a slice of a byte array: contentLength reports the byte count,
 * and writeTo copies that many bytes into the sink, starting at the stored offset.
 */
package app.core;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class BytesRequestBody extends RequestBody {
    public final MediaType mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * The third argument is the byte count and the fourth the start offset, the reverse of the
     * usual offset-then-length order.
     */
    public BytesRequestBody(MediaType mediaType, byte[] bArr, int i, int i2) {
        this.mediaType = mediaType;
        this.byteCount = i;
        this.content = bArr;
        this.offset = i2;
    }

    @Override
    public final long contentLength() {
        return this.byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.content, this.offset, this.byteCount);
    }
}
