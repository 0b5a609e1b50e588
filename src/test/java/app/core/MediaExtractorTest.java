/*
 * Checks AmrExtractor against in-memory AMR streams made by the amr helper: a magic line, then one
 * frame whose header byte carries the frame type. The narrowband stream is only sniffed. The
 * wideband stream goes through init and read with a recording ExtractorOutput, whose single
 * TrackOutput keeps each reported format and each sample's size. The test can then require an
 * AMR-WB format and exactly one 61-byte sample.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.ByteArrayDataSource;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own extractors read plain streams of their format. */
@RunWith(RobolectricTestRunner.class)
public class MediaExtractorTest {

    /** The format's magic line followed by one frame of the given type and size (header byte included). */
    private static ExtractorInput amr(String magic, int frameType, int frameSize) throws IOException {
        byte[] head = magic.getBytes(StandardCharsets.US_ASCII);
        // copyOf pads with zeros, so the data is the magic line followed by frameSize bytes, of
        // which only the header byte is set; frameSize counts that header.
        byte[] data = Arrays.copyOf(head, head.length + frameSize);
        // Frame type goes in bits 3 to 6 and 0x04 is set; type 8 gives 8 << 3 | 4 = 0x44, and type
        // 7 gives 0x3C.
        data[head.length] = (byte) (frameType << 3 | 0x04);
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        // The source is opened before DefaultExtractorInput reads it, and the full array length is
        // given as the input's length.
        source.open(new DataSpec(Uri.EMPTY));
        return new DefaultExtractorInput(source, 0, data.length);
    }

    /** An AMR-NB stream is sniffed; an AMR-WB stream of one 23.85 kbit/s frame is read as one 61-byte sample. */
    @Test
    public void amrStreamsAreSniffedAndRead() throws IOException {
        // Narrowband type 7 with a 32-byte frame; for this stream only recognition is checked.
        assertTrue(new AmrExtractor().sniff(amr("#!AMR\n", 7, 32)));

        List<Format> formats = new ArrayList<>();
        List<Integer> sampleSizes = new ArrayList<>();
        TrackOutput track = new TrackOutput() {
            @Override public void format(Format format) { formats.add(format); }
            @Override public int sampleData(DataReader input, int length, boolean allowEndOfInput, int part) throws IOException {
                // Reads and returns the byte count, so the extractor sees the sample data as
                // consumed.
                return input.read(new byte[length], 0, length);
            }
            @Override public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
            // Called once per finished sample; its size is the value the test checks.
            @Override public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { sampleSizes.add(size); }
        };
        AmrExtractor extractor = new AmrExtractor();
        extractor.init(new ExtractorOutput() {
            @Override public TrackOutput track(int id, int type) { return track; }
            @Override public void endTracks() { }
            @Override public void seekMap(SeekMap seekMap) { }
        });
        // Wideband type 8 is the 23.85 kbit/s mode, whose frame is 61 bytes with the header, so
        // the stream holds exactly one full frame.
        ExtractorInput input = amr("#!AMR-WB\n", 8, 61);
        // Keeps reading until the extractor stops returning RESULT_CONTINUE, which happens once
        // the single frame is consumed and input ends.
        while (extractor.read(input, new PositionHolder()) == Extractor.RESULT_CONTINUE) { }

        // The first format the extractor reported for the track.
        assertEquals("audio/amr-wb", formats.get(0).sampleMimeType);
        assertEquals(Arrays.asList(61), sampleSizes);
    }
}
