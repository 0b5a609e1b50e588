/*
 * Immutable pair of long start and end values, set once.
 */
package app.core;

public final class LongPair {

   public final long startMs;
   public final long endMs;

   public LongPair(long startMs, long endMs) {

      this.startMs = startMs;

      this.endMs = endMs;

   }

}
