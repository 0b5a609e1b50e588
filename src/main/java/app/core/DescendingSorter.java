/*
 * Orders items largest first by sorting the given list in place by natural order and reversing it;
 * the same list object is returned.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class DescendingSorter implements SortStrategy {

    @Override
    @NonNull
    public final List<SizedItem> sort(@NonNull List<SizedItem> input) {
        // Because the sort is stable, reversing afterwards puts equal items in the opposite of
        // their input order.
        Collections.sort(input);
        Collections.reverse(input);
        return input;
    }
}
