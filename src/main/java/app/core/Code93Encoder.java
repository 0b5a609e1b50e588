/*
 * Packs input characters into values from 0 to 39 and emits them three at a time through
 * AppHelper.encodeTriplet. After each full triplet it checks whether the look-ahead still favours
 * this mode and stops if not. encodeEnd then gives back any unpacked characters, writes a 254
 * marker when the remaining data calls for one, and clears a negative status.
 */
package app.core;

public final class Code93Encoder extends AppHelper {
    @Override // app.core.AppHelper
    public final int getOne() {
        return 3;
    }

    @Override // app.core.AppHelper
    public final int encodeChar(char c, StringBuilder sb) {
        // Carriage return, '*', '>' and space take values 0 to 3, digits 4 to 13 and capitals 14
        // to 39; for example '7' becomes 11 and 'C' becomes 16. Any other character is rejected.
        if (c == '\r') {
            sb.append((char) 0);
        } else if (c != ' ') {
            if (c != '>') {
                if (c != '*') {
                    if (c >= '0' && c <= '9') {
                        sb.append((char) (c - '0' + 4));
                    } else if (c >= 'A' && c <= 'Z') {
                        sb.append((char) (c - 'A' + 14));
                    } else {
                        ChecksUtil.rejectCharacter(c);
                        throw null;
                    }
                } else {
                    sb.append((char) 1);
                }
            } else {
                sb.append((char) 2);
            }
        } else {
            sb.append((char) 3);
        }
        // Each accepted character always yields exactly one value.
        return 1;
    }

    @Override // app.core.AppHelper
    public final void encode(EncoderState encoderState) {
        StringBuilder sb = new StringBuilder();
        while (encoderState.hasMore()) {
            char nextChar = encoderState.currentChar();
            encoderState.position++;
            encodeChar(nextChar, sb);
            // The buffer length is a multiple of three only right after a third value is added, so
            // each triplet is flushed as soon as it is complete.
            if (sb.length() % 3 == 0) {
                AppHelper.encodeTriplet(encoderState, sb);
                int position = encoderState.position;
                // Leave this mode as soon as the look-ahead prefers another one
                if (ChecksUtil.compareAt(encoderState.input, position, 3) != 3) {
                    encoderState.status = 0;
                    break;
                }
            }
        }
        encodeEnd(encoderState, sb);
    }

    @Override // app.core.AppHelper
    public final void encodeEnd(EncoderState encoderState, StringBuilder sb) {
        encoderState.setLimit(encoderState.remaining());
        int length = encoderState.symbolInfo.limit - encoderState.remaining();
        int length2 = sb.length();
        // Position moves back by as many values as sb still holds, so those characters are read
        // again by whatever runs next.
        encoderState.position -= length2;
        String str = encoderState.input;
        if (str.length() - encoderState.position > 1 || length > 1 || str.length() - encoderState.position != length) {
            encoderState.writeChar((char) 254);
        }
        // Only a negative status is reset; a status already set to 0 or above is left alone.
        if (encoderState.status < 0) {
            encoderState.status = 0;
        }
    }

    public Code93Encoder() {
        super(0);
    }
}
