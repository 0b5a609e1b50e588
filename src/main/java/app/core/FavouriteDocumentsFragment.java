/*
 * Lists the favourite documents by observing the view model's favourite LiveData with this
 * fragment as lifecycle owner and handing each list to updateDocuments. It changes two behaviours
 * of the base list: a star tap goes to showConfirmDialog instead of toggling at once, and the
 * banner is hidden instead of loaded while there are no documents.
 */
package app.core;

import android.view.View;

import com.fendatec.wordoffice.model.MyDocumentType;

/** The documents starred as favourite; un-starring one here asks first (showConfirmDialog), then it leaves the list. */
public final class FavouriteDocumentsFragment extends DocumentListFragment {

    @Override
    public final void toggleFavorite(DocumentInfo item, int position) {
        showConfirmDialog(item);
    }

    @Override
    public final void loadBanner() {
        // With no favourites the ad container is hidden rather than left blank; a null container
        // is skipped, and otherwise the base banner loading runs unchanged.
        if (documents.isEmpty()) {
            View adContainerView = getAdContainerView();
            if (adContainerView != null) {
                ViewUtils.hide(adContainerView);
            }
        } else {
            super.loadBanner();
        }
    }

    @Override
    public final void initViews() {
        getViewModel().getFavoriteDocumentLiveData().observe(this, list -> updateDocuments(list));
    }

    @Override
    public final String getScreenTitle() {
        return "FavouriteDocumentFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_FAVORITE;
    }

    @Override
    public final String getAdPlacement() {
        return "favourite";
    }
}
