package app.core;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the seekable image input streams: the read position, the bit offset inside the current
 * byte and the closed flag that every call checks first.
 */
public abstract class ImageInputStreamBase extends InputStream {
    public boolean closed;
    public int bitOffset;
    public long streamPos;

    public final void checkClosed() throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
    }
}
