/*
 * BannerAdsMob uses this comparator to sort configured ids before loading and stored banners
 * before showing, so the first element has the highest priority.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

/**
 * Orders ads (BaseLoadedAdsDto, OpenAdsLoadedItem, OpenAdsCheckLoadedItem or AdsDetail) by
 * descending priority: the arguments are swapped, so [1, 5, -1] becomes [5, 1, -1]. Any other
 * element type throws ClassCastException.
 */
public final class PriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // compareValues ranks null below every value, so with the swapped arguments a null
        // priority would sort after all numbers.
        return ComparisonsKt.compareValues(priorityOf(second), priorityOf(first));
    }

    /**
     * Checks the specific item types in turn and casts anything else to BaseLoadedAdsDto.
     */
    private static Integer priorityOf(Object item) {
        if (item instanceof OpenAdsLoadedItem) {
            return ((OpenAdsLoadedItem) item).getPriority();
        }
        if (item instanceof OpenAdsCheckLoadedItem) {
            return ((OpenAdsCheckLoadedItem) item).getPriority();
        }
        if (item instanceof AdsDetail) {
            return ((AdsDetail) item).getPriority();
        }
        return ((BaseLoadedAdsDto) item).getPriority();
    }
}
