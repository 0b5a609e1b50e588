/*
 * Splits the ADTS audio payload of an MPEG transport stream into AAC samples, and can pass ID3
 * tags to a separate metadata track. createTracks must run before consume, which throws if the
 * audio output is missing. consume drives a state machine over the shared fields: state 0 looks
 * for an ADTS sync word or an ID3 header, state 1 checks the byte after a first sync, state 2
 * gathers a 10-byte ID3 header, state 3 reads the rest of the ADTS header and emits the format
 * once, and state 4 copies the payload. packetStarted supplies timestamps, and seek returns the
 * machine to searching.
 */
package app.core;

import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.extractor.DummyTrackOutput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.util.Arrays;
import java.util.Collections;

public final class AdtsReader implements ElementaryStreamReader {
    /**
     * The three ASCII bytes that open an ID3 tag; id3Header is seeded with them, so state 2 only
     * needs the remaining seven bytes.
     */
    public static final byte[] ID3_HEADER = {73, 68, 51};
    /**
     * Seven-byte scratch reused for header bits: the candidate-sync checks, the byte after a sync,
     * and the 5 or 7 remaining ADTS header bytes.
     */
    public final ParsableBitArray adtsScratch = new ParsableBitArray(new byte[7]);
    public final boolean exposeId3;
    public final ParsableByteArray id3Header = new ParsableByteArray(Arrays.copyOf(ID3_HEADER, 10));
    @Nullable
    public final String language;
    public TrackOutput id3Output;
    public boolean hasCrc;
    public boolean hasFoundSync;
    /**
     * Set once the format has gone to output; later headers skip the bits that were used to build
     * it.
     */
    public boolean hasOutputFormat;
    /**
     * Bytes of the current header or payload already handled; readInto and state 4 resume from it
     * when a frame spans several calls.
     */
    public int bytesRead;
    /**
     * Current step of consume: 0 search, 1 byte after the first sync, 2 ID3 header, 3 ADTS header,
     * 4 payload copy.
     */
    public int state = 0;
    public String formatId;
    /**
     * Partial-match state for the search: 256 means nothing matched, 512 follows a 0xFF byte, 768
     * follows 'I', and 1024 follows 'ID'. OR-ing in the next byte gives a distinct value for each
     * expected transition.
     */
    public int syncWord = 256;
    /**
     * Timestamp for the next sample. It stays at the unset sentinel until packetStarted gives a
     * time, then advances by frameDurationUs after each completed frame.
     */
    public long timeUs;
    public long sampleDurationUs;
    /**
     * Duration credited to the frame being copied: the sample duration for audio, and 0 for an ID3
     * tag so that tags do not move timeUs.
     */
    public long frameDurationUs;
    /**
     * Bit 3 of the byte after 0xFF in the latest accepted sync.
     */
    public int mpegVersion;
    /**
     * The 4-bit field at bits 2-5 of the byte after the first accepted sync, or -1 until then.
     * Later candidates must repeat it, and state 3 passes it to buildAudioSpecificConfig.
     */
    public int pendingVersion;
    /**
     * Version bit of the first accepted frame, copied from mpegVersion in state 1, or -1 until
     * then; candidate syncs must carry the same bit.
     */
    public int audioObjectType;
    /**
     * Total bytes state 4 must copy for the current frame or tag.
     */
    public int frameSize;
    public TrackOutput output;
    /**
     * Destination for state 4: output for audio frames, id3Output for tags.
     */
    public TrackOutput currentOutput;

    /**
     * Both first-frame fields start at -1, so the very first candidate sync is judged only on its
     * frame length and on what follows it.
     */
    public AdtsReader(boolean exposeId3, @Nullable String language) {
        this.exposeId3 = exposeId3;
        this.language = language;
        sampleDurationUs = -9223372036854775807L;
        timeUs = -9223372036854775807L;
        pendingVersion = -1;
        audioObjectType = -1;
    }

    /**
     * Copies as much as is available toward a buffer of size bytes, starting at offset bytesRead,
     * and reports whether it is now full. With size 10, bytesRead 3 and 4 bytes of input, it
     * copies 4, leaves bytesRead at 7 and returns false, so the caller waits for the next packet.
     */
    public final boolean readInto(int size, ParsableByteArray input, byte[] target) {
        int copyBytes = Math.min(input.limit() - input.getPosition(), size - bytesRead);
        input.readBytes(target, bytesRead, copyBytes);
        bytesRead += copyBytes;
        return bytesRead == size;
    }

    @Override
    public final void consume(ParsableByteArray input) throws ParserException {
        // Fails fast with NullPointerException when createTracks has not set output.
        output.getClass();
        int sdkInt = com.google.android.exoplayer2.util.Util.SDK_INT;

        outer:
        while (true) {
            // Each pass handles one state, and the loop ends only when input is exhausted; every
            // state keeps enough in fields to resume in the next call.
            int bytesLeft = input.limit() - input.getPosition();
            if (bytesLeft <= 0) {
                return;
            }
            switch (state) {
                case 0: {
                    byte[] data = input.getData();
                    int start = input.getPosition();
                    int end = input.limit();

                    // Scans byte by byte; a match switches state and leaves input positioned just
                    // after the matched byte.
                    while (start < end) {
                        int nextPosition = start + 1;
                        int currentByte = data[start] & 255;
                        syncCheck:
                        {
                            // In state 512 the byte must have its top four bits set and bits 1-2
                            // clear, with bits 3 and 0 free. For example, 0xF1 passes and 0xF7
                            // fails.
                            if (syncWord == 512 && ((((byte) currentByte & 255) | 65280) & 65526) == 65520) {
                                // Until the first frame is locked in, a candidate is vetted
                                // against the recorded first-frame fields and against the
                                // following frame; after that, any matching pattern is taken and
                                // goes straight to state 3.
                                if (!hasFoundSync) {
                                    // Validate the candidate sync word before accepting it
                                    int syncPosition = nextPosition - 2;
                                    // syncPosition is the 0xFF byte, one before the current byte;
                                    // the reads below move input's position, which is overwritten
                                    // before this state is left.
                                    input.setPosition(syncPosition + 1);
                                    boolean match = false;
                                    if (input.limit() - input.getPosition() >= 1) {
                                        input.readBytes(adtsScratch.data, 0, 1);
                                        adtsScratch.setPosition(4);
                                        // Bit 3 of the current byte; it must equal the recorded
                                        // version unless none is recorded yet.
                                        int frameVersion = adtsScratch.readBits(1);

                                        if (audioObjectType == -1 || frameVersion == audioObjectType) {
                                            match = true;
                                            checks:
                                            {
                                                // When a field was recorded, bits 2-5 of the next
                                                // byte must repeat it; the position is then rewound
                                                // to just after the two sync bytes so the length can
                                                // be read.
                                                if (pendingVersion != -1) {
                                                    // Running out of data in these checks leaves match
                                                    // true, so a candidate that cannot be fully checked
                                                    // is accepted.
                                                    if (input.limit() - input.getPosition() < 1) {
                                                        break checks;
                                                    }
                                                    input.readBytes(adtsScratch.data, 0, 1);
                                                    adtsScratch.setPosition(2);
                                                    if (adtsScratch.readBits(4) != pendingVersion) {
                                                        match = false;
                                                        break checks;
                                                    }
                                                    input.setPosition(syncPosition + 2);
                                                }
                                                if (input.limit() - input.getPosition() < 4) {
                                                    break checks;
                                                }
                                                input.readBytes(adtsScratch.data, 0, 4);
                                                // Bits 14-26 of the four bytes after the sync pair
                                                // hold the 13-bit frame length, which counts from
                                                // the 0xFF byte.
                                                adtsScratch.setPosition(14);
                                                int frameLength = adtsScratch.readBits(13);
                                                // A length below 7 cannot cover the header, so the
                                                // candidate is rejected.
                                                if (frameLength < 7) {
                                                    match = false;
                                                    break checks;
                                                }
                                                byte[] lookahead = input.getData();
                                                int limit = input.limit();
                                                // Where the next frame should begin; for example, a
                                                // sync at 100 with length 371 points at 471.
                                                int index = syncPosition + frameLength;
                                                if (index >= limit) {
                                                    break checks;
                                                }
                                                // The next frame must start with another ADTS sync word or an ID3 header
                                                if (lookahead[index] == -1) {
                                                    // If a byte follows the 0xFF, it must pass the same
                                                    // sync pattern and carry the same version bit.
                                                    if (index + 1 != limit) {
                                                        byte nextByte = lookahead[index + 1];
                                                        if (((((nextByte & 255) | 65280) & 65526) != 65520)
                                                                || ((nextByte & 8) >> 3) != frameVersion) {
                                                            match = false;
                                                        }
                                                    }
                                                } else if (lookahead[index] != 73) {
                                                    match = false;
                                                } else if (index + 1 != limit) {
                                                    // An ID3 header must spell 'I', 'D', '3'; bytes past
                                                    // the buffered data are not checked.
                                                    if (lookahead[index + 1] != 68) {
                                                        match = false;
                                                    } else if (index + 2 != limit && lookahead[index + 2] != 51) {
                                                        match = false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // A rejected candidate falls through to the pattern matching
                                    // below, which resets syncWord and re-examines this byte from
                                    // state 256.
                                    if (!match) {
                                        break syncCheck;
                                    }
                                }
                                // Recorded here and copied into audioObjectType by state 1 for the
                                // first frame.
                                mpegVersion = (currentByte & 8) >> 3;
                                // Bit 0 clear means a CRC follows the header, which makes state 3
                                // read 7 bytes instead of 5.
                                hasCrc = (currentByte & 1) == 0;
                                // The first frame goes through state 1 to record and confirm the
                                // next byte's field; later frames skip straight to the header.
                                if (!hasFoundSync) {
                                    state = 1;
                                    bytesRead = 0;
                                } else {
                                    state = 3;
                                    bytesRead = 0;
                                }
                                // The byte after the sync is left unread, so state 1 or 3 starts
                                // on it.
                                input.setPosition(nextPosition);
                                continue outer;
                            }
                        }
                        // OR-ing the byte into the partial-match state gives 329 for 'I' after
                        // nothing, 511 for 0xFF, 836 for 'D' after 'I', and 1075 for '3' after
                        // 'ID'.
                        int combined = syncWord | currentByte;
                        if (combined != 329) {
                            if (combined != 511) {
                                if (combined != 836) {
                                    if (combined == 1075) {
                                        // The three tag bytes are already in id3Header, so reading
                                        // resumes at offset 3.
                                        state = 2;
                                        bytesRead = 3;
                                        frameSize = 0;
                                        id3Header.setPosition(0);
                                        input.setPosition(nextPosition);
                                        continue outer;
                                    } else if (syncWord != 256) {
                                        syncWord = 256;
                                        start = nextPosition - 1;
                                        continue;
                                    }
                                } else {
                                    syncWord = 1024;
                                }
                            } else {
                                syncWord = 512;
                            }
                        } else {
                            syncWord = 768;
                        }
                        start = nextPosition;
                    }
                    // Nothing matched in the buffered data; the partial match in syncWord carries
                    // over to the next packet.
                    input.setPosition(start);
                    break;
                }
                case 1: {
                    if (bytesLeft == 0) {
                        continue;
                    }
                    // Peeks at the byte after the sync without advancing, so state 3 reads it
                    // again as the start of the header.
                    adtsScratch.data[0] = input.getData()[input.getPosition()];
                    adtsScratch.setPosition(2);
                    // Bits 2-5 of that byte. A value different from the recorded one means a false
                    // sync, so the search restarts from scratch.
                    int channelConfig = adtsScratch.readBits(4);
                    int pendingVersion = this.pendingVersion;
                    if (pendingVersion != -1 && channelConfig != pendingVersion) {
                        hasFoundSync = false;
                        state = 0;
                        bytesRead = 0;
                        syncWord = 256;
                        continue;
                    }
                    // The first confirmed frame fixes the version bit and this field, and later
                    // candidates must match both.
                    if (!hasFoundSync) {
                        hasFoundSync = true;
                        audioObjectType = mpegVersion;
                        this.pendingVersion = channelConfig;
                    }
                    state = 3;
                    bytesRead = 0;
                    break;
                }
                case 2:
                    // Once all 10 header bytes are in, the header is written to id3Output and the
                    // tag size is decoded from bytes 6-9 as a synchsafe integer. The tag plus its
                    // header, for example 100 + 10 = 110 bytes, becomes frameSize, and bytesRead
                    // starts at 10 because the header is already written. An incomplete header
                    // means input is exhausted, so the loop returns.
                    if (readInto(10, input, id3Header.getData())) {
                        id3Output.sampleData(id3Header, 10);
                        id3Header.setPosition(6);
                        TrackOutput id3Output = this.id3Output;
                        int read = id3Header.readSynchSafeInt() + 10;
                        state = 4;
                        bytesRead = 10;
                        currentOutput = id3Output;
                        frameDurationUs = 0L;
                        frameSize = read;
                        break;
                    } else {
                        continue;
                    }
                case 3:
                    // Reads the header bytes left after the sync pair: 5, or 7 when a CRC is
                    // present.
                    if (readInto(hasCrc ? 7 : 5, input, adtsScratch.data)) {
                        adtsScratch.setPosition(0);
                        // The format is built from the first header only; later headers skip the
                        // 10 bits it uses.
                        if (!hasOutputFormat) {
                            // The object type is the 2-bit profile plus one; any value but 2 is
                            // logged and treated as 2.
                            int objectType = adtsScratch.readBits(2) + 1;
                            if (objectType != 2) {
                                Log.w("AdtsReader", "Detected audio object type: " + objectType + ", but assuming AAC LC.");
                                objectType = 2;
                            }
                            adtsScratch.skipBits(5);
                            // Bits 7-9 give the channel configuration. Together with the recorded
                            // field and the object type, it builds the AudioSpecificConfig that
                            // supplies codecs, channel count and sample rate.
                            int channelConfig = adtsScratch.readBits(3);
                            byte[] audioSpecificConfig = AacUtil.buildAudioSpecificConfig(objectType, pendingVersion, channelConfig);
                            AacUtil.Config parseAacAudioSpecificConfig = AacUtil.parseAudioSpecificConfig(new ParsableBitArray(audioSpecificConfig), false);
                            Format.Builder create = new Format.Builder();
                            create.setId(formatId);
                            create.setSampleMimeType("audio/mp4a-latm");
                            create.setCodecs(parseAacAudioSpecificConfig.codecs);
                            create.setChannelCount(parseAacAudioSpecificConfig.channelCount);
                            create.setSampleRate(parseAacAudioSpecificConfig.sampleRateHz);
                            create.setInitializationData(Collections.singletonList(audioSpecificConfig));
                            create.setLanguage(language);
                            Format format = create.build();
                            // Integer division; a sample rate of 44100 gives 23219. Zero would
                            // throw ArithmeticException.
                            sampleDurationUs = 1024000000L / format.sampleRate;
                            output.format(format);
                            hasOutputFormat = true;
                        } else {
                            adtsScratch.skipBits(10);
                        }
                        adtsScratch.skipBits(4);
                        // Payload size is the 13-bit frame length minus the 7 header bytes, and 2
                        // more for a CRC; a 200-byte frame gives 193, or 191 with a CRC.
                        int sampleSize = adtsScratch.readBits(13) - 2 - 5;
                        if (hasCrc) {
                            sampleSize -= 2;
                        }
                        TrackOutput trackOutput = output;
                        long sampleDurationUs = this.sampleDurationUs;
                        state = 4;
                        bytesRead = 0;
                        currentOutput = trackOutput;
                        frameDurationUs = sampleDurationUs;
                        frameSize = sampleSize;
                        break;
                    } else {
                        continue;
                    }
                case 4: {
                    // Copies whatever is available of the remaining frame bytes; a frame split
                    // across packets completes over several calls.
                    int copyBytes = Math.min(bytesLeft, frameSize - bytesRead);
                    currentOutput.sampleData(input, copyBytes);
                    bytesRead += copyBytes;
                    if (bytesRead == frameSize) {
                        // Without a known time the data is still written but no sample is
                        // committed. The flag value 1 marks each sample as a key frame.
                        if (timeUs != -9223372036854775807L) {
                            currentOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs += frameDurationUs;
                        }
                        state = 0;
                        bytesRead = 0;
                        syncWord = 256;
                        break;
                    }
                    break;
                }
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // The id getters check that an id was generated.
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        // Track type 1 is the library's audio type; the ID3 track below uses type 5, the metadata
        // type.
        TrackOutput track = extractorOutput.track(idGenerator.getTrackId(), 1);
        currentOutput = track;
        output = track;
        if (exposeId3) {
            idGenerator.generateNewId();
            TrackOutput g = extractorOutput.track(idGenerator.getTrackId(), 5);
            id3Output = g;
            Format.Builder create = new Format.Builder();
            create.setId(idGenerator.getFormatId());
            create.setSampleMimeType("application/id3");
            g.format(create.build());
            return;
        }
        // Without exposed tags, ID3 bytes go to a DummyTrackOutput, which discards them, so states
        // 2 and 4 need no null check.
        id3Output = new DummyTrackOutput();
    }

    @Override
    public final void packetFinished() {
    }

    @Override
    public final void seek() {
        // Clears the time and the lock-in flag and restarts the search. The first-frame fields
        // keep their values, so candidates after a seek are still checked against them.
        timeUs = -9223372036854775807L;
        hasFoundSync = false;
        state = 0;
        bytesRead = 0;
        syncWord = 256;
    }

    @Override
    public final void packetStarted(long j, int i) {
        // Only a set timestamp replaces timeUs; otherwise the time carried forward from earlier
        // frames is kept.
        if (j != -9223372036854775807L) {
            timeUs = j;
        }
    }
}
