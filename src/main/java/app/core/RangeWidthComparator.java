/*
 * Orders Integer ranges by upper minus lower, flipping the sign of the result when ascending is
 * false.
 */
package app.core;

import android.util.Range;

import java.util.Comparator;

/**
 * Comparator that sorts ranges by width, either ascending or descending.
 */
public final class RangeWidthComparator implements Comparator {

  public RangeWidthComparator(boolean isAscending) {
    ascending = isAscending;
  }

  @Override
  public final int compare(Object first, Object second) {
    Range<Integer> a = (Range<Integer>) first;
    Range<Integer> b = (Range<Integer>) second;
    if (ascending) {
      // For [2,5] and [0,10], ascending gives 3 - 10 = -7, so the narrower range sorts first.
      return (a.getUpper() - a.getLower()) -
             (b.getUpper() - b.getLower());
    } else {
      return (b.getUpper() - b.getLower()) -
             (a.getUpper() - a.getLower());
    }
  }

  public final boolean ascending;
}
