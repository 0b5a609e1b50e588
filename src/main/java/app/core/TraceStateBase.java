package app.core;

import java.util.Collections;
import java.util.List;

/**
 * The representation of the tracestate.
 */
public abstract class TraceStateBase {

  /**
   * Returns the list of entries in this object.
   */
  public abstract List<Object> entries();

  /**
   * EMPTY is built once, when this holder class is first initialized.
   */
  public static final class EmptyHolder {
    public static final TraceState EMPTY;

    static {
      List<Object> list = Collections.emptyList();
      // at most 32 entries are allowed
      if (list.size() > 32) {
        throw new IllegalStateException("Invalid size");
      }
      // The list is wrapped as unmodifiable, so EMPTY cannot change through entries().
      EMPTY = new TraceState(Collections.unmodifiableList(list));
    }

    /**
     * The constructor only rejects a null parent.
     */
    public EmptyHolder(TraceState parent) {
      if (parent == null) {
        throw new NullPointerException("parent");
      }
    }
  }
}
