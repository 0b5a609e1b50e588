package app.core;

import java.util.ArrayList;

/**
 * Confirmed delete of the current page: the page leaves the pager and its path the list; when no
 * page is left the editor closes.
 */
public final class DeletePageCallback implements ResultCallback3<Boolean> {
    public final ImageOwner owner;
    public final ArrayList<String> paths;

    public DeletePageCallback(ImageOwner owner, ArrayList<String> paths) {
        this.owner = owner;
        this.paths = paths;
    }

    @Override
    public void onSuccess(Boolean confirmed) {
        FragmentList<ImageCropFragment> pages = owner.pageAdapter;
        ImageCropFragment page = owner.currentPageFragment;
        if (!Boolean.TRUE.equals(confirmed) || pages == null || page == null) {
            return;
        }
        int index = pages.fragments.indexOf(page);
        if (index < 0) {
            return;
        }
        pages.removeFragment(index);
        if (paths != null && index < paths.size()) {
            paths.remove(index);
        }
        owner.hasChanges = true;
        if (pages.getItemCount() == 0) {
            owner.leaveEditor();
        } else {
            owner.currentPageFragment = pages.getFragment(Math.min(index, pages.getItemCount() - 1));
        }
    }
}
