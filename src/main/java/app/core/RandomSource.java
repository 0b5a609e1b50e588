/*
 * Abstract source of random ints. Subclasses supply raw 32-bit values, values of a given bit
 * count, and values below a bound, and nextInt(from, until) builds a uniform value in the
 * half-open range from those. Default is a serializable singleton that forwards every call to one
 * shared instance created by VersionedFactory, and a deserialized Default resolves back to
 * DEFAULT.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public abstract class RandomSource {

  public int nextInt(int from, int until) {
    // An empty or reversed range, such as [5, 5), skips to the exception at the end.
    if (until > from) {
      int range = until - from;
      // A non-positive range means until - from overflowed int, for example from -2000000000 to
      // 2000000000. Integer.MIN_VALUE is excluded because it is exactly 2^31 and is handled as a
      // power of two below.
      if (range <= 0 && range != Integer.MIN_VALUE) {
        // the range does not fit into an int: draw until a value falls inside it
        int value;
        do {
          value = nextRaw();
        } while (!(from <= value && value < until));
        return value;
      }
      int offset;
      // Power-of-two ranges use the top bits directly. For range 8, -8 & 8 is 8,
      // numberOfLeadingZeros(8) is 28, so nextBits(3) yields 0 to 7. For range 2^31, nextBits(31)
      // covers the whole range.
      if ((-range & range) == range) {
        offset = nextBits(31 - Integer.numberOfLeadingZeros(range));
      } else {
        int bits;
        do {
          // The unsigned shift gives a non-negative 31-bit value. The loop rejects values in the
          // last incomplete block of size range, which is detected when range - 1 + (bits -
          // offset) overflows, so that every remainder is equally likely.
          bits = nextRaw() >>> 1;
          offset = bits % range;
        } while (range - 1 + (bits - offset) < 0);
      }
      return from + offset;
    }
    // Boxed only for the Kotlin null checks, which cannot fail on boxed ints. The message reads,
    // for example, "Random range is empty: [5, 5)."
    Integer boxedFrom = from;
    Integer boxedUntil = until;
    Intrinsics.checkNotNullParameter(boxedFrom, "from");
    Intrinsics.checkNotNullParameter(boxedUntil, "until");
    String message = "Random range is empty: [" + boxedFrom + ", " + boxedUntil + ").";
    throw new IllegalArgumentException(message);
  }

  public abstract int nextIntBound(int bound);

  public int nextInt(int until) {
    return nextIntBound(until);
  }

  public abstract int nextRaw();

  public abstract int nextBits(int bitCount);

  /**
   * DEFAULT is created before defaultSource, but it reads defaultSource only when one of its
   * methods is called, so initialization order does not matter here.
   */
  public static final Default DEFAULT = new Default(0);
  public static final RandomSource defaultSource = new VersionedFactory().createImpl();

  public static final class Default extends RandomSource implements Serializable {
    /**
     * The argument is ignored.
     */
    public Default(int marker) {
    }

    @Override
    public final int nextBits(int bitCount) {
      return defaultSource.nextBits(bitCount);
    }

    @Override
    public final int nextRaw() {
      return defaultSource.nextRaw();
    }

    @Override
    public final int nextIntBound(int until) {
      return defaultSource.nextIntBound(until);
    }

    @Override
    public final int nextInt(int from, int until) {
      return defaultSource.nextInt(from, until);
    }

    /**
     * Serializes as the SerializedForm singleton, not as this object's state.
     */
    private Object writeReplace() {
      return SerializedForm.INSTANCE;
    }

    public static final class SerializedForm implements Serializable {
      private static final long serialVersionUID = 0L;

      public static final SerializedForm INSTANCE = new SerializedForm();

      /**
       * Deserializing returns the DEFAULT singleton, so identity checks against DEFAULT still
       * hold.
       */
      private Object readResolve() {
        return DEFAULT;
      }
    }
  }
}
