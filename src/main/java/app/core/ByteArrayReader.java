/*
 * Reads primitive values and strings in sequence from a byte array, keeping a read position that
 * each read advances and an exclusive limit that marks the end of valid data. Constructors and
 * setData install the array, and setData and reset rewind to zero; setPosition and setLimit check
 * their argument against limit or the array length. Fixed-width reads such as readIntBigEndian
 * never check limit, so callers must know enough bytes remain, while readLine and
 * readNullTerminatedString return null once the position reaches limit. readPositiveInt,
 * readVarInt and skipBytes are built on the lower-level reads.
 */
package app.core;

import androidx.annotation.Nullable;

import java.nio.charset.Charset;

public final class ByteArrayReader {
    /**
     * Backing array; only indexes before limit hold readable data.
     */
    public byte[] buffer;
    /**
     * Exclusive end of readable data; setLimit keeps it between 0 and buffer.length.
     */
    public int limit;
    /**
     * Index of the next byte to read; each read method moves it past the bytes it consumed.
     */
    public int readPosition;

    /**
     * Starts with an empty array and limit and position 0, so nothing is readable until setData or
     * ensureCapacity.
     */
    public ByteArrayReader() {
        this.buffer = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY;
    }

    /**
     * Copies bytesToRead bytes from the current position into inputData at startIndex and
     * advances; arraycopy checks only the two arrays' bounds.
     */
    public final void readBytes(byte[] inputData, int startIndex, int bytesToRead) {
        byte[] currentData = this.buffer;
        System.arraycopy(currentData, this.readPosition, inputData, startIndex, bytesToRead);
        this.readPosition += bytesToRead;
    }

    /**
     * Returns the bytes up to the next '\n' or '\r' as UTF-8, then consumes one terminator,
     * treating "\r\n" as a single break; null when nothing remains. For "ab\r\ncd" it returns "ab"
     * and leaves the position on 'c'; for "ab\n\rcd" the '\r' stays, so the next call returns an
     * empty line.
     */
    @Nullable
    public final String readLine() {
        if (this.limit - this.readPosition == 0) {
            return null;
        }

        // Scans ahead without moving readPosition and stops at the first line break or at limit.
        int nextReadPosition = this.readPosition;
        while (nextReadPosition < this.limit) {
            byte currentByte = this.buffer[nextReadPosition];
            int VALUE = com.google.android.exoplayer2.util.Util.SDK_INT;
            if (currentByte == '\n' || currentByte == '\r') {
                break;
            }
            nextReadPosition++;
        }

        int line_start_offset = this.readPosition;
        // Requiring three bytes in the line keeps the three index reads inside the scanned range.
        if (nextReadPosition - line_start_offset >= 3) {
            byte[] data = this.buffer;
            // skip a UTF-8 byte order mark
            if (data[line_start_offset] == -17 && data[line_start_offset + 1] == -69 && data[line_start_offset + 2] == -65) {
                line_start_offset += 3;
                this.readPosition = line_start_offset;
            }
        }
        String line = new String(this.buffer, line_start_offset, nextReadPosition - line_start_offset, Charset.forName("UTF-8"));
        // The position moves onto the terminator, or to limit if none was found, before the
        // terminator is consumed below.
        this.readPosition = nextReadPosition;
        if (nextReadPosition == this.limit) {
            return line;
        }
        byte[] lineData = this.buffer;
        // A '\r' that is the last readable byte ends the line without probing past limit.
        if (lineData[nextReadPosition] == '\r') {
            int afterCarriageReturn = nextReadPosition + 1;
            this.readPosition = afterCarriageReturn;
            if (afterCarriageReturn == this.limit) {
                return line;
            }
        }
        int currentPosition = this.readPosition;
        // Consumes a '\n' on its own or right after a '\r'.
        if (lineData[currentPosition] == '\n') {
            this.readPosition = currentPosition + 1;
        }

        return line;
    }

    /**
     * Reads a little-endian int and rejects a set top bit: bytes 00 00 00 80 give a negative value
     * and throw IllegalStateException, with the position already advanced by four.
     */
    public final int readPositiveInt() {
        int val = readIntLittleEndian();
        if (val >= 0) {
            return val;
        }
        throw new IllegalStateException("Top bit not zero: " + val);
    }

    /**
     * Returns UTF-8 text up to the next zero byte and consumes that zero too; without one it
     * returns everything up to limit. Null only when no bytes remain, so a zero at the current
     * position yields an empty string.
     */
    @Nullable
    public final String readNullTerminatedString() {
        if (this.limit - this.readPosition == 0) {
            return null;
        }
        int startPosition = this.readPosition;
        int currentPosition = startPosition;

        while (currentPosition < this.limit) {
            if (this.buffer[currentPosition] == 0) {
                String resultStr = new String(this.buffer, startPosition, currentPosition - startPosition, Charset.forName("UTF-8"));
                this.readPosition = currentPosition;
                if (currentPosition < this.limit) {
                    this.readPosition = currentPosition + 1;
                }
                return resultStr;
            }
            currentPosition++;
        }

        String remainingString = new String(this.buffer, startPosition, currentPosition - startPosition, Charset.forName("UTF-8"));
        this.readPosition = currentPosition;
        return remainingString;
    }

    /**
     * Reads a fixed-size field and drops one trailing zero byte if present, but always advances by
     * the full str_len: bytes 'a','b','c',0 with str_len 4 give "abc". A length of 0 returns an
     * empty string without moving.
     */
    public final String readString(int str_len) {
        if (str_len == 0) {
            return "";
        }
        int str_start = this.readPosition;
        int str_char_count = str_len;
        int last_char_idx = (str_start + str_len) - 1;
        // The zero test is skipped when the field would end at or past limit.
        if (last_char_idx < this.limit && this.buffer[last_char_idx] == 0) {
            str_char_count = str_len - 1;
        }
        String str = new String(this.buffer, str_start, str_char_count, Charset.forName("UTF-8"));
        this.readPosition += str_len;
        return str;
    }

    /**
     * Decodes exactly length bytes, keeping any zero bytes in the string.
     */
    public final String readStringNoTerminator(int length) {
        String s = new String(this.buffer, this.readPosition, length, Charset.forName("UTF-8"));
        this.readPosition += length;
        return s;
    }

    /**
     * Shifts four bytes left by 21, 14, 7 and 0 bits and ORs them: bytes 00 00 02 05 give (2 << 7)
     * | 5 = 261.
     */
    public final int readVarInt() {
        int i = (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
        return i;
    }


    /**
     * Big-endian counterpart of readPositiveInt: 7F FF FF FF passes as Integer.MAX_VALUE, while 80
     * 00 00 00 throws.
     */
    public final int readPositiveIntBigEndian() {
        int val = readIntBigEndian();
        if (val >= 0) {
            return val;
        }
        throw new IllegalStateException("Top bit not zero: " + val);
    }

    /**
     * Throws IllegalStateException when the first of the eight bytes has its top bit set, since
     * that makes the long negative.
     */
    public final long readPositiveLong() {
        long val = readLongBigEndian();
        if (val >= 0) {
            return val;
        }
        throw new IllegalStateException(new StringBuilder(38).append("Top bit not zero: ").append(val).toString());
    }

    /**
     * Keeps the array but empties the reader: with limit 0, readLine returns null until a new
     * limit is set.
     */
    public final void reset() {
        this.readPosition = 0;
        this.limit = 0;
    }

    /**
     * Reuses the current array when it holds at least length bytes, otherwise allocates a
     * zero-filled one without copying the old content; either way limit becomes length and the
     * position 0.
     */
    public final void ensureCapacity(int length) {
        byte[] data = this.buffer;
        if (data.length < length) {
            data = new byte[length];
        }
        setData(data, length);
    }

    public final void setData(byte[] data, int limit) {
        this.buffer = data;
        this.limit = limit;
        this.readPosition = 0;
    }

    /**
     * Assertions.checkArgument throws IllegalArgumentException unless 0 <= limit <= buffer.length;
     * readPosition is left as it was.
     */
    public final void setLimit(int limit) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(limit >= 0 && limit <= buffer.length);
        this.limit = limit;
    }

    /**
     * Accepts any position from 0 up to and including limit, so the reader may sit exactly at the
     * end.
     */
    public final void setPosition(int position) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(position >= 0 && position <= limit);
        this.readPosition = position;
    }

    /**
     * Allocates a zero-filled array and marks all of it readable.
     */
    public ByteArrayReader(int length) {
        this.buffer = new byte[length];
        this.limit = length;
    }

    /**
     * Keeps a reference to data, so later changes to that array show up in reads.
     */
    public ByteArrayReader(byte[] data) {
        this.buffer = data;
        this.limit = data.length;
    }

    public ByteArrayReader(byte[] data, int limit) {
        this.buffer = data;
        this.limit = limit;
    }

    /**
     * Bytes 01 02 03 04 give 0x01020304; masking each byte with 0xff stops its sign bit from
     * spreading before the shift.
     */
    public final int readIntBigEndian() {
        byte[] currentData = this.buffer;
        int first = this.readPosition;
        int second = first + 1;
        int firstByteShifted = (currentData[first] & 0xff) << 24;
        int third = second + 1;
        int upperTwoBytes = firstByteShifted | ((currentData[second] & 0xff) << 16);
        int fourth = third + 1;
        int upperThreeBytes = upperTwoBytes | ((currentData[third] & 0xff) << 8);
        this.readPosition = fourth + 1;
        return (currentData[fourth] & 0xff) | upperThreeBytes;
    }

    /**
     * Least significant byte first: bytes 01 02 03 04 give 0x04030201, and a last byte of 0x80 or
     * more makes the result negative.
     */
    public final int readIntLittleEndian() {
        byte[] currentData = this.buffer;

        int startPos = this.readPosition;
        int currentPos = startPos + 1; // move to next

        int value = currentData[startPos] & 255;
        value |= (currentData[currentPos] & 255) << 8;
        currentPos++; // move to next

        value |= (currentData[currentPos] & 255) << 16;
        currentPos++; // move to next

        int last = (currentData[currentPos] & 255) << 24;

        this.readPosition = currentPos + 1; // move to next and store

        return value | last;
    }

    public final long readLongLittleEndian() {
        byte[] data = this.buffer;
        int idx = this.readPosition;
        int next = idx + 1;
        long longVal = data[idx] & 255L;
        int third = next + 1;
        longVal |= (data[next] & 255L) << 8;
        int fourth = third + 1;
        longVal |= (data[third] & 255L) << 16;
        this.readPosition = fourth + 1;
        return longVal | ((data[fourth] & 255L) << 24);
    }

    /**
     * Two bytes, low byte first, as a value from 0 to 65535: bytes 01 FF give 0xFF01.
     */
    public final int readShortLittleEndian() {
        byte[] currentBuffer = this.buffer;
        int initialReadPosition = this.readPosition;
        int secondIndex = initialReadPosition + 1;
        int firstByte = currentBuffer[initialReadPosition] & 0xff;
        int secondByteShifted = (currentBuffer[secondIndex] & 0xff) << 8;
        this.readPosition = secondIndex + 1;
        return secondByteShifted | firstByte;
    }

    /**
     * Most significant byte first; masking with 0xffL widens each byte as unsigned, so seven 00
     * bytes followed by FF give 255 rather than -1.
     */
    public final long readLongBigEndian() {
        byte[] data = this.buffer;
        int first = this.readPosition;
        int second = first + 1;
        long value = (data[first] & 0xffL) << 56;
        int third = second + 1;
        value |= (data[second] & 0xffL) << 48;
        int fourth = third + 1;
        value |= (data[third] & 0xffL) << 40;
        int fifth = fourth + 1;
        value |= (data[fourth] & 0xffL) << 32;
        int sixth = fifth + 1;
        value |= (data[fifth] & 0xffL) << 24;
        int seventh = sixth + 1;
        value |= (data[sixth] & 0xffL) << 16;
        int eighth = seventh + 1;
        value |= (data[seventh] & 0xffL) << 8;
        this.readPosition = eighth + 1;
        return value | (data[eighth] & 0xffL);
    }

    /**
     * Returns 0 to 255, so the byte 0xFF reads as 255 instead of Java's signed -1.
     */
    public final int readUnsignedByte() {
        byte[] data = this.buffer;
        int position = this.readPosition;
        this.readPosition = position + 1;
        return data[position] & 0xFF;
    }

    /**
     * Same byte order as readIntBigEndian but widened to long: FF FF FF FF gives 4294967295 where
     * readIntBigEndian gives -1.
     */
    public final long readUnsignedIntBigEndian() {
        byte[] currentData = this.buffer;
        int first = this.readPosition;
        int second = first + 1;
        long firstByteShifted = (currentData[first] & 0xffL) << 24;
        int third = second + 1;
        firstByteShifted |= (currentData[second] & 0xffL) << 16;
        int fourth = third + 1;
        firstByteShifted |= (currentData[third] & 0xffL) << 8;
        this.readPosition = fourth + 1;
        return firstByteShifted | (currentData[fourth] & 0xffL);
    }

    /**
     * Three bytes, most significant first: 01 02 03 give 0x010203 = 66051.
     */
    public final int readUnsignedInt24BigEndian() {
        byte[] data = this.buffer;
        int pos = this.readPosition;
        int first = pos + 1;
        int second = first + 1;
        this.readPosition = second + 1;
        return (data[second] & 0xff) | ((data[pos] & 0xff) << 16) | ((data[first] & 0xff) << 8);
    }

    /**
     * Bytes FF 01 give 0xFF01 = 65281; the result is never negative.
     */
    public final int readUnsignedShortBigEndian() {
        byte[] data = this.buffer;
        int first = this.readPosition;
        int second = first + 1;
        int firstByteShifted = (data[first] & 255) << 8;
        this.readPosition = second + 1;
        return (data[second] & 255) | firstByteShifted;
    }

    /**
     * Routed through setPosition, so a skip landing below 0 or past limit throws
     * IllegalArgumentException before the position changes.
     */
    public final void skipBytes(int n) {
        int newPosition = this.readPosition + n;
        setPosition(newPosition);
    }
}
