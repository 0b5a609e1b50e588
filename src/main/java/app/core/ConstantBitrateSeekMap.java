/*
 * Maps times to byte offsets for MPEG audio whose frames share one size, so position grows
 * linearly with time. The constructor counts whole frames in the data range and derives the
 * duration from that count. getSeekPoints floors a time to a clamped frame and returns that
 * frame's start, adding the next frame when the target lies past it.
 */
package app.core;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;

public final class ConstantBitrateSeekMap implements SeekMap {
    public final MpegAudioUtil.Header dataInfo;
    public final long dataStart;
    public final long div;
    public final long durationUs;
    public final int samplesPerFrame;

    public ConstantBitrateSeekMap(MpegAudioUtil.Header bitReader, int i, long j, long j2) {
        this.dataInfo = bitReader;
        this.samplesPerFrame = i;
        this.dataStart = j;
        // Whole frames only: a data range of 10417 bytes with 417-byte frames gives 24.
        long j3 = (j2 - j) / bitReader.frameSize;
        this.div = j3;
        this.durationUs = frameToTimeUs(j3);
    }

    public final long frameToTimeUs(long j) {
        return com.google.android.exoplayer2.util.Util.scaleLargeTimestamp(j * ((long) this.samplesPerFrame), 1000000L, this.dataInfo.sampleRate);
    }

    @Override
    public final SeekMap.SeekPoints getSeekPoints(long j) {
        MpegAudioUtil.Header bitReader = this.dataInfo;
        long j2 = bitReader.sampleRate * j;
        long j3 = this.samplesPerFrame;
        // Floors time·sampleRate / (samplesPerFrame·1e6), then clamps to 0..div-1 so times past
        // the end map to the last frame; e.g. 0.5 s at 44100 Hz with 1152 samples per frame gives
        // frame 19.
        long jClamp2 = com.google.android.exoplayer2.util.Util.constrainValue(j2 / (j3 * 1000000), 0L, this.div - 1);
        long j4 = (bitReader.frameSize * jClamp2) + this.dataStart;
        long jFrameToTimeUs = frameToTimeUs(jClamp2);
        SeekPoint seekPoint = new SeekPoint(jFrameToTimeUs, j4);
        if (jFrameToTimeUs >= j || jClamp2 == this.div - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        long j5 = jClamp2 + 1;
        return new SeekPoints(seekPoint, new SeekPoint(frameToTimeUs(j5), (this.dataInfo.frameSize * j5) + this.dataStart));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
