package app.core;

import com.google.android.exoplayer2.ParserException;


/**
 * Receiver for parsed sample data. consume may throw ParserException on input it cannot handle.
 */
public interface SampleSink {
    void consume(ByteArrayReader byteArrayReader) throws ParserException;

    void initTrack(ExtractorInput2 extractorInput2, PayloadReader.IdGenerator idGenerator);

    void onTimestamp(int flags, long timestamp);

    void packetFinished();

    void seek();
}
