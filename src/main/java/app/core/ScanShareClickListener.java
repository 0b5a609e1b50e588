package app.core;

import android.view.View;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;

/**
 * The saved-scan screen's top bar: kind 0 is the back arrow (the screen's own back), kind 1 the
 * done button (after the full-screen ad the file is media-scanned and the camera closes).
 */
public final class ScanShareClickListener implements View.OnClickListener {
    public final ScanShareFragment fragment;
    public final int kind;

    public ScanShareClickListener(ScanShareFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            AnalyticsLogger.logEvent(fragment.getContext(), "ScanShareFragment", "click_back");
            fragment.goBack();
        } else {
            AnalyticsLogger.logEvent(fragment.getContext(), "ScanShareFragment", "click_done");
            AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), fragment.getActivity(), "scan_share_done",
                    "scan_share_done", new FinishCameraAdListener(fragment));
        }
    }
}
