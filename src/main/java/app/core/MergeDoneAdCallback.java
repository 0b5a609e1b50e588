package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

/**
 * Ad listener of the "create_merge_done" ad shown once merged PDFs are saved: when the ad closes,
 * or fails to show, the merge preview is left.
 */
public final class MergeDoneAdCallback extends CommonAdsListenerAdapter {
    public final MergePreviewFragment fragment;

    public MergeDoneAdCallback(MergePreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdsDismiss() {
        fragment.popBackStack();
    }

    @Override
    public void onAdsShowFail() {
        onAdsDismiss();
    }
}
