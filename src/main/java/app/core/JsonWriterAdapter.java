/*
 * Adapts Gson's streaming JsonWriter to the Google API client's JsonGenerator, so serializers
 * written for that client can emit output through Gson. Each generator call maps one-to-one onto a
 * writer call. The writer enforces nesting: start and end calls must pair up, and names may only
 * appear inside objects.
 */
package app.core;

import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.JsonGenerator;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class JsonWriterAdapter extends JsonGenerator {
    public final JsonWriter writer;

    public JsonWriterAdapter(final JsonWriter writer) {
        this.writer = writer;
        // Lenient mode lets the writer accept values that strict Gson rejects, such as NaN or
        // infinite numbers and more than one top-level value.
        writer.setLenient(true);
    }

    @Override
    public final void close() throws IOException {
        this.writer.close();
    }

    @Override
    public final void flush() throws IOException {
        this.writer.flush();
    }

    @Override
    public final JsonFactory getFactory() {
        // Returns a new JsonStreamFormat on each call rather than a shared factory.
        return new JsonStreamFormat();
    }

    @Override
    public final void writeStartArray() throws IOException {
        this.writer.beginArray();
    }

    @Override
    public final void writeEndArray() throws IOException {
        this.writer.endArray();
    }

    @Override
    public final void writeStartObject() throws IOException {
        this.writer.beginObject();
    }

    @Override
    public final void writeEndObject() throws IOException {
        this.writer.endObject();
    }

    @Override
    public final void writeFieldName(String name) throws IOException {
        this.writer.name(name);
    }

    @Override
    public final void writeNull() throws IOException {
        this.writer.nullValue();
    }

    @Override
    public final void writeString(String value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeBoolean(boolean value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(int value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(long value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(BigInteger value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(float value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(double value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(BigDecimal value) throws IOException {
        this.writer.value(value);
    }

    @Override
    public final void writeNumber(String encodedValue) throws IOException {
        // jsonValue writes the text raw, so an encoded number like 1.50 keeps its exact form
        // instead of being quoted or reformatted; the text is not checked.
        this.writer.jsonValue(encodedValue);
    }

    @Override
    public final void enablePrettyPrint() throws IOException {
        // Two-space indentation, which affects only output written after this call.
        this.writer.setIndent("  ");
    }
}
