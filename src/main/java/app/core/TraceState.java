/*
 * Holds a trace state's non-null entry list and bases toString, equals and hashCode on it.
 */
package app.core;

import java.util.List;

public final class TraceState extends TraceStateBase {

  public final List<Object> entries;

  public TraceState(List<Object> entries) {
    if (entries == null) {
      throw new NullPointerException("Null entries");
    }
    this.entries = entries;
  }

  @Override
  public final List<Object> entries() {
    return entries;
  }

  @Override
  public final String toString() {
    return "Tracestate{"
        + "entries="
        + entries
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof TraceStateBase) {
      TraceStateBase that = (TraceStateBase) o;
      // Any TraceStateBase with an equal entries() list counts as equal, whatever its concrete
      // class.
      return (this.entries.equals(that.entries()));
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int h = 1;
    // The result is 1 × 1000003 XOR the list's hash, so equal lists give equal hashes, matching
    // equals.
    h *= 1000003;
    h ^= this.entries.hashCode();
    return h;
  }
}
