/*
 * Contract for readers that receive parsed sections. consumeTrack supplies the timestamp adjuster,
 * the output and the id generator, and readSection delivers each section with an int argument and
 * may throw ParserException. A Factory builds a reader from a track id and a SampleDescription,
 * which carries a name, a read-only list of SchemeData entries and a byte payload. IdGenerator
 * yields numbered track ids and requires generateNewId to run before ids are read.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface SectionPayloadReader {
    void consumeTrack(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput, IdGenerator idGenerator);

    void readSection(int i, ParsableByteArray parsableByteArray) throws ParserException;

    void seek();

    public interface Factory {

        public SectionPayloadReader createPayloadReader(int trackId, SectionPayloadReader.SampleDescription sampleFormat);
    }

    public static final class SampleDescription {

        public final String name;

        public final List<SchemeData> entries;

        public final byte[] payload;

        public SampleDescription(int trackId, String trackLang, ArrayList schemeDatas, byte[] codecSpecificData) {
            this.name = trackLang;
            // A null list becomes an empty list. Otherwise entries is a read-only view, so later
            // changes to the passed list still show through.
            this.entries = schemeDatas == null ? Collections.emptyList() : Collections.unmodifiableList(schemeDatas);
            this.payload = codecSpecificData;
        }
    }

    public static final class SchemeData {

        public final String name;

        public final byte[] data;

        public SchemeData(String uri, byte[] data) {
            this.name = uri;
            this.data = data;
        }
    }

    public static final class IdGenerator {

        public final int idStep;

        public String trackId;
        public final String idPrefix;

        public final int startId;

        public int currentId;

        public IdGenerator(int trackId, int firstDiscoveredPrivateTrackId) {
            // Integer.MIN_VALUE as the first argument means the ids get no prefix.
            this(Integer.MIN_VALUE, trackId, firstDiscoveredPrivateTrackId);
        }

        public final void generateNewId() {
            int i = this.currentId;
            // The first call sets currentId to startId, and each later call adds idStep; for
            // example startId 5 and idStep 100 give 5, 105, 205.
            this.currentId = i == Integer.MIN_VALUE ? this.startId : i + this.idStep;
            String str = this.idPrefix;
            int i2 = this.currentId;
            this.trackId = ConcatHelpers.concatInt(Util.addLength(str, 11), str, i2);
        }

        public final void checkIdGenerated() {
            if (this.currentId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }

        public IdGenerator(int force, int trackId, int firstDiscoveredPrivateTrackId) {
            this.idPrefix = force != Integer.MIN_VALUE ? new StringBuilder(12).append(force).append("/").toString() : "";
            this.startId = trackId;
            this.idStep = firstDiscoveredPrivateTrackId;
            // Integer.MIN_VALUE marks that no id has been generated yet, and checkIdGenerated
            // throws while it remains.
            this.currentId = Integer.MIN_VALUE;
        }

    }
}
