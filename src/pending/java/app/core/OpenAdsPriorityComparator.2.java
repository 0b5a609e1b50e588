package app.core;

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;

import java.util.Comparator;

public final class OpenAdsPriorityComparator<T> implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        // The operands are swapped, so higher priority sorts first.
        return ComparisonUtils.compareValues(((OpenAdsLoadedItem) o2).getPriority(), ((OpenAdsLoadedItem) o1).getPriority());
    }
}
