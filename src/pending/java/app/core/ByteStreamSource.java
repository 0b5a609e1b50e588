/*
 * Opens a readable stream over a StreamSource's data and runs it through the source's transforms
 * in list order. Each transform reads the previous stage's output and writes into a fresh buffer,
 * which becomes the next stage's input. The per-stage results are returned with the final stream
 * inside an ObservedInputStream. Reading is refused while a writer is open.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class ByteStreamSource implements ByteSource {
    public final StreamSource source;

    public ByteStreamSource(StreamSource streamSource) {
        this.source = streamSource;
    }

    public final ObservedInputStream openStream() throws IOException {
        this.source.ensureOpen();
        StreamSource streamSource = this.source;
        if (streamSource.writerOpen) {
            throw new IllegalStateException("Cannot read while there is an open stream writer");
        }
        ChunkBuffer buffer = streamSource.buffer;
        ChunkPool pool = streamSource.pool;
        // The buffer is created on first read. pool.getClass() throws NullPointerException when
        // the pool is null, so that case fails here.
        if (buffer == null) {
            pool.getClass();
            streamSource.buffer = new ChunkBuffer(pool);
        }
        InputStream input = new WrappedSink(streamSource.buffer);
        List transforms = streamSource.getTransforms();
        int flags = ObservedInputStream.FLAGS;
        if (transforms.isEmpty()) {
            return new ObservedInputStream(input, Collections.emptyList());
        }
        ArrayList<TransformResult> results = new ArrayList<>(transforms.size());
        // The same transform listed twice makes the whole open fail. With a single transform the
        // set check is skipped.
        if (transforms.size() > 1 && new HashSet<>(transforms).size() != transforms.size()) {
            throw new IOException("Duplicate");
        } else if (pool != null) {
            for (int i = 0; i < transforms.size(); i++) {
                ChunkBuffer chunk = new ChunkBuffer(pool);
                results.add(((StreamTransform) transforms.get(i)).apply(input, new ChunkOutputStream(chunk), streamSource, i));
                input = new ChunkInputStream(chunk, chunk);
            }
            return new ObservedInputStream(input, results);
        } else {
            for (int i = 0; i < transforms.size(); i++) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                results.add(((StreamTransform) transforms.get(i)).apply(input, byteArrayOutputStream, streamSource, i));
                input = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            }
            return new ObservedInputStream(input, results);
        }
    }

    @Override
    public final ObjectReader getSource() {
        return this.source;
    }
}
