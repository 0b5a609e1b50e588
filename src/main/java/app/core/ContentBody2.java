/*
 * OkHttp request body backed by a fixed ByteString and media type; its reported length is the byte
 * count of that content, and each writeTo call writes the whole content to the sink.
 */
package app.core;

import okio.BufferedSink;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.ByteString;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class ContentBody2 extends RequestBody {
    public final MediaType mediaType;
    public final ByteString content;

    public ContentBody2(MediaType mediaType2, ByteString contentBytes) {
        this.mediaType = mediaType2;
        this.content = contentBytes;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        bufferedSink.write(this.content);
    }

    @Override
    public final long contentLength() {
        // A known length, for example 12 for 12 bytes, lets OkHttp send a Content-Length header
        // instead of a chunked body.
        return (long) this.content.size();
    }

    @Override
    public final MediaType contentType() {
        return this.mediaType;
    }
}
