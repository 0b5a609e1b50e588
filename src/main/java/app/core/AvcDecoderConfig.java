/*
 * Parses an AVC decoder configuration record, as stored in MP4 avcC boxes, into the parameter sets
 * and stream facts a decoder needs. parse reads the header, copies every SPS and then every PPS
 * into start-code-prefixed arrays, and decodes the first SPS for size, pixel ratio and codec
 * string. The constructor only stores what parse gathered.
 */
package app.core;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class AvcDecoderConfig {
    public final List<byte[]> parameterSets;
    public final int width;
    public final int height;
    public final float pixelAspectRatio;
    public final int nalUnitLengthSize;
    @Nullable
    public final String codecs;

    /**
     * Argument order differs from field order: the length-field size comes before width and
     * height.
     */
    public AvcDecoderConfig(ArrayList list, int i, int i2, int i3, float f, @Nullable String str) {
        this.parameterSets = list;
        this.nalUnitLengthSize = i;
        this.width = i2;
        this.height = i3;
        this.pixelAspectRatio = f;
        this.codecs = str;
    }

    public static AvcDecoderConfig parse(ParsableByteArray adError2) throws ParserException {
        try {
            // Skips the version, profile, compatibility and level bytes that open the record.
            adError2.skipBytes(4);
            // The low two bits hold the NAL length-field size minus one, so a byte of 0xFF gives
            // 4. A size of 3 is refused with an IllegalStateException, which the catch below does
            // not convert.
            int s = (adError2.readUnsignedByte() & 3) + 1;
            if (s == 3) {
                throw new IllegalStateException();
            }
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count SPS units, so 0xE1 means one SPS.
            int s2 = adError2.readUnsignedByte() & 31;
            for (int i = 0; i < s2; i++) {
                byte[] bArr = NalUnitUtil.NAL_START_CODE;
                int x = adError2.readUnsignedShort();
                int i2 = adError2.getPosition();
                adError2.skipBytes(x);
                byte[] bArr2 = adError2.getData();
                // Each unit is stored as a 4-byte start code followed by its payload, so a 20-byte
                // SPS becomes 24 bytes; SPS units come first in the list, then PPS units.
                byte[] bArr3 = new byte[x + 4];
                System.arraycopy(bArr, 0, bArr3, 0, 4);
                System.arraycopy(bArr2, i2, bArr3, 4, x);
                arrayList.add(bArr3);
            }
            int s3 = adError2.readUnsignedByte();
            for (int i3 = 0; i3 < s3; i3++) {
                byte[] bArr4 = NalUnitUtil.NAL_START_CODE;
                int x2 = adError2.readUnsignedShort();
                int i4 = adError2.getPosition();
                adError2.skipBytes(x2);
                byte[] bArr5 = adError2.getData();
                byte[] bArr6 = new byte[x2 + 4];
                System.arraycopy(bArr4, 0, bArr6, 0, 4);
                System.arraycopy(bArr5, i4, bArr6, 4, x2);
                arrayList.add(bArr6);
            }
            // Without any SPS, width and height stay -1, the ratio stays 1.0 and the codec string
            // stays null.
            int i5 = -1;
            int i6 = -1;
            float f = 1.0f;
            String str = null;
            if (s2 > 0) {
                byte[] bArr7 = (byte[]) arrayList.get(0);
                int length = bArr7.length;
                byte[] bArr8 = (byte[]) arrayList.get(0);
                NalUnitUtil.SpsData d = NalUnitUtil.parseSpsNalUnit(bArr8, s, length);
                int i7 = d.width;
                i6 = d.height;
                i5 = i7;
                f = d.pixelWidthHeightRatio;
                str = CodecSpecificDataUtil.buildAvcCodecString(d.profileIdc, d.constraintsFlagsAndReservedZero2Bits, d.levelIdc);
            }
            return new AvcDecoderConfig(arrayList, s, i5, i6, f, str);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.createForMalformedContainer("Error parsing AVC config", e);
        }
    }
}
