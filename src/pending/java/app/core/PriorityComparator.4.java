package app.core;

import kotlin.LazyKt;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator {
    @Override
    public int compare(Object first, Object second) {
        // Compares second against first, so items sort by descending priority. Any other argument
        // type throws ClassCastException.
        int result = LazyKt.compareValues(((OpenAdsLoadedItem) second).getPriority(), ((OpenAdsLoadedItem) first).getPriority());
        return result;
    }
}
