package app.core;

import com.fendatec.wordoffice.model.MyDocumentType;

/** The documents moved to the trash; a row's menu restores one. */
public final class TrashFragment extends DocumentListFragment {

    @Override
    public final void initViews() {
        getViewModel().getTrashListLiveData().observe(this, list -> updateDocuments(list));
        getViewModel().loadTrashFolder();
    }

    /** A trashed row's menu offers info and restore (the restore variant of the file menu). */
    @Override
    public final void showFileMenu(DocumentInfo item, int position) {
        DetailsSectionRenderer menu = new DetailsSectionRenderer(requireContext(), item);
        menu.listener = new FileMenuCallback(this, position, menu);
        menu.show();
    }

    @Override
    public final String getScreenTitle() {
        return "TrashFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_TRASH;
    }
}
