/*
 * Closeable whose close, finalize and toString each end by executing throw null, which the JVM
 * raises as a NullPointerException, so none of them returns normally.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;

public final class NullResource implements Closeable {
    @Override
    public final void close() throws IOException {
        throw null;
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        throw null;
    }

    @Override
    public final String toString() {
        try {
            if (false) {
                throw (IOException) null;
            }
            synchronized (this) {
                throw null;
            }
        } catch (IOException e) {
            return "(null - " + e.getMessage() + ")";
        }
    }
}
