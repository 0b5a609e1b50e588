package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.nio.charset.Charset;

public abstract class JsonCodec {
    public abstract JsonWriterAdapter createGenerator(OutputStream outputStream, Charset charset) throws IOException;

    public abstract JsonReaderAdapter createParser(InputStream inputStream) throws IOException;

    public abstract JsonReaderAdapter createParser(InputStream inputStream, Charset charset) throws IOException;

    public abstract JsonReaderAdapter createParser(Reader reader) throws IOException;

    /**
     * Writes into a byte buffer and decodes it as UTF-8, matching the generator's charset. z
     * enables two-space indentation.
     */
    public final String toJsonString(Object obj, boolean z) throws IOException {
        ByteArrayOutputStream stringWriter = new ByteArrayOutputStream();
        JsonWriterAdapter gen = createGenerator(stringWriter, Charsets.UTF_8);
        if (z) {
            gen.writer.setIndent("  ");
        }
        gen.write(obj, false);
        // Without a flush, buffered output could be missing from the returned string.
        gen.flush();
        return stringWriter.toString("UTF-8");
    }
}
