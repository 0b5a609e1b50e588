/*
 * Writes an HTTP response to an output target and exposes one shared ChecksUtil instance.
 */
package app.core;

import java.io.IOException;

public interface StreamWriter {
    ChecksUtil defaultInstance = new ChecksUtil();

    void writeTo(OutputTarget target, HttpResponse response) throws IOException;
}
