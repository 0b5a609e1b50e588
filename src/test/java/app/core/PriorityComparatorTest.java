package app.core;

import static org.junit.Assert.assertEquals;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The order in which the ad loaders try and show their units: highest priority first. */
public class PriorityComparatorTest {

    @Test
    public void unitsAndLoadedAdsAreTriedHighestPriorityFirst() {
        // Config entries (the order the banner loaders request ids in).
        List<AdsDetail> details = new ArrayList<>(Arrays.asList(
                new AdsDetail(true, "admob", "a", "banner", 1, null),
                new AdsDetail(true, "admob", "b", "banner", 5, null),
                new AdsDetail(true, "admob", "c", "banner", -1, null)));
        details.sort(new PriorityComparator<>());
        assertEquals(Arrays.asList("b", "a", "c"), Arrays.asList(details.get(0).getIdAds(), details.get(1).getIdAds(), details.get(2).getIdAds()));

        // Loaded banners (the one shown first is the highest priority; equal priorities keep their order).
        List<BaseLoadedAdsDto<String>> loaded = new ArrayList<>(Arrays.asList(
                new BaseLoadedAdsDto<>("x", true, "x", 2),
                new BaseLoadedAdsDto<>("y", true, "y", 7),
                new BaseLoadedAdsDto<>("z", true, "z", 2)));
        loaded.sort(new PriorityComparator<>());
        assertEquals(Arrays.asList("y", "x", "z"), Arrays.asList(loaded.get(0).getIdAds(), loaded.get(1).getIdAds(), loaded.get(2).getIdAds()));

        // Loaded app-open ads, through both comparators the app-open loaders use.
        List<OpenAdsLoadedItem<String>> open = new ArrayList<>(Arrays.asList(
                new OpenAdsLoadedItem<>(0L, "low", 0, 0L),
                new OpenAdsLoadedItem<>(0L, "high", 3, 0L)));
        List<OpenAdsLoadedItem<String>> open2 = new ArrayList<>(open);
        open.sort(new PriorityComparator<>());
        open2.sort(new OpenAdsPriorityComparator<>());
        assertEquals("high", open.get(0).getLoadedAd());
        assertEquals("high", open2.get(0).getLoadedAd());
    }
}
