/*
 * Formats integers and reals as digit bytes for PDF output by prepending digits from the least
 * significant end into a ByteOutput. With a null output, each writer sizes a fresh ByteOutput and
 * returns its bytes. With a caller's output, it prepends into that output and returns null, so
 * callers can build a buffer from right to left.
 */
package app.core;

public final class PdfNumberWriter {
    public static final byte[] EMPTY = new byte[0];
    public static final byte[] DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57};
    public static final byte[] ZERO = {48};
    public static final byte[] ONE = {49};
    public static final byte[] NEG_ONE = {45, 49};

    public static byte[] writeReal(double value, ByteOutput output) {
        int digitsCount;
        // Magnitudes below 1.5e-5 write the zero constant. Any value above that yields at least 2
        // in the five-decimal integer below, so the trailing-zero loop never empties it.
        if (Math.abs(value) < 1.5E-5d) {
            if (output != null) {
                output.prependBytes(ZERO);
                return null;
            }
            return ZERO;
        }
        boolean negative = false;
        if (value < 0.0d) {
            value = -value;
            negative = true;
        }
        byte[] digits = DIGITS;
        ByteOutput output2 = output;
        if (value < 1.0d) {
            // Adding half of the fifth decimal rounds the value; a value that rounds up to 1
            // becomes the one or minus-one constant.
            double value2 = value + 5.0E-6d;
            if (value2 >= 1.0d) {
                byte[] result = negative ? NEG_ONE : ONE;
                if (output2 != null) {
                    output2.prependBytes(result);
                    return null;
                }
                return result;
            }
            int integerPart = (int) (value2 * 100000.0d);
            int precision = 5;
            // Drops trailing zero digits: 0.25 gives 25000, which shrinks to 25 with precision 2.
            // Then the two digits, the separator byte and a leading zero byte are prepended.
            while (precision > 0 && integerPart % 10 == 0) {
                precision--;
                integerPart /= 10;
            }
            if (output2 == null) {
                output2 = new ByteOutput(negative ? precision + 3 : precision + 2);
            }
            for (int k = 0; k < precision; k++) {
                output2.prepend(digits[integerPart % 10]);
                integerPart /= 10;
            }
            output2.prepend((byte) 46);
            output2.prepend((byte) 48);
            if (negative) {
                output2.prepend((byte) 45);
            }
        } else if (value <= 32767.0d) {
            int integerPart2 = (int) ((value + 0.005d) * 100.0d);
            int exchangedDigits = 0;
            // Rounded to hundredths, so 3.5 becomes 350. digitsCount is the number of integer
            // digits, read from that hundredths value, so 350 gives 1.
            if (integerPart2 >= 1000000) {
                digitsCount = 5;
            } else if (integerPart2 >= 100000) {
                digitsCount = 4;
            } else if (integerPart2 >= 10000) {
                digitsCount = 3;
            } else if (integerPart2 >= 1000) {
                digitsCount = 2;
            } else {
                digitsCount = 1;
            }
            // exchangedDigits counts the separator plus the fraction digits. It is 3 for two
            // decimals, 2 when the last decimal is zero (350 becomes 35), and 0 for a whole
            // number, which is then divided down to its integer part.
            if (integerPart2 % 100 != 0) {
                exchangedDigits = 3;
                if (integerPart2 % 10 == 0) {
                    exchangedDigits = 2;
                    integerPart2 /= 10;
                }
            } else {
                integerPart2 /= 100;
            }
            if (output2 == null) {
                output2 = new ByteOutput(negative ? digitsCount + exchangedDigits + 1 : digitsCount + exchangedDigits);
            }
            for (int k2 = 0; k2 < exchangedDigits - 1; k2++) {
                output2.prepend(digits[integerPart2 % 10]);
                integerPart2 /= 10;
            }
            if (exchangedDigits > 0) {
                output2.prepend((byte) 46);
            }
            for (int k3 = 0; k3 < digitsCount; k3++) {
                output2.prepend(digits[integerPart2 % 10]);
                integerPart2 /= 10;
            }
            if (negative) {
                output2.prepend((byte) 45);
            }
        } else {
            // Above 32767 only the rounded integer is written. NaN also ends up here because every
            // comparison above fails for it, and roundValue turns it into 0.
            long integerPart3 = roundValue(value + 0.5d);
            int digitsNumber = 1;
            long number = 10;
            while (true) {
                // The cap at 19 digits stops the loop before it compares against the power of ten
                // that overflowed long.
                if (digitsNumber >= 19) {
                    digitsNumber = 19;
                    break;
                }
                if (integerPart3 < number) {
                    break;
                }
                number *= 10;
                digitsNumber++;
            }
            if (output2 == null) {
                output2 = new ByteOutput(negative ? digitsNumber + 1 : digitsNumber);
            }
            for (int k4 = 0; k4 < digitsNumber; k4++) {
                output2.prepend(digits[(int) (integerPart3 % 10)]);
                integerPart3 /= 10;
            }
            if (negative) {
                output2.prepend((byte) 45);
            }
        }
        if (output == null) {
            return output2.bytes;
        }
        return null;
    }

    private static long roundValue(double value) {
        // Values beyond the long range, including positive infinity, clamp to Long.MAX_VALUE.
        if (value > 9.223372036854776E18d) {
            return Long.MAX_VALUE;
        }
        if (Double.isNaN(value)) {
            Logger4.getLogger(PdfNumberWriter.class)
                    .error("Attempt to process NaN in PdfNumber or when writing to PDF. Zero value will be used as a fallback.");
            value = 0.0d;
        }
        return (long) value;
    }

    public static byte[] writeInt(int i, ByteOutput output) {
        int result = i < 0 ? -i : i;
        long number = 10;
        int digitsNumber = 1;
        while (true) {
            // An int has at most 10 digits, so the count stops there. For example, -305 gives 3
            // digits, and then the byte for negatives is prepended.
            if (digitsNumber >= 10) {
                digitsNumber = 10;
                break;
            }
            if (result < number) {
                break;
            }
            number *= 10;
            digitsNumber++;
        }
        ByteOutput stream = output == null ? new ByteOutput(i < 0 ? digitsNumber + 1 : digitsNumber) : output;
        for (int k = 0; k < digitsNumber; k++) {
            stream.prepend(DIGITS[result % 10]);
            result /= 10;
        }
        if (i < 0) {
            stream.prepend((byte) 45);
        }
        return output == null ? stream.bytes : null;
    }

    public static byte[] toBytes(String val) {
        if (val == null) {
            return null;
        }
        int len = val.length();
        byte[] _bytes = new byte[len];
        for (int k = 0; k < len; k++) {
            // Each char is narrowed to its low 8 bits, so characters above 255 lose their high
            // bits.
            _bytes[k] = (byte) val.charAt(k);
        }
        return _bytes;
    }
}
