/*
 * Holds the result of a file stream request: the code and message go to RefCountedRunner, while
 * the status, size, attributes, timestamp, version, MIME type, offset and open stream are kept as
 * public final fields. The stream arrives as a ParcelFileDescriptor auto-close stream but is
 * exposed as a plain InputStream.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public final class FileStreamResult extends RefCountedRunner {

    public final int statusCode;

    public final InputStream stream;
    public final long size;
    public final int attributes;
    public final long timestamp;
    public final int version;

    public final String mimeType;
    public final long offset;

    public FileStreamResult(int code, String message, int statusCode, long size, int attributes, long timestamp, int version, String mimeType, long offset, ParcelFileDescriptor.AutoCloseInputStream stream) {
        super(code, message);
        this.statusCode = statusCode;
        this.size = size;
        this.attributes = attributes;
        this.timestamp = timestamp;
        this.version = version;
        this.mimeType = mimeType;
        this.offset = offset;
        this.stream = stream;
    }
}
