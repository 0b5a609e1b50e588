package app.core;

import com.google.android.exoplayer2.Format;


import java.util.Arrays;

/**
 * A ring buffer that maintains a list of (timestamp, value) pairs and doubles its capacity when
 * full.
 *
 * @param <V> The value type.
 */
public final class TimestampedRingBuffer<V> {

  /**
   * head indexes the oldest element and count is the number stored. timestamps and values share
   * indices, modulo the array length.
   */
  public int head;
  public int count;
  public long[] timestamps;
  public V[] values;

  public TimestampedRingBuffer() {
    timestamps = new long[10];
    values = (V[]) new Object[10];
  }

  /**
   * Adds an element with the given timestamp and value. If the timestamp is less than or equal to
   * that of the previously added element, the buffer is cleared first.
   *
   * @param timestamp The timestamp of the element.
   * @param value The value of the element.
   */
  public synchronized void add(long timestamp, Format value) {
    if (count > 0) {
      // For example, head 8, count 4 and length 10 give (8+4-1)%10 = 1.
      int lastIndex = (head + count - 1) % values.length;
      // Timestamps must strictly increase. An equal or earlier timestamp drops everything stored
      // before it.
      if (timestamp <= timestamps[lastIndex]) {
        clear();
      }
    }
    // Growing must happen first, so the tail index is taken against the new length and never lands
    // on head.
    grow();
    int tailIndex = (head + count) % values.length;
    timestamps[tailIndex] = timestamp;
    values[tailIndex] = (V) value;
    count++;
  }

  /** Clears the buffer. Previously added elements are discarded. */
  public synchronized void clear() {
    head = 0;
    count = 0;

    // Only values are nulled, to drop references. Stale timestamps are never read because count
    // bounds every read.
    Arrays.fill(values, null);
  }

  /** Doubles the capacity of the ring buffer if it is full. */
  public void grow() {
    int capacity = values.length;
    if (count < capacity) {
      return;
    }

    int newCapacity = capacity * 2;
    long[] newTimestamps = new long[newCapacity];
    Object[] newValues = new Object[newCapacity];
    // Unwraps the buffer: first the elements from head to the end, then the wrapped ones from 0.
    // For example, capacity 10 and head 3 copy 7 elements and then 3, so head becomes 0.
    int valuesBeforeHead = capacity - head;
    System.arraycopy(timestamps, head, newTimestamps, 0, valuesBeforeHead);
    System.arraycopy(values, head, newValues, 0, valuesBeforeHead);
    if (head > 0) {
      System.arraycopy(timestamps, 0, newTimestamps, valuesBeforeHead, head);
      System.arraycopy(values, 0, newValues, valuesBeforeHead, head);
    }
    timestamps = newTimestamps;
    values = (V[]) newValues;
    head = 0;
  }
}
