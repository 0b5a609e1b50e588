package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

/** Orders loaded ads by descending priority. */
public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Second is compared against first, which reverses the order: priorities 1, 5, 3 sort to
        // 5, 3, 1.
        return CompareUtils.compareInts(((BaseLoadedAdsDto) second).getPriority(), ((BaseLoadedAdsDto) first).getPriority());
    }
}
