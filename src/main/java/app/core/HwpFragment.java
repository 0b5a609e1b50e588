/*
 * Shows the HWP documents held by the view model. It observes their live list, feeds each update
 * to the shared list logic, and names its screen and document type. It loads no banner while the
 * list is empty.
 */
package app.core;

import android.view.View;

import com.fendatec.wordoffice.model.MyDocumentType;

/** HWP documents list. */
public final class HwpFragment extends DocumentListFragment {

    @Override
    public final void loadBanner() {
        // With no documents the ad container is hidden instead of loading a banner.
        if (documents.isEmpty()) {
            View adContainer = getAdContainerView();
            // The ad container view can be null, and then there is nothing to hide.
            if (adContainer != null) {
                ViewUtils.hide(adContainer);
            }
            return;
        }
        super.loadBanner();
    }

    @Override
    public final void initViews() {
        // The fragment is the lifecycle owner, so lists arrive only while it is active, and each
        // one goes to updateDocuments.
        getViewModel().getHwpDocumentLiveData().observe(this, list -> updateDocuments(list));
    }

    @Override
    public final String getScreenTitle() {
        return "ListItemHwpFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_HWP;
    }
}
