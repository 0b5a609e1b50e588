/*
 * Reacts to an ad closing by showing a ConfirmDialog wired to an OpenFileCallback for the same
 * fragment and path. A failed ad show takes the same route, so the dialog appears either way.
 */
package app.core;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;

public final class DismissDialogListener extends CommonAdsListenerAdapter {
    public final CloudFileFragment fragment;
    public final String filePath;

    public DismissDialogListener(CloudFileFragment cloudFileFragment, String filePath) {
        this.fragment = cloudFileFragment;
        this.filePath = filePath;
    }

    @Override
    public final void onAdsDismiss() {
        new ConfirmDialog(fragment.getAppContext(), new OpenFileCallback(fragment, filePath)).show();
    }

    @Override
    public final void onAdsShowFail() {
        onAdsDismiss();
    }
}
