package app.core;

import com.google.api.client.util.Charsets;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;

public final class JsonStreamFormat extends JsonCodec {

    /** Tạo bộ ghi JSON cho {@link OutputStream} với bảng mã đã cho. */
    @Override
    public final JsonWriterAdapter createGenerator(OutputStream myout, Charset enc)
    {
        // A null enc throws NullPointerException from OutputStreamWriter. There is no fallback,
        // unlike createParser.
        OutputStreamWriter w = new OutputStreamWriter(myout, enc);
        JsonWriter j = new JsonWriter(w);
        return new JsonWriterAdapter( j);
    }

    /** Tạo trình phân tích JSON cho {@link InputStream} với bảng mã đã cho. */
    @Override
    public final JsonReaderAdapter createParser(InputStream in, Charset enc)
    {
        // A null charset falls back to Charsets.UTF_8 instead of throwing.
        if (enc == null) {
            return createParser(in);
        }
        return createParser(new InputStreamReader(in, enc));
    }

    /** Tạo trình phân tích JSON với bảng mã mặc định. */
    @Override
    public final JsonReaderAdapter createParser(InputStream in)
    {
        return createParser(new InputStreamReader(in, Charsets.UTF_8));
    }

    @Override
    public final JsonReaderAdapter createParser(Reader r)
    {
        // The adapter receives this codec along with the reader.
        return new JsonReaderAdapter(this, new JsonReader(r));
    }

}
