/*
 * Sorts bid items into the order in which loadAdsSequentially tries them.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;

import java.util.Comparator;

/** Orders ad items by descending priority. */
public final class SequentialPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // With the arguments swapped, priority 5 comes before 2, so the best bid is tried first.
        return ComparisonsKt.compareValues(((OpenAdsItemDetails) obj2).getPriority(), ((OpenAdsItemDetails) obj).getPriority());
    }
}
