/*
 * Sorts OpenAdsLoadedItem objects from highest to lowest priority.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityComparator<T> implements Comparator {
    // Arguments are swapped so that higher priorities come first.
    @Override
    public final int compare(Object first, Object second) {
        // E.g. priorities 3 and 5: compareValues(5, 3) is positive, so the priority-5 item sorts
        // first.
        return ComparisonsKt.compareValues(((OpenAdsLoadedItem) second).getPriority(), ((OpenAdsLoadedItem) first).getPriority());
    }
}
