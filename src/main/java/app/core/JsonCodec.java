/*
 * Adapts the Google API client's JsonFactory to adapter types. Each inherited createJsonParser and
 * createJsonGenerator call forwards to the abstract createParser or createGenerator that
 * subclasses supply, except the Writer-based generator, which wraps a Gson JsonWriter directly.
 * toJsonString builds on createGenerator to turn an object into a UTF-8 string, optionally
 * indented.
 */
package app.core;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.api.client.json.JsonParser;
import com.google.api.client.util.Charsets;
import com.google.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.nio.charset.Charset;

public abstract class JsonCodec extends JsonFactory {
    public abstract JsonWriterAdapter createGenerator(OutputStream outputStream, Charset charset) throws IOException;

    public abstract JsonReaderAdapter createParser(InputStream inputStream) throws IOException;

    public abstract JsonReaderAdapter createParser(InputStream inputStream, Charset charset) throws IOException;

    public abstract JsonReaderAdapter createParser(Reader reader) throws IOException;

    /**
     * Serialises into an in-memory buffer, and z turns on two-space indentation through the
     * adapter's Gson writer. The flush must come before decoding, or output still held by the
     * writer would be missing from the string.
     */
    public final String toJsonString(Object obj, boolean z) throws IOException {
        ByteArrayOutputStream stringWriter = new ByteArrayOutputStream();
        JsonWriterAdapter gen = createGenerator(stringWriter, Charsets.UTF_8);
        if (z) {
            gen.writer.setIndent("  ");
        }
        gen.serialize(obj);
        gen.flush();
        return stringWriter.toString("UTF-8");
    }

    @Override
    public final JsonParser createJsonParser(InputStream inputStream) throws IOException {
        return createParser(inputStream);
    }

    @Override
    public final JsonParser createJsonParser(InputStream inputStream, Charset charset) throws IOException {
        return createParser(inputStream, charset);
    }

    @Override
    public final JsonParser createJsonParser(String value) throws IOException {
        // A string is read through a StringReader, so no charset choice is involved.
        return createParser(new StringReader(value));
    }

    @Override
    public final JsonParser createJsonParser(Reader reader) throws IOException {
        return createParser(reader);
    }

    @Override
    public final JsonGenerator createJsonGenerator(OutputStream outputStream, Charset charset) throws IOException {
        return createGenerator(outputStream, charset);
    }

    @Override
    public final JsonGenerator createJsonGenerator(Writer writer) throws IOException {
        // This path skips createGenerator, so subclass customisation of generators does not apply
        // to Writer output.
        return new JsonWriterAdapter(new JsonWriter(writer));
    }
}
