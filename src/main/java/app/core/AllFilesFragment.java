/*
 * Shows documents of every type, fed by the view model's all-documents live data, and loads the
 * banner only when that list has entries.
 */
package app.core;

import android.view.View;

import com.fendatec.wordoffice.model.MyDocumentType;

/** Every document on the storage, of all types. */
public final class AllFilesFragment extends DocumentListFragment {

    @Override
    public final void loadBanner() {
        // An empty list hides the ad container, if there is one, and returns without loading a
        // banner.
        if (documents.isEmpty()) {
            View adContainer = getAdContainerView();
            if (adContainer != null) {
                ViewUtils.hide(adContainer);
            }
            return;
        }
        super.loadBanner();
    }

    @Override
    public final void initViews() {
        getViewModel().getAllDocumentLiveData().observe(this, list -> updateDocuments(list));
    }

    @Override
    public final String getScreenTitle() {
        return "ListItemAllFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_ALL;
    }
}
