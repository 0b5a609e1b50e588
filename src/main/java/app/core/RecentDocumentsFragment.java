/*
 * Lists recently opened documents on top of DocumentListFragment. initViews observes the view
 * model's recent-document LiveData with this fragment as lifecycle owner and routes each list
 * through ListObserverWrapper and RecentListHandler into updateDocuments. Opening a row starts
 * DocumentEditorActivity for the item's file path, and the remove action drops the entry from the
 * recent list through the view model without asking. The banner is hidden while the list is empty,
 * and the empty view doubles as the ad container.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.model.MyDocumentType;

import java.io.File;

public final class RecentDocumentsFragment extends DocumentListFragment {

    @Override
    public final void showConfirmDialog(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        getViewModel().removeRecentFile(item);
    }

    @Override
    public final void openDocument(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        // Skips opening when the fragment is not attached to a context.
        if (context != null) {
            int i = DocumentEditorActivity.defaultOpenType;
            DocumentEditorActivity.ActivityLauncher.openWithDefaults(context, new File(item.path), "in_app_last_open", 4);
        }
    }

    @Override
    public final void initData() {
        super.initData();
        DocumentListAdapter adapter = this.adapter;
        // Without an adapter set up by super.initData there is nothing to configure.
        if (adapter == null) {
            return;
        }
        // Rows in the recent list never show the favourite control.
        adapter.showFavourite = false;
    }

    @Override
    public final void loadBanner() {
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
    public final View getAdContainerView() {
        FragmentListDocumentBinding binding = this.binding;
        return binding != null ? binding.emptyView : null;
    }

    @Override
    public final void initViews() {
        LiveData recentDocumentLiveData = getViewModel().getRecentDocumentLiveData();
        RecentListHandler handler = new RecentListHandler(this);
        recentDocumentLiveData.observe(this, new ListObserverWrapper(handler));
    }

    @Override
    public final String getScreenTitle() {
        return "LastDocumentFragment";
    }

    @Override
    public final MyDocumentType getDocumentType() {
        return MyDocumentType.TYPE_RECENT;
    }

    @Override
    public final String getAdPlacement() {
        return "recent";
    }
}
