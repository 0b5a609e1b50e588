package app.core;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class BigIntegerUtils {
    /** BigInteger không âm Zero. */
    public static final BigInteger ZERO = BigInteger.valueOf(0);


    /**
     * Unsigned big-endian value, left-padded with zeros to standardLength. For example, 1 with
     * length 4 gives {0,0,0,1}.
     */
    public static byte[] toFixedLength(int standardLength, BigInteger value) {
        byte[] encoding = value.toByteArray();

        // Có thể trả về ngay nếu độ dài trùng khớp
        if (encoding.length == standardLength) {
            return encoding;
        }

        /*
         * BigInteger.toByteArray đôi khi thêm byte 0 vào đầu để đảm bảo giá trị là số dương. Bỏ qua.
         */
        int startSrc = encoding[0] == 0 ? 1 : 0;
        int actualLength = encoding.length - startSrc;

        // For example, 256 with length 1 has 2 magnitude bytes and throws.
        if (actualLength > standardLength) {
            throw new IllegalArgumentException("standard length exceeded for value");
        }

        byte[] tmp = new byte[standardLength];
        System.arraycopy(encoding, startSrc, tmp, standardLength - actualLength, actualLength);
        return tmp;
    }

    /**
     * Drops the sign byte, so 128 gives {0x80} rather than {0x00,0x80}. Zero gives an empty array.
     */
    public static byte[] toUnsignedBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes[0] == 0) {
            byte[] tmp = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, tmp, 0, tmp.length);
            return tmp;
        }
        return bytes;
    }

    /**
     * Trả về một số ngẫu nhiên trong khoảng [min, max].
     *
     * @param min giá trị nhỏ nhất
     * @param max giá trị lớn nhất
     * @param random nguồn ngẫu nhiên
     * @return số trong khoảng [min, max]
     */
    public static BigInteger randomInRange(BigInteger min, BigInteger max, SecureRandom random) {
        final int cmp = min.compareTo(max);
        if (cmp >= 0) {
            if (cmp > 0) {
                throw new IllegalArgumentException("'min' may not be greater than 'max'");
            }
            return min;
        }

        // When min is large relative to max, sample in [0, max-min] and shift, so fewer draws are
        // rejected.
        if (min.bitLength() > max.bitLength() / 2) {
            return randomInRange(ZERO, max.subtract(min), random).add(min);
        }

        // At most 1000 draws of max.bitLength random bits. Out-of-range draws are rejected.
        for (int i = 0; i < 1000; ++i) {
            BigInteger x = new BigInteger(max.bitLength(), random);
            if (x.compareTo(min) >= 0 && x.compareTo(max) <= 0) {
                return x;
            }
        }

        // Không nên tới đây trừ khi chúng ta thực sự mất may mắn...
        return new BigInteger(max.subtract(min).bitLength() - 1, random).add(min);
    }

    /**
     * Reads length bytes from off as a non-negative magnitude. Copies only when a sub-range is
     * asked for.
     */
    public static BigInteger fromBytes(byte[] buf, int off, int length) {
        byte[] mag = buf;
        if (off != 0 || length != buf.length) {
            mag = new byte[length];
            System.arraycopy(buf, off, mag, 0, length);
        }
        return new BigInteger(1, mag);
    }
}
