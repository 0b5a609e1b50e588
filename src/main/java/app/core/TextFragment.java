/*
 * Lists documents of the other type from the shared view model and keeps the banner off while that
 * list is empty.
 */
package app.core;

import android.view.View;

import com.fendatec.wordoffice.model.MyDocumentType;

/** Text files list. */
public final class TextFragment extends DocumentListFragment {

    @Override
    public final void loadBanner() {
        // With no documents the ad container is hidden instead of loading a banner.
        if (documents.isEmpty()) {
            // The container may be absent, and then nothing is hidden.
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
        // The fragment is the lifecycle owner, so updates stop once it is destroyed; each emission
        // replaces the document list.
        getViewModel().getOtherDocumentLiveData().observe(this, list -> updateDocuments(list));
    }

    @Override
    public final String getScreenTitle() {
        return "ListItemTextFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_OTHER;
    }
}
