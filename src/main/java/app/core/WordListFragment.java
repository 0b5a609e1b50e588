/*
 * Lists Word-type documents. initViews subscribes to the view model's word document LiveData
 * through a CallbackObserver wrapping a WordListCallback, so each emission reaches
 * updateDocuments. The banner is skipped while the list is empty.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.fendatec.wordoffice.model.MyDocumentType;

public final class WordListFragment extends DocumentListFragment {

    @Override
    public final void loadBanner() {
        // An empty list hides the ad container instead of loading a banner; otherwise the base
        // class loads it.
        if (documents.isEmpty()) {
            View adContainer = this.getAdContainerView();
            if (adContainer != null) {
                ViewUtils.hide(adContainer);
            }

            return;
        }

        super.loadBanner();
    }

    @Override
    public final void initViews() {
        LiveData wordDocumentLiveData = this.getViewModel().getWordDocumentLiveData();
        WordListCallback callback = new WordListCallback(this);
        // With the fragment as lifecycle owner, LiveData delivers updates only while the fragment
        // is at least started and removes the observer when it is destroyed.
        wordDocumentLiveData.observe(this, new CallbackObserver(callback));
    }

    @Override
    public final String getScreenTitle() {
        return "ListItemWordFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_WORD;
    }
}
