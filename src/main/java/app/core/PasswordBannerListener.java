package app.core;

import android.view.View;

import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter;

/**
 * The password screen's bottom banner: when no ad loads, its container is hidden so it leaves no empty space.
 */
public final class PasswordBannerListener extends CustomSDKAdsListenerAdapter {
    public final PdfPasswordSetFragment fragment;

    public PasswordBannerListener(PdfPasswordSetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdsLoadFail() {
        super.onAdsLoadFail();
        View container = fragment.getAdContainerView();
        if (container != null) {
            ViewUtils.hide(container);
        }
    }
}
