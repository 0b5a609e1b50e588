package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

/**
 * The arguments are swapped so the sort runs highest priority first. Example: [1, 5, -1] becomes
 * [5, 1, -1].
 */
public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object t1, Object t2) {
        return CompareUtils.compareValues(((BaseLoadedAdsDto) t2).getPriority(), ((BaseLoadedAdsDto) t1).getPriority());
    }
}
