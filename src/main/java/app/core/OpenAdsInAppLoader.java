/*
 * Chooses how an app-open ad loader fetches in-app ads once the open-ads settings arrive. invoke
 * reads the in-app mode and the in-app id list from the settings and calls one of the loader's
 * parallel, sequential or normal load methods. The constructor captures the placement name, cache
 * flag, ad id and timeout. These pass through unchanged, together with the loader's own listener
 * and a callback built from the loader and the timeout.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsType;

import java.util.List;

public final class OpenAdsInAppLoader extends Lambda implements UnaryFunction {
    public final AppOpenAdsLoader loader;
    public final String placementName;
    public final boolean cacheEnabled;
    public final String adId;
    public final long timeoutMillis;

    public OpenAdsInAppLoader(AppOpenAdsLoader loader, String placementName, boolean cacheEnabled, String adId, long timeoutMillis) {
        super(1);
        this.loader = loader;
        this.placementName = placementName;
        this.cacheEnabled = cacheEnabled;
        this.adId = adId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object obj) {
        OpenAdsDetails openAdsDetailsDto = (OpenAdsDetails) obj;
        // A null settings object or a null id list becomes an empty list, so the size checks below
        // see 0 instead of failing.
        List inAppIds = openAdsDetailsDto != null ? openAdsDetailsDto.getAdsBidInApp() : null;
        if (inAppIds == null) {
            inAppIds = EmptyList.INSTANCE;
        }

        StringBuilder sb = new StringBuilder("AppOpenAdmob loadInAppAds mode=");
        sb.append(openAdsDetailsDto != null ? openAdsDetailsDto.getInAppAdsMode() : null);
        sb.append(",size=");
        sb.append(inAppIds.size());
        Intrinsics.checkNotNullParameter(sb.toString(), "message");

        // Parallel or sequential loading needs a mode other than NORMAL and at least two in-app
        // ids. A null settings object, a NORMAL mode or a single id falls to the else branch,
        // which loads normally with NormalCallback.
        if (!Intrinsics.areEqual(openAdsDetailsDto != null ? openAdsDetailsDto.getInAppAdsMode() : null, OpenAdsType.NORMAL.getValue()) && inAppIds.size() >= 2) {
            if (Intrinsics.areEqual(openAdsDetailsDto != null ? openAdsDetailsDto.getInAppAdsMode() : null, OpenAdsType.PARALLEL.getValue())) {
                this.loader.loadAdsParallel(this.placementName, this.adId, this.cacheEnabled, inAppIds, this.loader.listener, AdsScriptName.OPEN_ADMOB_INAPP_BID1, new ParallelBidCallback(this.loader, this.timeoutMillis));
            } else {
                String inAppMode = openAdsDetailsDto != null ? openAdsDetailsDto.getInAppAdsMode() : null;

                if (Intrinsics.areEqual(inAppMode, OpenAdsType.SEQUENTIALLY.getValue())) {
                    this.loader.loadAdsSequentially(this.placementName, this.adId, this.cacheEnabled, inAppIds, this.loader.listener, AdsScriptName.OPEN_ADMOB_INAPP_BID2, new SequentialBidCallback(this.loader, this.timeoutMillis));
                } else {
                    this.loader.loadAdsNormal(this.placementName,this.cacheEnabled, this.adId, this.loader.listener, AdsScriptName.OPEN_ADMOB_INAPP_NORMAL,  new InAppNormalCallback(this.loader, this.timeoutMillis));
                }
            }
        } else {
            this.loader.loadAdsNormal(this.placementName, this.cacheEnabled, this.adId, this.loader.listener, AdsScriptName.OPEN_ADMOB_INAPP_NORMAL, new NormalCallback(this.loader, this.timeoutMillis));
        }

        return Unit.INSTANCE;
    }
}
