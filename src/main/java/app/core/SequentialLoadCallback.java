/*
 * Links one step of a sequential app-open chain to the next, holding the loader, the shared
 * iterator and the tracking values so a failed request can ask loadNext for the following bid id.
 */
package app.core;

import kotlin.Unit;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsScriptName;
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails;
import com.google.android.gms.ads.AdRequest;

import java.util.Iterator;

/** Moves on to the next ad id when the current one fails to load. */
public final class SequentialLoadCallback implements AdsLoadResultListener {
    /**
     * Reused unchanged for every request in the chain.
     */
    public final AdRequest $request;
    public final long $startTime;
    public final AdsScriptName $trackingUUID;
    public final String $trackingAction;
    public final String $trackingScreen;
    public final AdsLoadResultListener $adsListener;
    public final Iterator<OpenAdsItemDetails> $iterator;
    public final AppOpenAdsLoader $this_run;
    public final UnaryFunction<String, Unit> $callback;

    public SequentialLoadCallback(long startTime, AdsLoadResultListener adsListener, AdsScriptName adsScriptName, AppOpenAdsLoader loader, AdRequest request, String trackingScreen, String adsName, Iterator iterator, UnaryFunction callback) {
        this.$startTime = startTime;
        this.$adsListener = adsListener;
        this.$trackingUUID = adsScriptName;
        this.$this_run = loader;
        this.$request = request;
        this.$trackingScreen = trackingScreen;
        this.$trackingAction = adsName;
        this.$iterator = iterator;
        this.$callback = callback;
    }

    @Override
    public final void onAdsLoadFail() {
        // Advances the shared iterator by one; once it is exhausted, loadNext ends the chain with
        // "load_fail" and clears isLoading.
        this.$this_run.loadNext(this.$iterator, this.$request, this.$adsListener, this.$trackingScreen, this.$trackingAction, this.$startTime, this.$trackingUUID, this.$callback);
    }

    @Override
    public final void onAdsLoaded() {
        // The listener hears of the success before the callback gets "loaded", and no further
        // request in the chain is issued.
        AdsLoadResultListener listener = this.$adsListener;
        if (listener != null) {
            listener.onAdsLoaded();
        }
        this.$callback.invoke("loaded");
    }
}
