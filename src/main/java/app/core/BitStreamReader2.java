/*
 * Reads a byte array as a bit stream, taking the least significant bit of each byte first. readBit
 * and readBits read at the cursor formed by bytePos and bitPos. Both then move that cursor through
 * advance, which checks after every move that it is still inside the array.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

public final class BitStreamReader2 {
    /**
     * Bit offset within the current byte, which advance keeps in the range 0 to 7.
     */
    public int bitPos;
    public int bytePos;
    public final byte[] data;
    public final int length;
    public final int mode;

    public BitStreamReader2(byte[] data, int i) {
        this.mode = i;
        if (i != 1) {
            this.data = data;
            this.length = data.length;
            return;
        }
        this.data = data;
        this.length = data.length;
    }

    /**
     * The cursor may sit exactly at length only when bitPos is 0, meaning every bit has been
     * consumed; any other position fails the state check.
     */
    public void checkInvariant() {
        switch (this.mode) {
            case 0:
                com.google.android.exoplayer2.util.Assertions.checkState(this.bytePos >= 0 && (this.bytePos < this.length || (this.bytePos == this.length && this.bitPos == 0)));
                return;
            default:
                Assertions.checkState(this.bytePos >= 0 && (this.bytePos < this.length || (this.bytePos == this.length && this.bitPos == 0)));
                return;
        }
    }

    public boolean readBit() {
        switch (this.mode) {
            case 0:
                // Shifting the masked byte down by bitPos and testing whether the result is odd
                // picks out bit bitPos.
                boolean z = ((this.data[this.bytePos] & 255) >> this.bitPos) % 2 == 1;
                advance(1);
                return z;
            default:
                boolean z2 = ((this.data[this.bytePos] & 255) >> this.bitPos) % 2 == 1;
                advance(1);
                return z2;
        }
    }

    public int readBits(int n) {
        switch (this.mode) {
            case 0:
                int i = 0;
                int i2 = this.bytePos;
                // min is how many bits the current byte can still supply. Later bytes are OR-ed in
                // whole at shifts of min, min+8 and so on, and the final mask keeps n bits, which
                // works for n from 1 to 32. Example: bytes 0xB4 then 0x03 at bitPos 4 with n 6
                // give 0xB, then 0x30 is added, and the mask 0x3F leaves 0x3B.
                int min = Math.min(n, 8 - this.bitPos);
                int i3 = i2 + 1;
                int i4 = ((this.data[i2] & 255) >> this.bitPos) & (255 >> (8 - min));
                int i5 = i4;
                int i6 = i3;
                while (i < n - min) {
                    i5 |= (this.data[i6] & 255) << (i + min);
                    i += 8;
                    i6++;
                }
                advance(n);
                return (-1) >>> (32 - n) & i5;
            default:
                int i7 = 0;
                int i8 = this.bytePos;
                int min2 = Math.min(n, 8 - this.bitPos);
                int i9 = i8 + 1;
                int i10 = ((this.data[i8] & 255) >> this.bitPos) & (255 >> (8 - min2));
                int i11 = i10;
                int i12 = i9;
                while (i7 < n - min2) {
                    i11 |= (this.data[i12] & 255) << (i7 + min2);
                    i7 += 8;
                    i12++;
                }
                advance(n);
                return (-1) >>> (32 - n) & i11;
        }
    }

    public void advance(int bits) {
        switch (this.mode) {
            case 0:
                // Whole bytes move bytePos directly, and the leftover bits add to bitPos, with a
                // carry past 7 moving one more byte. So advancing 6 from bitPos 4 ends at the next
                // byte with bitPos 2.
                this.bytePos += bits / 8;
                this.bitPos = (bits - ((bits / 8) * 8)) + this.bitPos;
                if (this.bitPos > 7) {
                    this.bytePos++;
                    this.bitPos -= 8;
                }
                checkInvariant();
                return;
            default:
                this.bytePos += bits / 8;
                this.bitPos = (bits - ((bits / 8) * 8)) + this.bitPos;
                if (this.bitPos > 7) {
                    this.bytePos++;
                    this.bitPos -= 8;
                }
                checkInvariant();
                return;
        }
    }
}
