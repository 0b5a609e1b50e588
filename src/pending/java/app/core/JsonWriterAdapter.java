package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class JsonWriterAdapter extends JsonSink {
    public final JsonWriter writer;

    public JsonWriterAdapter(final JsonWriter writer) {
        this.writer = writer;
        // Switches the caller's writer to lenient mode, which stays in effect for anyone else
        // using that writer.
        writer.setLenient(true);
    }

    @Override
    public final void close() throws IOException {
        // Closing also closes the wrapped writer's underlying output.
        this.writer.close();
    }

    @Override
    public final void flush() throws IOException {
        this.writer.flush();
    }
}
