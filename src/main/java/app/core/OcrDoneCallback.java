package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

/**
 * Ad listener of the "create_ocr_done" ad shown after a recognized text is saved: once the ad
 * closes (or fails to show; the adapter routes that here too) the result screen is left.
 */
public final class OcrDoneCallback extends CommonAdsListenerAdapter {
    public final TextRecognizeResultFragment fragment;

    public OcrDoneCallback(TextRecognizeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdsDismiss() {
        fragment.popBackStack();
    }
}
