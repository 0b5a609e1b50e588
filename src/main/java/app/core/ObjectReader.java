/*
 * Base for readers that turn JsonInput into an object; asObjectReader returns the reader itself.
 */
package app.core;

import java.io.IOException;

public abstract class ObjectReader implements ByteSource {
    public abstract Object read(JsonInput reader) throws IOException;

    public boolean isNull;

    @Override
    public final ObjectReader asObjectReader() {
        return this;
    }
}
