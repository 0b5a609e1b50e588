/*
 * Builds a codec string from bytes in a buffer. The same type also acts as a Gson object
 * constructor that always fails, using that string as the error message.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.gson.internal.ObjectConstructor;

import com.google.gson.JsonIOException;

public final class CodecTag implements ObjectConstructor<Object> {
    public final String codec;

    public CodecTag(String codec) {
        this.codec = codec;
    }

    @Nullable
    public static CodecTag parseCodec(ParsableByteArray data) {
        data.skipBytes(2);
        int firstByte = data.readUnsignedByte();
        int skipIntoWithLshift = firstByte >> 1;
        // second byte
        int codecIntParts = data.readUnsignedByte();
        // After two skipped bytes, the upper seven bits of the next byte give skipIntoWithLshift.
        // Its lowest bit becomes bit 5 of codecIntParts, and bits 3 to 7 of the following byte
        // fill the rest. Example: bytes 0x0A then 0x30 give 5 and (0x30 >> 3) & 31 = 6, so the
        // prefix is dvhe, ".0" plus 5 gives ".05", and ".0" is chosen as the separator for 6.
        codecIntParts = (codecIntParts >> 3 & 31) | (((firstByte & 1) << 5));
        String codecPrefix;
        if (skipIntoWithLshift == 4 || skipIntoWithLshift == 5 || skipIntoWithLshift == 7) {
            codecPrefix = "dvhe";
        } else if (skipIntoWithLshift == 8) {
            codecPrefix = "hev1";
        } else {
            // Any value other than 4, 5, 7, 8 or 9 yields null, so callers must handle a null
            // result.
            if (skipIntoWithLshift != 9) {
                return null;
            }
            codecPrefix = "avc3";
        }
        return new CodecTag(GeneralHelpers.appendInt((new StringBuilder()).append(codecPrefix).append(".0").append(skipIntoWithLshift),
                (codecIntParts >= 10 ? "." : ".0"), codecIntParts));
    }

    @Override
    public Object construct() {
        throw new JsonIOException(this.codec);
    }
}
