package app.core;

/** The answer to "remove from favourites?": yes clears the document's star. */
public final class FavoriteConfirmCallback implements ResultCallback3<Boolean> {
    public final DocumentListFragment fragment;
    public final DocumentInfo item;

    public FavoriteConfirmCallback(DocumentListFragment fragment, DocumentInfo item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onSuccess(Boolean confirmed) {
        if (Boolean.TRUE.equals(confirmed)) {
            fragment.getViewModel().changeFavorite(item);
        }
    }
}
