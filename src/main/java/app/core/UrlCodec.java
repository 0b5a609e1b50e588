/*
 * Percent-encodes and decodes URL text byte by byte and splits paths on slashes, using
 * character-class bit sets built once at class load. Each set is indexed by byte value from 0 to
 * 255. encode copies bytes whose bit is set and escapes the rest, so callers pick how strict the
 * encoding is by passing one of these sets. decode reverses the escaping, and splitPath uses the
 * slash set to cut a path into segments.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class UrlCodec {
    public static final BitSet authorityChars = new BitSet(256);
    public static final BitSet pathChars = new BitSet(256);
    public static final BitSet reservedChars = new BitSet(256);
    public static final BitSet slash = new BitSet(256);
    public static final BitSet subDelims;
    public static final BitSet uriSafeChars = new BitSet(256);
    public static final BitSet unreserved = new BitSet(256);
    public static final BitSet unreservedOrSubDelims;
    public static final BitSet userinfoChars = new BitSet(256);

    static {
        BitSet subDelimsBits = new BitSet(256);
        subDelims = subDelimsBits;
        BitSet combinedBits = new BitSet(256);
        unreservedOrSubDelims = combinedBits;
        slash.set(47);
        for (int i = 97; i <= 122; i++) {
            unreserved.set(i);
        }
        for (int i = 65; i <= 90; i++) {
            unreserved.set(i);
        }
        for (int i = 48; i <= 57; i++) {
            unreserved.set(i);
        }
        BitSet unreservedSet = unreserved;
        BitSets.setBits(unreservedSet, 95, 45, 46, 42);
        uriSafeChars.or(unreservedSet);
        unreservedSet.set(33);
        unreservedSet.set(126);
        unreservedSet.set(39);
        unreservedSet.set(40);
        unreservedSet.set(41);
        BitSet subDelimsSet = subDelims;
        BitSets.setBits(subDelimsSet, 44, 59, 58, 36);
        subDelimsSet.set(38);
        subDelimsSet.set(43);
        subDelimsSet.set(61);
        combinedBits.or(unreservedSet);
        combinedBits.or(subDelimsSet);
        userinfoChars.or(unreservedSet);
        BitSet userinfoSet = userinfoChars;
        userinfoSet.set(59);
        userinfoSet.set(58);
        userinfoSet.set(64);
        BitSets.setBits(userinfoSet, 38, 61, 43, 36);
        userinfoChars.set(44);
        authorityChars.or(userinfoChars);
        authorityChars.set(47);
        BitSet reservedSet = reservedChars;
        BitSets.setBits(reservedSet, 59, 47, 63, 58);
        BitSets.setBits(reservedSet, 64, 38, 61, 43);
        BitSets.setBits(reservedSet, 36, 44, 91, 93);
        pathChars.or(reservedSet);
        pathChars.or(unreserved);
    }

    public static String decode(String str, Charset charset, boolean plusAsSpace) {
        if (str == null) {
            return null;
        }
        // One byte per input character is always enough, since a three-character escape yields one
        // byte and every other character yields one.
        ByteBuffer allocate = ByteBuffer.allocate(str.length());
        CharBuffer wrap = CharBuffer.wrap(str);
        while (wrap.hasRemaining()) {
            char ch = wrap.get();
            // A percent sign with fewer than two characters after it is kept as written, so a
            // trailing "%" or "%4" passes through unchanged.
            if (ch != '%' || wrap.remaining() < 2) {
                if (!plusAsSpace || ch != '+') {
                    allocate.put((byte) ch);
                } else {
                    allocate.put((byte) 32);
                }
            } else {
                char high = wrap.get();
                char low = wrap.get();
                int highDigit = Character.digit(high, 16);
                int lowDigit = Character.digit(low, 16);
                // Invalid hex digits keep the escape as written: "%zz" stays "%zz", while "%41"
                // becomes the single byte 0x41.
                if (highDigit == -1 || lowDigit == -1) {
                    allocate.put((byte) 37);
                    allocate.put((byte) high);
                    allocate.put((byte) low);
                } else {
                    allocate.put((byte) ((highDigit << 4) + lowDigit));
                }
            }
        }
        ((Buffer) allocate).flip();
        return charset.decode(allocate).toString();
    }

    public static String encode(String str, Charset charset, BitSet bitSet, boolean plusAsSpace) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        ByteBuffer encode = charset.encode(str);
        while (encode.hasRemaining()) {
            // Masking with 255 maps the signed byte to 0 through 255, so it can index the bit set
            // and form both hex digits.
            int i = encode.get() & 255;
            if (bitSet.get(i)) {
                sb.append((char) i);
            } else if (!plusAsSpace || i != 32) {
                sb.append("%");
                // For byte 0xE9, the high nibble 14 and low nibble 9 give "%E9", with both digits
                // upper-cased.
                char highHex = Character.forDigit((i >> 4) & 15, 16);
                char lowHex = Character.forDigit(i & 15, 16);
                sb.append(Character.toUpperCase(highHex));
                sb.append(Character.toUpperCase(lowHex));
            } else {
                sb.append('+');
            }
        }
        return sb.toString();
    }

    public static List<String> splitPath(CharSequence charSequence) {
        BitSet bitSet = slash;
        IndexCursor indexCursor = new IndexCursor(charSequence.length());
        if (indexCursor.atEnd()) {
            return Collections.emptyList();
        }
        // Only one leading slash is skipped, so "//a" still yields an empty first segment.
        if (bitSet.get(charSequence.charAt(indexCursor.position))) {
            indexCursor.setPosition(indexCursor.position + 1);
        }
        ArrayList<String> arrayList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        while (!indexCursor.atEnd()) {
            char charAt = charSequence.charAt(indexCursor.position);
            if (bitSet.get(charAt)) {
                arrayList.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(charAt);
            }
            indexCursor.setPosition(indexCursor.position + 1);
        }
        // The last segment is added after the loop, so a trailing slash produces a trailing empty
        // string, and a lone "/" yields a list holding one empty string.
        arrayList.add(sb.toString());
        return arrayList;
    }
}
