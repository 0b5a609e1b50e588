/*
 * Opens a stored document in its host fragment once an ad goes away, whether the ad was dismissed
 * or failed to show.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

public final class DismissAdsListener extends CommonAdsListenerAdapter {
    public final DocumentInfo callback;
    public final DocumentListFragment fragment;

    public DismissAdsListener(DocumentListFragment hostFragment, DocumentInfo documentInfo) {
        this.fragment = hostFragment;
        this.callback = documentInfo;
    }

    @Override // com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
    public final void onAdsDismiss() {
        DocumentListFragment hostFragment = this.fragment;
        try {
            // Opening is skipped when the fragment is no longer attached, and any exception from
            // opening is printed and swallowed.
            if (hostFragment.isAdded()) {
                hostFragment.openDocument(this.callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
    public final void onAdsShowFail() {
        // A failed show is treated like a dismissal, so the document still opens.
        onAdsDismiss();
    }
}
