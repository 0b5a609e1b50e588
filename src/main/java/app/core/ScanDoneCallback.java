package app.core;

import android.os.Bundle;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

/**
 * After the "create_scan_done" interstitial closes, or fails to show, the saved PDF opens in
 * ScanShareFragment with its path as the "path" argument.
 */
public final class ScanDoneCallback extends CommonAdsListenerAdapter {
    public final EditImageScannerFragment fragment;
    public final String path;

    public ScanDoneCallback(EditImageScannerFragment fragment, String path) {
        super();
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onAdsDismiss() {
        ScanShareFragment shareFragment = new ScanShareFragment();
        Bundle arguments = new Bundle();
        arguments.putString("path", this.path);
        shareFragment.setArguments(arguments);
        this.fragment.addFragment(shareFragment);
    }

    @Override
    public final void onAdsShowFail() {
        onAdsDismiss();
    }
}
