package app.core;

import okio.BufferedSink;
import okio.InputStreamSource;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

public final class FileRequestBody extends RequestBody {
    public final MediaType2 contentTypeValue;
    public final File file;

    public FileRequestBody(File file, MediaType2 mediaType) {
        super();
        this.contentTypeValue = mediaType;
        this.file = file;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Logger logger = IoLogging.logger;
        File source = this.file;
        Intrinsics.checkNotNullParameter(source, "<this>");
        InputStreamSource input = new InputStreamSource(new FileInputStream(source), IoTimeout.NONE);
        // On failure the stream is closed with the error attached and the original exception is
        // rethrown. On success it is closed with null.
        try {
            sink.writeAll(input);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Collections2.closeFinally(input, e);
            }
        }
        Collections2.closeFinally(input, null);
    }

    @Override
    public final long contentLength() {
        // Read at call time. File.length() returns 0 for a missing file, so this can differ from
        // what writeTo later sends.
        return file.length();
    }


    @Override
    public final MediaType2 contentType() {
        return contentTypeValue;
    }
}
