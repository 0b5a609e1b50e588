/*
 * Reads a byte array bit by bit, most significant bit first, including unsigned and signed
 * Exp-Golomb codes, and steps over a 0x03 byte that follows two zero bytes when it crosses a byte
 * boundary. The same fields also back a second mode, built by the two-int constructor, that holds
 * an array of RefCountedRunner rows. Bit reads cast data to byte[] and the row methods cast it to
 * RefCountedRunner[], so an instance can use only the methods of the mode it was built for.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class BitStreamReader {
    public Object data;
    public int bytePosition;
    public int endPosition;
    public int bitOffset;

    public BitStreamReader(byte[] data, int bytePosition, int endPosition) {
        this.data = data;
        this.bytePosition = bytePosition;
        this.endPosition = endPosition;
        this.bitOffset = 0;
        checkPosition();
    }

    /**
     * Here bytePosition is the row count, bitOffset is height * 17 and endPosition starts at -1,
     * so getCurrentPicture needs endPosition set to a row index first; width 2 and height 3 give
     * two runners built with 120 and bitOffset 51.
     */
    public BitStreamReader(int width, int height) {
        RefCountedRunner[] pictures = new RefCountedRunner[width];
        int rowLength = (height + 4) * 17;
        for (int i = 0; i < pictures.length; i++) {
            pictures[i] = new RefCountedRunner(rowLength + 1);
        }
        this.data = pictures;
        this.bitOffset = height * 17;
        this.bytePosition = width;
        this.endPosition = -1;
    }

    public final void checkPosition() {
        // Sitting exactly on endPosition is allowed only at bit 0, meaning every byte has been
        // consumed.
        Assertions.checkState(this.bytePosition >= 0 && (this.bytePosition < this.endPosition || (this.bytePosition == this.endPosition && this.bitOffset == 0)));
    }

    public final void skipBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition += !isEmulationPrevention(this.bytePosition + 1) ? 1 : 2;
        }
        checkPosition();
    }

    /**
     * Example: at byte 0xB4 (10110100) with bitOffset 2, readBits(3) moves bitOffset to 5 and
     * returns (0xB4 >> 3) & 7 = 6. Longer reads OR in each full byte, shifted left by the bits
     * still owed.
     */
    public final int readBits(int bitCount) {
        int result = 0;
        this.bitOffset += bitCount;
        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            result |= (((byte[]) this.data)[this.bytePosition] & 255) << this.bitOffset;
            this.bytePosition += isEmulationPrevention(this.bytePosition + 1) ? 2 : 1;
        }
        int temp = (result | ((((byte[]) this.data)[this.bytePosition] & 255) >> (8 - this.bitOffset))) & ((-1) >>> (32 - bitCount));
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition += isEmulationPrevention(this.bytePosition + 1) ? 2 : 1;
        }
        checkPosition();
        return temp;
    }

    public final RefCountedRunner getCurrentPicture() {
        return ((RefCountedRunner[]) this.data)[this.endPosition];
    }

    // Scales every picture row by dx and repeats it dy times, in reverse row order
    public final byte[][] expandBlocks(int dx, int dy) {
        // With two rows and dy 2, rowCount is 4 and source rows 0, 0, 1, 1 land at indexes 3, 2,
        // 1, 0; each preallocated inner array is replaced by a row whose length is its runner's
        // byte length times dx.
        byte[][] rows = new byte[(this.bytePosition * dy)][(this.bitOffset * dx)];
        int rowCount = this.bytePosition * dy;
        for (int i2 = 0; i2 < rowCount; i2++) {
            byte[] row = new byte[(((byte[]) ((RefCountedRunner[]) this.data)[i2 / dy].runnable).length * dx)];
            for (int i3 = 0; i3 < row.length; i3++) {
                row[i3] = ((byte[]) ((RefCountedRunner[]) this.data)[i2 / dy].runnable)[i3 / dx];
            }
            rows[(rowCount - i2) - 1] = row;
        }
        return rows;
    }

    public final boolean readBit() {
        boolean z = (((byte[]) this.data)[this.bytePosition] & (128 >> this.bitOffset)) != 0;
        skipBit();
        return z;
    }

    /**
     * Bits 0 0 1 0 1 give k = 2, then readBits(2) = 1, so the result is 1 + 3 = 4.
     */
    public final int readUnsignedExpGolomb() {
        int k = 0;
        while (!readBit()) {
            k++;
        }
        return (k > 0 ? readBits(k) : 0) + ((1 << k) - 1);
    }

    public final int readSignedExpGolomb() {
        int k = readUnsignedExpGolomb();
        // Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return ((k + 1) / 2) * (k % 2 == 0 ? -1 : 1);
    }

    /**
     * Looks ahead, then restores the position: true only if a 1 bit appears before endPosition and
     * 2i + 1 bits, the length of a code with i leading zeros, remain from the current position.
     */
    public final boolean hasMoreRbspData() {
        int pos = this.bytePosition;
        int savedBitOffset = this.bitOffset;
        int i = 0;
        while (this.bytePosition < this.endPosition && !readBit()) {
            i++;
        }
        boolean rbsp = this.bytePosition != this.endPosition;
        this.bytePosition = pos;
        this.bitOffset = savedBitOffset;
        return rbsp && hasBitsAt((i * 2) + 1);
    }

    public final void skipBits(int bitCount) {
        int start = this.bytePosition;
        this.bytePosition += bitCount / 8;
        this.bitOffset += bitCount - ((bitCount / 8) * 8);
        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }
        for (int i = start + 1; i <= this.bytePosition; i++) {
            if (isEmulationPrevention(i)) {
                this.bytePosition++;
                i += 2;
            }
        }
        checkPosition();
    }

    public final boolean hasBitsAt(int bitCount) {
        int bytePos = this.bytePosition + (bitCount / 8);
        int bitPos = (this.bitOffset + bitCount) - ((bitCount / 8) * 8);
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        int idx = this.bytePosition;
        while (++idx <= bytePos && bytePos < this.endPosition) {
            if (isEmulationPrevention(idx)) {
                bytePos++;
                idx += 2;
            }
        }
        return bytePos < this.endPosition || (bytePos == this.endPosition && bitPos == 0);
    }

    // A 0x03 byte preceded by two zero bytes is an emulation-prevention byte
    public final boolean isEmulationPrevention(int byteOffset) {
        if (byteOffset < 2 || byteOffset >= this.endPosition || ((byte[]) this.data)[byteOffset] != 3 || ((byte[]) this.data)[byteOffset - 2] != 0 || ((byte[]) this.data)[byteOffset - 1] != 0) {
            return false;
        }
        return true;
    }
}
