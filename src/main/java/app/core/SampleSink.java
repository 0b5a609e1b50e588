/*
 * Contract for a receiver of stream payload bytes. consume may throw ParserException, and the
 * other methods cover track setup with an ExtractorOutput and id generator, plus timestamp,
 * packet-end and seek callbacks.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;


public interface SampleSink {
    void consume(ByteArrayReader byteArrayReader) throws ParserException;

    void initTrack(ExtractorOutput extractorInput2, TsPayloadReader.TrackIdGenerator idGenerator);

    void onTimestamp(int flags, long timestamp);

    void packetFinished();

    void seek();
}
