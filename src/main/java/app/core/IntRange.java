/*
 * Represents an inclusive integer range with step 1, where a first value greater than the last
 * value means the range is empty.
 */
package app.core;

public final class IntRange extends IntProgression
{
  /**
   * 1..0 is empty because first exceeds last.
   */
  public static final IntRange EMPTY = new IntRange(1, 0);
  
  public IntRange(int start, int endInclusive)
  {
    super(start, endInclusive, 1);
  }
  
  public final boolean contains(int value)
  {
    // Both ends are inclusive, so 3..5 contains 3, 4 and 5, and an empty range contains nothing.
    return (this.first <= value) && (value <= this.last);
  }
  
  public final boolean equals(Object other)
  {
    if ((other instanceof IntRange)) {
      // Any two empty ranges are equal whatever their bounds, so 5..2 equals EMPTY; otherwise both
      // bounds must match.
      if ((!isEmpty()) || (!((IntRange)other).isEmpty()))
      {
        other = (IntRange)other;
        int i = ((IntProgression)other).first;
        if (this.first == i)
        {
          int j = ((IntProgression)other).last;
          if (this.last == j) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }
    return false;
  }
  
  public final int hashCode()
  {
    if (isEmpty()) {
      // Giving every empty range the same hash keeps hashCode consistent with equals.
      return -1;
    }
    return this.first * 31 + this.last;
  }
  
  public final boolean isEmpty()
  {
    return this.first > this.last;
  }
  
  public final String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(this.first);
    builder.append("..");
    builder.append(this.last);
    return builder.toString();
  }
}
