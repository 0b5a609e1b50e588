package app.core;

import com.applovin.mediation.ads.MaxAdView;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;

import java.util.Comparator;

public final class PriorityComparator<T> implements Comparator<BaseLoadedAdsDto<MaxAdView>> {
    @Override
    public final int compare(final BaseLoadedAdsDto<MaxAdView> dto1, final BaseLoadedAdsDto<MaxAdView> dto2) {
        // Priorities are passed as dto2 then dto1, which reverses the natural order.
        return cl1.n(dto2.getPriority(), dto1.getPriority());
    }
}
