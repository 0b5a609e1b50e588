package app.core;

import com.google.android.exoplayer2.ParserException;


import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

/** HEVC configuration data. */
public final class HevcConfig {

  /**
   * Parses HEVC configuration data.
   *
   * @param data A {@link ByteArrayReader}, whose read position is set to the beginning of the HEVC
   *     configuration data.
   * @return A parsed representation of the HEVC configuration data.
   * @throws ParserException If an error occurs parsing the data.
   */
  public static HevcConfig parse(ByteArrayReader data) throws ParserException {
    try {
      final int csdStartPosition;
      int initializationDataSize;
      final int nalUnitLengthFieldLength;
      final int numberOfArrays;

      // Skip the fixed-size header fields.
      data.skipBytes(21);

      // The low two bits hold the length-field size minus one, so the size is 1 to 4 bytes. For
      // example, 0xFF gives 4.
      nalUnitLengthFieldLength = (data.readUnsignedByte() & 0x03) + 1;
      numberOfArrays = data.readUnsignedByte();
      // The NAL unit arrays are read twice: once to size the buffer, once to copy them.
      csdStartPosition = data.readPosition;
      initializationDataSize = 0;

      for (int i = 0; i < numberOfArrays; ++i) {
        // Skip the array header byte.
        data.skipBytes(1);

        final int numberOfNalus = data.readUnsignedShortBigEndian();

        for (int j = 0; j < numberOfNalus; ++j) {
          final int nalUnitLength = data.readUnsignedShortBigEndian();
          // Each NAL unit gets a 4-byte start code in place of its length prefix. For example,
          // units of 10 and 20 bytes need 38 bytes in total.
          initializationDataSize += (4 + nalUnitLength);

          data.skipBytes(nalUnitLength);
        }
      }

      // Goes back to the first array so the copy pass reads exactly what the sizing pass counted.
      data.setPosition(csdStartPosition);

      final byte[] buffer = new byte[initializationDataSize];
      int bufferPosition = 0;
      for (int i = 0; i < numberOfArrays; ++i) {
        // Skip the array header byte.
        data.skipBytes(1);

        final int numberOfNalus = data.readUnsignedShortBigEndian();

        for (int j = 0; j < numberOfNalus; ++j) {
          final int nalUnitLength = data.readUnsignedShortBigEndian();

          System.arraycopy(com.google.android.exoplayer2.util.NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
          bufferPosition += 4;

          // Copies from the reader's backing array at its current position; skipBytes then moves
          // past the copied unit.
          System.arraycopy(data.buffer, data.readPosition, buffer, bufferPosition, nalUnitLength);
          bufferPosition += nalUnitLength;

          data.skipBytes(nalUnitLength);
        }
      }

      // With no NAL units, nalUnits is null rather than an empty list.
      return new HevcConfig(
          initializationDataSize == 0 ? null : Collections.singletonList(buffer),
          nalUnitLengthFieldLength);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Index errors from reading past the end of the data, as with truncated input, come out as a
      // ParserException.
      throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
    }
  }

  /** List containing the single HEVC initialization data, or null if no initialization data. */
  @Nullable public final List<byte[]> nalUnits;

  /** The length in bytes of the NAL unit length field in the bitstream's access units. */
  public final int nalLengthSize;

  public HevcConfig(@Nullable List<byte[]> nalUnits, int nalUnitLengthFieldLength) {
    this.nalUnits = nalUnits;
    this.nalLengthSize = nalUnitLengthFieldLength;
  }
}
