/*
 * One link in loadSequence's chain: each attempt gets one, holding the shared iterator and the
 * call's arguments. A loaded report is passed on to the outer sequence listener when there is one.
 * A failed report calls loadSequence again with the same iterator, which tries the next id or,
 * when none remain, calls e.
 */
package app.core;

import android.app.Activity;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;

import java.util.Iterator;

public final class SequentialAdsCallback implements AdsLoadResultListener {
    @Override
    public final void onAdsLoaded() {
        AdsLoadResultListener sequence = sequenceListener;
        // sequenceListener may be null, in which case a successful load is not passed on.
        if (sequence != null) {
            sequence.onAdsLoaded();
        }
    }

    @Override
    public final void onAdsLoadFail() {
        // Nothing is reset between attempts; the iterator's position is the chain's only progress
        // state.
        controller.loadSequence(iterator, activity, screen, trackingScreen, listener, sequenceListener);
    }

    public SequentialAdsCallback(Activity activity, AdsListener listener, AdsLoadResultListener sequenceListener, BannerAdsMob controller, String str, String str2, Iterator iterator) {
        this.sequenceListener = sequenceListener;
        this.controller = controller;
        this.iterator = iterator;
        this.activity = activity;
        this.screen = str;
        this.trackingScreen = str2;
        this.listener = listener;
    }

    public final Activity activity;
    public final AdsLoadResultListener sequenceListener;
    public final BannerAdsMob controller;
    public final Iterator<AdsDetail> iterator;
    public final AdsListener listener;
    public final String screen;
    public final String trackingScreen;
}
