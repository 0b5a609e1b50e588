package app.core;

import java.io.IOException;

public final class BytesRequestBody extends HttpBody {
    public final MediaType2 mediaType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * Byte count comes before offset here. The body writes byteCount bytes of content, starting at
     * offset.
     */
    public BytesRequestBody(MediaType2 mediaType, byte[] bArr, int i, int i2) {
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
    public final MediaType2 contentType() {
        return this.mediaType;
    }

    @Override
    public final void writeTo(ByteSink sink) throws IOException {
        sink.write(this.offset, this.byteCount, this.content);
    }
}
