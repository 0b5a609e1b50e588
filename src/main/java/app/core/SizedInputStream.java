package app.core;

import java.io.InputStream;

/**
 * An input stream that can tell how many bytes it still holds (StreamSizes.estimateAvailable asks it first).
 */
public abstract class SizedInputStream extends InputStream {
    public abstract int estimatedLength();
}
