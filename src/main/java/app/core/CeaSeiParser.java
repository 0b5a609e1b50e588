/*
 * Walks the SEI payloads in a buffer and forwards caption byte triples to every given track
 * output. parseSeiMessages reads each payload's type and size, checks the header fields of type-4
 * payloads, and hands accepted ones to parseCcData, which copies the same span to each output and
 * stamps it as one sample. Both methods move the shared buffer position, and parseSeiMessages
 * resets it to the start of the next payload after each one.
 */
package app.core;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CeaSeiParser {

  public static final void parseSeiMessages(long timeUs, ParsableByteArray seiBuffer, TrackOutput[] outputs) {
    while (true) {

      // Loops while at least two bytes remain, which is enough for a one-byte type and a one-byte
      // size.
      while (seiBuffer.limit() - seiBuffer.getPosition() > 1) {
        int payloadType = 0, payloadSize;

        // Type and size are run-length coded: each 255 byte adds 255 and continues, and the first
        // smaller byte ends the run, so bytes 255 then 5 give 260.
        do {
          if ((seiBuffer.limit() - seiBuffer.getPosition()) == 0) {
            payloadType = -1;
            break;
          }
          payloadSize = (seiBuffer).readUnsignedByte();
          payloadType += payloadSize;
        } while (payloadSize == 255);

        int payloadLength = 0;

        do {
          if ((seiBuffer.limit() - seiBuffer.getPosition()) == 0) {
            payloadLength = -1;
            break;
          }
          payloadSize = (seiBuffer).readUnsignedByte();
          payloadLength += payloadSize;
        } while (payloadSize == 255);

        int nextPayloadPosition = seiBuffer.getPosition() + payloadLength;
        // A size of -1 (bytes ran out) or one larger than what remains marks the unit malformed
        // and moves the position to the limit.
        if (payloadLength != -1 && payloadLength <= seiBuffer.limit() - seiBuffer.getPosition()) {
          if (payloadType == 4 && payloadLength >= 8) {
            int countryCode = (seiBuffer).readUnsignedByte();
            int providerCode = (seiBuffer).readUnsignedShort();
            // Only provider 49 carries a four-byte code, which must then equal the value checked
            // below.
            int providerOrientedCode = providerCode == 49 ? (seiBuffer).readInt() : 0;
            int ccTypeCode = (seiBuffer).readUnsignedByte();
            if (providerCode == 47) {
              (seiBuffer).skipBytes(1);
            }

            boolean messageIsSupportedCeaUserData = countryCode == 181 && (providerCode == 49 || providerCode == 47) && ccTypeCode == 3;
            messageIsSupportedCeaUserData = providerCode == 49 ? (messageIsSupportedCeaUserData && providerOrientedCode == 1195456820) : messageIsSupportedCeaUserData;

            boolean valid = messageIsSupportedCeaUserData;

            if (valid) {
              parseCcData(timeUs, seiBuffer, outputs);
            }
          }
        } else {
          nextPayloadPosition = seiBuffer.limit();
          Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
        }

        (seiBuffer).setPosition(nextPayloadPosition);
      }

      return;
    }
  }

  public static final void parseCcData(long timeUs, ParsableByteArray ccBuffer, TrackOutput[] outputs) {
    int headerByte = (ccBuffer).readUnsignedByte();
    boolean processCcDataFlag = (headerByte & 64) != 0;
    if (!processCcDataFlag) return;

    (ccBuffer).skipBytes(1);
    // The low five bits count three-byte entries, so header 0x43 gives 3 entries and 9 bytes.
    int ccCount = (headerByte & 31) * 3;
    int position = ccBuffer.getPosition();
    TrackOutput[] outputArray = outputs;
    int outputIndex = 0;

    for (int outputLength = outputArray.length; outputIndex < outputLength; ++outputIndex) {
      TrackOutput output = outputArray[outputIndex];
      (ccBuffer).setPosition(position);
      output.sampleData(ccBuffer, ccCount);
      if (timeUs != -9223372036854775807L) {
        output.sampleMetadata(timeUs, 1, ccCount, 0, null);
      }
    }

  }

}
