/*
 * Wraps an ExtractorInputPeek so that position, peek position and length are reported relative to
 * a fixed offset, while each read, peek, skip and reset is passed unchanged to the wrapped input.
 * As a result, callers see the byte at the offset as position 0.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

public final class OffsetInput implements ExtractorInputPeek {
    public final ExtractorInputPeek input;
    public final long offset;

    public OffsetInput(ExtractorInputPeek input2, long offset2) {
        this.input = input2;
        // The offset may not exceed the current position, so getPosition() starts at zero or
        // above; for example, an input at 100 with an offset of 40 reports 60.
        Assertions.checkArgument(input2.getPosition() >= offset2);
        this.offset = offset2;
    }

    @Override
    public final void advancePeekPosition(int i) throws IOException {
        this.input.advancePeekPosition(i);
    }

    @Override
    public final long getLength() {
        return this.input.getLength() - this.offset;
    }

    @Override
    public final long getPeekPosition() {
        // The peek position is shifted by the same offset, so its distance from getPosition() is
        // unchanged.
        return this.input.getPeekPosition() - this.offset;
    }

    @Override
    public final long getPosition() {
        return this.input.getPosition() - this.offset;
    }

    @Override
    public final void peekFully(byte[] bArr, int i, int i2) throws IOException {
        // Here i is an index into the buffer, not a stream position, so it passes through
        // unshifted, as it does in the other read and peek calls.
        this.input.peekFully(bArr, i, i2);
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        this.input.readFully(bArr, i, i2);
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return this.input.read(bArr, i, i2);
    }

    @Override
    public final void resetPeekPosition() {
        this.input.resetPeekPosition();
    }

    @Override
    public final void skipFully(int i) throws IOException {
        this.input.skipFully(i);
    }

    @Override
    public final boolean peekFully(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.input.peekFully(bArr, i, i2, z);
    }

    @Override
    public final boolean readFully(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return this.input.readFully(bArr, i, i2, z);
    }
}
