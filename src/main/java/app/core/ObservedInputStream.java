/*
 * Wraps an input stream and keeps a list of ConfigHolder tags beside it; reads pass unchanged to
 * the wrapped stream.
 */
package app.core;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.util.List;

public final class ObservedInputStream extends FilterInputStream {
    public static final int DEFAULT_TAG;
    public final List<ConfigHolder> tags;

    static {
        DEFAULT_TAG = 0;
    }

    public ObservedInputStream(InputStream in, List<ConfigHolder> tags) {
        super(in);
        this.tags = tags;
    }
}
