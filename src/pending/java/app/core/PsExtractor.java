/*
 * Extracts elementary streams from a program stream through repeated read calls. When the input
 * length is known, read first measures duration by peeking the last and then the first pack SCR
 * within a window of up to 20000 bytes at each end, returning 1 to request the seeks between them.
 * It then publishes a seekable or unseekable seek map. After that, each call handles one start
 * code: it skips pack and system headers, creates a reader for each new audio or video stream id
 * until tracks end, and feeds PES payloads with adjusted timestamps to those readers. sniff checks
 * the pack header layout, and seek resets timestamps and readers.
 */
package app.core;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.Id3Reader;
import com.google.android.exoplayer2.extractor.ts.Ac3Reader;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.ts.PsDurationReader;
import com.google.android.exoplayer2.util.Assertions;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class PsExtractor  implements Extractor {

    /**
     * Receives the tracks and the seek map; init must set it before read, which asserts it is
     * non-null.
     */
    public AdRequestParams output;

    public boolean audioSeen; // 음성 탐지 여부
    public boolean videoSeen; // 비디오 탐지 여부
    public long lastPesTimestamp; // 마지막으로 트랙이 추가된 입력 위치

    /**
     * Shared by every PesReader, so all streams are adjusted against one time base; seek may reset
     * it.
     */
    public final NativeAdHolder timestampAdjuster;
    /**
     * Reused for start codes, headers and whole PES packets; it starts at 4096 bytes and is reset
     * to each read packet's length.
     */
    public final AdError2 packetBuffer; // 가변 객체 

    /**
     * Packets whose stream id has no entry here are skipped whole.
     */
    public final SparseArray<PesReader> pesReaders; // 키-값 구조로 비디오, 오디오, ID3 스트림을 관리하는 배열

    public final PsDurationReader durationReader;  // 재생 시간 읽는


    /**
     * Non-null only when a duration was found; while it holds a pending seek, read delegates to
     * it.
     */
    @Nullable // 스트림 총 재생 시간 계산
    public DurationSeeker durationSeeker;

    /**
     * Lets the seek map be published only once, on the first read after measurement.
     */
    public boolean durationResolved; // 지속 시간 확인 여부
    /**
     * Once true, no new readers are created, so ids first seen afterwards are skipped.
     */
    public boolean tracksEnded; // 트랙 종료 여부


    public PsExtractor() {
        
        this.timestampAdjuster = new NativeAdHolder(0L);
        
        this.packetBuffer = new AdError2(4096);
        
        this.pesReaders = new SparseArray();
        
        this.durationReader = new PsDurationReader();
    }

    /**
     * Returns 0 to be called again, 1 to request a seek to seekPosition, and -1 at end of input.
     */
    @Override
    public final int read(ExtractorInputPeek input, PositionHolder seekPosition) throws IOException {

        Assertions.checkNotNull(this.output); // 출력 스트림 설정 확인
        // Only com.google.android.exoplayer2.extractor.ExtractorInput inputs are supported; any other ExtractorInputPeek fails this cast.
        com.google.android.exoplayer2.extractor.ExtractorInput readState = (com.google.android.exoplayer2.extractor.ExtractorInput) input;
     
        //2. 스트림 지속시간 계산
        if (readState.length != -1L && !this.durationReader.finished) { //DurationReader 가 계산 완성되지 않은 경우
            // Measurement runs only when the input length is known (not -1). Each step returns 0
            // or 1 so the caller keeps calling read until finishReadDuration ends it.
            long length;
            // The end of the stream is searched first; once lastScrFound is true, later calls move
            // on to the first SCR.
            boolean shouldDetermineDurationWith15Stream = this.durationReader.lastScrFound;
            PsDurationReader durationReader = this.durationReader;
            // The duration reader has its own scratch buffer, separate from packetBuffer, so
            // measuring leaves packet state alone.
            AdError2 psScratch = durationReader.scratch;
            
            
            if (shouldDetermineDurationWith15Stream) {

                length = readState.length;
                // Without a last SCR no duration can be computed, so measurement finishes without
                // setting durationUs here.
                if (durationReader.lastScrTimestamp == -9223372036854775807L) { // TIME_UNSET
                    durationReader.finishReadDuration(readState);
                    return 0;
                }
                // Reached on the call after the first SCR scan, because that scan sets
                // firstScrFound and returns 0.
                if (durationReader.firstScrFound) {
                    if (durationReader.firstScrTimestamp == -9223372036854775807L) { // TIME_UNSET
                        durationReader.finishReadDuration(readState);
                        return 0;
                    }
                    
                    // 마직막 시간 - 첫번째 시간 ( 타임 어긋 남 보정 후 )
                    long durationUs = durationReader.timestampAdjuster.adjustTsTimestamp(durationReader.firstScrTimestamp);
                    // Both SCRs pass through the same adjuster before subtracting. For example,
                    // adjusted first 1000000 and last 61000000 give durationUs 60000000.
                    durationReader.durationUs = durationReader.timestampAdjuster.adjustTsTimestamp(durationReader.lastScrTimestamp) - durationUs;
                    
                    
                    // A negative difference, such as a last SCR earlier than the first, is logged
                    // and replaced with TIME_UNSET.
                    if (durationReader.durationUs < 0L) {
                        DebugLog.warn("PsDurationReader", "Invalid duration: " + durationReader.durationUs + ". Using TIME_UNSET instead.");
                        durationReader.durationUs = -9223372036854775807L;
                    }
                    
                    durationReader.finishReadDuration(readState);
                    return 0;
                }

                // Scans the first 20000 bytes, or the whole input if it is shorter; for example, a
                // 5000-byte input scans 5000.
                int bytesToSearch = (int)Math.min(20000L, length);
                
                
                // 현재위치
                long scrOffset = -9223372036854775807L;
                long currentPosition = readState.position;
                // The scan needs the input at offset 0, so a first visit from elsewhere requests
                // that seek and waits for the next call.
                if (currentPosition != 0L) {
                    seekPosition.position = 0L;
                    return 1;
                } else {

                    psScratch.reset(bytesToSearch);
                    // Clearing the peek offset copies the window from the current position, which
                    // is 0 here.
                    readState.peekBufferPosition = 0; 
                    readState.peekFully(psScratch.data, 0, bytesToSearch, false);

                    int searchStart = psScratch.position;
                    int searchEnd = psScratch.limit;

                    // 앞에서부터 첫 번째 팩 헤더의 SCR 탐색
                    for(int index=searchStart;  index < searchEnd - 3;++index) {
                        
                        // The loop stops 3 bytes before the limit so the 4-byte read at index
                        // stays inside the window. A pack whose SCR reads as TIME_UNSET is passed
                        // over, and the search continues.
                        if (PsDurationReader.peekIntAtPosition(index, psScratch.data) == 442) {
                            psScratch.setPosition(index + 4);
                            long pcrValue = PsDurationReader.readScrValueFromPack(psScratch);
                            if (pcrValue != -9223372036854775807L) {
                                scrOffset = pcrValue;
                                break;
                            }
                        }
                    }

                    
                    
                    // If no valid SCR was found, this stays TIME_UNSET, and the next call finishes
                    // measurement without a duration.
                    durationReader.firstScrTimestamp = scrOffset;
                    durationReader.firstScrFound = true;
                }
                
                

                        
            } else {
                length = readState.length;
                int bytesToSearch = (int)Math.min(20000L, length);
                // The window covers the tail of the input. For example, length 100000 gives
                // fileStart 80000, and a 15000-byte input gives 0.
                long fileStart = length - (long)bytesToSearch;
                // A first visit usually requests a seek to the window start; the scan then runs on
                // the call after that seek.
                if (readState.position != fileStart) {
                    seekPosition.position = fileStart;
                    return 1;
                } else {
                    
                    //1.   psScratch 버퍼를 bytesToSearch 크기로 준비(덮어쓰기)
                    psScratch.reset(bytesToSearch);
                    readState.peekBufferPosition = 0;
                    readState.peekFully(psScratch.data, 0, bytesToSearch, false);
                    
                    int position = psScratch.position;
                    long offset = -9223372036854775807L;
                    // Starting 4 bytes before the limit keeps each backward 4-byte read inside the
                    // window.
                    int limit = psScratch.limit - 4;

                    // 뒤에서부터 마지막 팩 헤더의 SCR 탐색
                    for(int index = limit; index >= position; --index) {
                        if (PsDurationReader.peekIntAtPosition(index, psScratch.data) == 442) {
                            psScratch.setPosition(index + 4);
                            long pcrValue = PsDurationReader.readScrValueFromPack(psScratch);
                            if (pcrValue != -9223372036854775807L) {
                                offset = pcrValue;
                                break;
                            }
                        }
                    }

                    // Stored even when no SCR was found, in which case the next call finishes
                    // measurement.
                    this.durationReader.lastScrTimestamp = offset;
                    this.durationReader.lastScrFound = true;
                }
            }
            
            return 0;
        }
        
        
        // Reached once measurement is finished or skipped because the length is unknown; it is
        // never reset, so the map is sent once.
        if (!this.durationResolved) {
            this.durationResolved = true;
            if (this.durationReader.durationUs != -9223372036854775807L) {
                // A known duration yields a seekable map built from the duration reader's
                // adjuster, the duration and the input length.
                this.durationSeeker = new DurationSeeker(this.durationReader.timestampAdjuster, this.durationReader.durationUs, readState.length);
                this.output.seekMap(this.durationSeeker.seekMap);
            } else {
                // Otherwise the stream is reported unseekable, carrying the TIME_UNSET duration.
                this.output.seekMap(new SeekMap.Unseekable(this.durationReader.durationUs));
            }
        }

        
        // While the seeker holds a pending seek, each read returns whatever handlePendingSeek
        // returns instead of parsing packets.
        if (this.durationSeeker != null && ! (this.durationSeeker.pendingSeek == null)) {
            return this.durationSeeker.handlePendingSeek(readState, seekPosition);
        } else {
            
            // Holds the bytes left from the peek position, or -1 when the length is unknown.
            long readPosition = -1L;
            readState.peekBufferPosition = 0;
            if (readState.length != -1L) {
                readPosition = readState.length  - readState.getPeekPosition();
            }

            // Fewer than 4 bytes left, or end of input while peeking the start code, ends
            // extraction with -1.
            if (readPosition != -1L && readPosition < 4L) {
                return -1;
            } else if (! readState.peekFully(this.packetBuffer.data, 0, 4, true)) {
                return -1;
            } else {
                this.packetBuffer.setPosition(0);
                
                // The start code is only peeked, so each skip count below includes its 4 bytes.
                int startCode = this.packetBuffer.readInt();
                
                
                if (startCode == 441) { // 프로그램 종료 코드
                    return -1;
                } else {
                    int bytesToSkip;
                    if (startCode == 442) { // 팩 헤더
                        readState.peekFully(this.packetBuffer.data, 0, 10, false);
                        this.packetBuffer.setPosition(9);
                        // The peek continues after the start code, so index 9 is pack byte 13,
                        // whose low 3 bits give the stuffing length. Those 14 bytes plus stuffing
                        // are skipped; for example, stuffing 2 skips 16.
                        bytesToSkip = (this.packetBuffer.readUnsignedByte() & 7) + 14;
                        readState.skipFully(bytesToSkip);
                        return 0;
                    } else if (startCode == 443) { // 시스템 헤더
                        readState.peekFully(this.packetBuffer.data, 0, 2, false);
                        this.packetBuffer.setPosition(0);
                        // The 2-byte length counts only the bytes after it, so 6 is added for the
                        // start code and length field; for example, length 12 skips 18.
                        bytesToSkip = this.packetBuffer.readUnsignedShort() + 6;
                        readState.skipFully(bytesToSkip);
                        return 0;
                    } else if (((startCode & -256) >> 8) != 1) {
                        readState.skipFully(1);
                        return 0;
                    } else {
                        // The low byte is the stream id used as the reader key.
                        int packetId = startCode & 255;
                        PesReader pesReader = this.pesReaders.get(packetId);
                        // New streams are registered only while track discovery is open, but known
                        // streams keep being parsed afterwards.
                        if (!this.tracksEnded) {
                            PacketReader payloadReader;
                            if (pesReader == null) {
                                payloadReader = null;
                                // Id 189 gets an Ac3Reader, ids whose top three bits are 110 get
                                // an Mp3FrameReader, and ids whose top four bits are 1110 get a
                                // VideoReader. Any other id gets no reader.
                                if (packetId == 189) {
                                    payloadReader = new Ac3Reader(null);
                                    this.audioSeen = true;
                                    // The input position of each new stream is kept for the
                                    // discovery cutoff below.
                                    this.lastPesTimestamp = readState.position;
                                } else if ((packetId & 224) == 192) {
                                    payloadReader = new Mp3FrameReader(null);
                                    this.audioSeen = true;
                                    this.lastPesTimestamp = readState.position;
                                } else if ((packetId & 240) == 224) {
                                    payloadReader = new VideoReader(null);
                                    this.videoSeen = true;
                                    this.lastPesTimestamp = readState.position;
                                }

                                if (payloadReader != null) {
                                    // Tracks are created on the output as soon as a reader is
                                    // made, before it is stored.
                                    payloadReader.createTracks(this.output, new TsPayloadReader.AdRequestResult(packetId, 256));
                                    pesReader = new PesReader(payloadReader, this.timestampAdjuster);
                                    this.pesReaders.put(packetId, pesReader);
                                }
                            }

                            // Discovery ends 8192 bytes past the last new stream once both audio
                            // and video are seen, otherwise after 1048576 bytes. For example, a
                            // last new stream at 30000 ends it past 38192.
                            long maxProbeStreamLengthBytes = this.audioSeen && this.videoSeen ? this.lastPesTimestamp + 8192L : 1048576L;
                            if (readState.position > maxProbeStreamLengthBytes) {
                                // Guarded by tracksEnded, so endTracks is called only once.
                                this.tracksEnded = true;
                                this.output.endTracks();
                            }
                        }

                        readState.peekFully(this.packetBuffer.data, 0, 2, false);
                        this.packetBuffer.setPosition(0);
                        // Total packet size is the 2-byte length plus 6; for example, length 2000
                        // gives 2006.
                        int pesLength = this.packetBuffer.readUnsignedShort() + 6;
                        // Packets for ids with no reader, including ids first seen after discovery
                        // ended, are skipped whole.
                        if (pesReader == null) {
                            readState.skipFully(pesLength);
                        } else {
                            this.packetBuffer.reset(pesLength);
                            // The whole packet, start code included, is read, so the offsets below
                            // count from the start code.
                            readState.readFully(this.packetBuffer.data, 0, pesLength, false);
                            // Offset 6 skips the start code and length. The next 3 bytes are a
                            // skipped byte, a byte whose top two bits are the PTS and DTS flags,
                            // and the header data length.
                            this.packetBuffer.setPosition(6);
                            BitReader pesHeader = pesReader.pesHeader;
                            this.packetBuffer.readBytes(pesHeader.data, 0, 3);
                            pesHeader.setPosition(0);
                            pesHeader.skipBits(8);
                            pesReader.ptsFlag = pesHeader.readBit();
                            pesReader.dtsFlag = pesHeader.readBit();
                            pesHeader.skipBits(6);
                            int headerDataLength = pesHeader.readBits(8);
                            // At most 64 header bytes, the size of the pesHeader buffer, are
                            // copied. Any excess is read into a throwaway array so the payload
                            // starts at the right offset.
                            int headerBytesToRead = Math.min(headerDataLength, pesHeader.data.length);
                            this.packetBuffer.readBytes(pesHeader.data, 0, headerBytesToRead);
                            if (headerDataLength > headerBytesToRead) {
                                int remainingHeaderBytes = headerDataLength - headerBytesToRead;
                                this.packetBuffer.readBytes(new byte[remainingHeaderBytes], 0, remainingHeaderBytes);
                            }
                            pesHeader.setPosition(0);
                            // Packets without a PTS are passed on with timestamp 0.
                            pesReader.lastTimestamp = 0L;
                            if (pesReader.ptsFlag) {
                                pesHeader.skipBits(4);
                                // After 4 leading bits, the PTS is assembled from 3-, 15- and
                                // 15-bit fields into one 33-bit value.
                                long pts = (long)pesHeader.readBits(3) << 30;
                                
                                pesHeader.skipBits(1); //   marker_bit
                                
                                pts |= (long)pesHeader.readBits(15) << 15;
                                pesHeader.skipBits(1); //   marker_bit
                                pts |= (long)pesHeader.readBits(15);
                                pesHeader.skipBits(1); //   marker_bit
                                // Only the first packet with a DTS since the reader was created or
                                // last sought passes that DTS to the adjuster ahead of the PTS;
                                // ptsWritten then blocks this.
                                if (!pesReader.ptsWritten && pesReader.dtsFlag) {
                                    pesHeader.skipBits(4);
                                    long dts = (long)pesHeader.readBits(3) << 30;
                                    pesHeader.skipBits(1);
                                    dts |= (long)pesHeader.readBits(15) << 15;
                                    pesHeader.skipBits(1);
                                    dts |= (long)pesHeader.readBits(15);

                                    pesHeader.skipBits(1);
                                    pesReader.timestampAdjuster.adjustTsTimestamp(dts);
                                    pesReader.ptsWritten = true;
                                }

                                // The PTS is mapped through the shared adjuster before being
                                // handed to the reader.
                                pesReader.lastTimestamp = pesReader.timestampAdjuster.adjustTsTimestamp(pts);
                            }
                            
                            long timestamp = pesReader.lastTimestamp;
                            PacketReader packetReader = pesReader.elementaryReader;
                            // The reader gets one whole packet per call: start with the timestamp,
                            // the payload from the current offset, then finish.
                            packetReader.packetStarted(4, timestamp);
                            packetReader.consume(this.packetBuffer);
                            packetReader.packetFinished();
                            // Restores the limit to the full array, undoing the reset to
                            // pesLength.
                            this.packetBuffer.setLimit(this.packetBuffer.data.length);
                        }

                        return 0;
                    }
                }
            }
        }
    }

    /**
     * Accepts input only if it starts with a pack header whose fixed bits match and is followed,
     * after stuffing, by another start code prefix.
     */
    @Override
    public final boolean sniff(ExtractorInputPeek input) throws IOException {
        // PS 선언 감지를 위한 버퍼 선언
        byte[] scratchBytes = new byte[14];
        com.google.android.exoplayer2.extractor.ExtractorInput readState = (com.google.android.exoplayer2.extractor.ExtractorInput)input;
        // Only peeks, so a failed sniff leaves the read position unchanged.
        readState.peekFully(scratchBytes, 0, 14, false);
        // Bytes 0 to 3 are combined big-endian into one int for comparison with the pack start
        // code.
        int startCodePrefix = (scratchBytes[0] & 255) << 24
            | (scratchBytes[1] & 255) << 16
            | (scratchBytes[2] & 255) << 8
            | scratchBytes[3] & 255;
        if (442 != startCodePrefix) { // PS 팩 시작 코드(0x000001BA)
            return false;
        } else {
            int markerByte = scratchBytes[4] & 255;
            // These tests check fixed bits of the pack header at bytes 4, 6, 8, 9 and 12, and any
            // mismatch rejects the input.
            if ((markerByte & 196) != 68) {
                return false;
            } else if ((scratchBytes[6] & 4) != 4) {
                return false;
            } else if ((scratchBytes[8] & 4) != 4) {
                return false;
            } else if ((scratchBytes[9] & 1) != 1) {
                return false;
            } else {
                if ((scratchBytes[12] & 3) != 3) {
                    return false;
                } else {
                    // 팩 스터핑 바이트 건너뛰기
                    int stuffingLength = scratchBytes[13] & 7;
                    readState.advancePeekPosition(stuffingLength, false);
                    
                    // Peeking resumes after the stuffing, so these 3 bytes begin the next packet.
                    readState.peekFully(scratchBytes, 0, 3, false);
                    
                    
                    startCodePrefix = (scratchBytes[0] & 255) << 16 | (scratchBytes[1] & 255) << 8 | scratchBytes[2] & 255;
                    if (1 == startCodePrefix) { // 시작 코드 접두사(0x000001)
                        return true;
                    } else {
                        return false;
                    }
                }
            }

        }
    }

    /**
     * Adjusts the timestamp base, passes the target to the seeker and resets every stream reader
     * so parsing restarts cleanly at the new position.
     */
    @Override
    public final void seek(long position, long timeUs) {
        // The adjuster is reset when it has no first sample, or when its last adjusted timestamp
        // is set, non-zero and differs from timeUs. For example, last 5000000 with timeUs 0 resets
        // it, while a last value equal to timeUs keeps it.
        boolean timestampAdjusterIsReset;
        NativeAdHolder timestampAdjuster = this.timestampAdjuster;
        long firstSampleTimestampUs = timestampAdjuster.getFirstSampleTimestampUs();
        if (firstSampleTimestampUs == -9223372036854775807L) {
            timestampAdjusterIsReset = true;
        } else {
            timestampAdjusterIsReset = false;
        }

        if (!timestampAdjusterIsReset) {
            long lastSampleTimestampUs = timestampAdjuster.getLastAdjustedTimestampUs();
            if (lastSampleTimestampUs != -9223372036854775807L && lastSampleTimestampUs != 0L && lastSampleTimestampUs != timeUs) {
                timestampAdjusterIsReset=true;
            }else timestampAdjusterIsReset=false;
        }

        if (timestampAdjusterIsReset) {
            this.timestampAdjuster.reset(timeUs);
        }

        if (this.durationSeeker != null) {
            this.durationSeeker.setSeekTargetUs(timeUs);
        }

        // Each reader forgets its DTS base and resets its elementary reader, so the first packet
        // after the seek feeds the adjuster again.
        for(int i = 0; i < this.pesReaders.size(); ++i) {
            PsExtractor.PesReader pesReader = (PsExtractor.PesReader)this.pesReaders.valueAt(i);
            pesReader.ptsWritten = false;
            pesReader.elementaryReader.seek();
        }

    }

    @Override
    public final void init(AdRequestParams output) {
        this.output = output;
    }

    @Override
    public final void release() {
    }


    /**
     * Per-stream state: an elementary reader, the shared adjuster, a header scratch buffer, and
     * flags parsed from the current packet header.
     */
    public static final class PesReader {
        
        public final PacketReader elementaryReader; // 패킷 데이터 처리를 위한 리더
        public final NativeAdHolder timestampAdjuster; // 타임스탬프 조정 객체
        
        
        public final BitReader pesHeader; // PES 헤더 데이터를 저장


        // other scalar fields
        public boolean ptsFlag; // PTS 포함 여부
        public boolean dtsFlag; // DTS 포함 여부
        public boolean ptsWritten; // 타임스탬프 조정 기준 설정 여부
        public long lastTimestamp; // 마지막 PES 타임스탬프
        


        public PesReader(PacketReader payloadReader, NativeAdHolder timestampAdjuster) {
            this.elementaryReader = payloadReader;
            this.timestampAdjuster = timestampAdjuster;
            // 64 bytes bounds the header data copied per packet; read discards the rest.
            this.pesHeader = new BitReader(new byte[64], 1);
        }

        
    }
}
