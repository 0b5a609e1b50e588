/*
 * OkHttp request body that streams a file's bytes. It reports the given media type and the file's
 * length as the content length.
 */
package app.core;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileRequestBody extends RequestBody {
    public final MediaType contentTypeValue;
    public final File file;

    public FileRequestBody(File file, MediaType mediaType) {
        super();
        this.contentTypeValue = mediaType;
        this.file = file;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Logger logger = Logger.getLogger("okio.Okio");
        File source = this.file;
        Intrinsics.checkNotNullParameter(source, "<this>");
        // A new stream is opened on each call, so the body can be written more than once.
        // FileInputStream throws FileNotFoundException when the file cannot be opened.
        Source input = Okio.source(new FileInputStream(source));
        try {
            sink.writeAll(input);
        } catch (Throwable e) {
            // On failure, the stream is closed with the original error passed in, so any close
            // error is added to it as suppressed, and the original error then propagates.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(input, null);
    }

    @Override
    public final long contentLength() {
        // java.io.File.length returns 0 for a missing file.
        return file.length();
    }


    @Override
    public final MediaType contentType() {
        return contentTypeValue;
    }
}
