/*
 * Orders DocumentInfo items by their sortOrder field, compared through cl1.n.
 */
package app.core;

import java.util.Comparator;

public final class SortedItemComparator<T> implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    return cl1.n(((DocumentInfo) first).sortOrder,
                        ((DocumentInfo) second).sortOrder);
  }
}
