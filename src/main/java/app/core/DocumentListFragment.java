/*
 * Shows the documents of one type as a list or grid, backed by a view model built from the host
 * activity's store, extras and factory, so fragments of the same activity share it. initData
 * builds the adapter, wires the open, option and favorite clicks, and sets up the recycler view;
 * each later document list arrives through updateDocuments. A favorite toggle or a pending removal
 * sets flags so the next update rebinds or removes a single row instead of replacing the whole
 * list. Clicking a row does not open the file directly: the document is handed to a dismiss
 * listener sent with a full-screen ad request.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.fendatec.editor.activity.DocumentEditorActivity;
import com.fendatec.wordoffice.model.MyDocumentType;
import com.fendatec.wordoffice.model.SortViewType;
import com.fendatec.wordoffice.model.ViewType;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

public class DocumentListFragment extends BaseBindingFragment3<FragmentListDocumentBinding> {
    /**
     * Set by toggleFavorite and cleared by the next updateDocuments, which then rebinds only
     * pendingPosition.
     */
    public boolean favoriteChanged;
    public DocumentListAdapter adapter;
    /**
     * Resolved on first use through the activity-scoped store, extras and factory providers passed
     * in the constructor.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Live rows shown by the adapter; updateDocuments edits this list in place and submits copies
     * of it.
     */
    public List<DocumentInfo> documents;
    /**
     * Adapter position of the last favorite toggle; -1 means there is none.
     */
    public int pendingPosition;
    /**
     * Set after the first retry of a failed update, so a ConcurrentModificationException triggers
     * at most one retry.
     */
    public boolean hasRetried;
    /**
     * When set, the next update removes the single row missing from the new list instead of
     * reloading everything.
     */
    public boolean pendingRemoval;
    public boolean needsRefresh;

    public static final int DEFAULT_INDEX = 0;

    public DocumentListFragment() {
        super(R.layout.fragment_list_document);
        // Store, extras and factory all come from the host activity, so this is the activity's
        // view model instance rather than one per fragment.
        this.viewModel = AnalyticsLogger.createViewModelLazy(this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyDocumentViewModel.class), new ViewModelStoreProvider(this),
                new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
        this.documents = new ArrayList<>();
        // Stays -1 until a favorite is toggled; updateDocuments checks it before doing a partial
        // rebind.
        this.pendingPosition = -1;
    }

    /**
     * Returns the type of documents this fragment displays.
     */
    public MyDocumentType getDocumentType() {
        // The returned type's string is also appended to the load-time analytics event name in
        // updateDocuments.
        return MyDocumentType.TYPE_ALL;
    }

    public final MyDocumentViewModel getViewModel() {
        return (MyDocumentViewModel) viewModel.getValue();
    }

    @Override
    public View getAdContainerView() {
        // The empty view doubles as the ad container; this returns null before the binding exists.
        return binding != null ? binding.emptyView : null;
    }

    @Override
    public String getAdPlacement() {
        return "document_top";
    }

    @Override
    public final void hideAdsViews() {
        // The base hiding runs first, then the container itself is hidden as well.
        super.hideAdsViews();
        View container = getAdContainerView();
        if (container != null) {
            ViewUtils.hide(container);
        }
    }

    @Override
    public void initViews() {
    }

    public void showConfirmDialog(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        if (context != null) {
            // Skipped when the fragment is detached, since there is no context to build the dialog
            // with.
            new ConfirmDialog(context, true,
                    new FavoriteConfirmCallback(this, item)).show();
        }
    }

    public void toggleFavorite(DocumentInfo item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.favoriteChanged = true;
        this.pendingPosition = position;
        // The flags are set before the change, so the next updateDocuments call sees them and
        // rebinds only this row.
        getViewModel().changeFavorite(item);
    }

    public void openDocument(DocumentInfo item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = getContext();
        if (context != null) {
            int openType = DocumentEditorActivity.defaultOpenType;
            // Opens the file in the editor activity; this is skipped when there is no context.
            DocumentEditorActivity.ActivityLauncher.openWithDefaults(
                    context, new File(item.path), null, 12
            );
        }
        // The file is recorded as recent even when no context was available to open it.
        getViewModel().addRecentFile(item);
    }

    public final void updateDocuments(List<? extends DocumentInfo> newDocumentList) {
        Intrinsics.checkNotNullParameter(newDocumentList, "newDocumentList");
        // While a favorite toggle is pending, an update only rebinds that one row, and the toggle
        // is then done. The non-null payload asks the adapter for a partial bind.
        if (this.favoriteChanged && this.pendingPosition != -1) {
            this.favoriteChanged = false;
            DocumentListAdapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyItemChanged(this.pendingPosition, "");
            }
            return;
        }
        // Removal example: documents [A,B,C] and a new list [A,C] give deletedIndex 1. Row 1 is
        // removed, then rows from 1 onward (count 2−1=1) are rebound so their positions refresh.
        // If several rows are missing, only the last index is kept. If none are missing, nothing
        // changes. The flag is cleared in every case.
        if (this.pendingRemoval) {
            int index = 0;
            this.pendingRemoval = false;
            int deletedIndex = -1;
            for (Object obj : this.documents) {
                int next = index + 1;
                // Guards the running index against int overflow before it is used.
                if (index < 0) {
                    AdsHelper2.throwIndexOverflow();
                    throw null;
                }
                // Matching uses DocumentInfo.equals, so a row counts as deleted only if no equal
                // item remains in the new list.
                if (!newDocumentList.contains((DocumentInfo) obj)) {
                    deletedIndex = index;
                }
                index = next;
            }
            if (deletedIndex != -1) {
                this.documents.remove(deletedIndex);
                DocumentListAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.notifyItemRemoved(deletedIndex);
                }
                DocumentListAdapter adapter2 = this.adapter;
                if (adapter2 != null) {
                    adapter2.notifyItemRangeChanged(deletedIndex, this.documents.size() - deletedIndex);
                }
                return;
            }
            return;
        }
        // When tracking is on, logs the time from the view model's load start to this layout,
        // under an event named for the document type.
        if (getViewModel().getAllowTracking()) {
            Context context = getContext();
            String eventName = "start_layout_time_"
                    + getDocumentType().getType();
            AnalyticsLogger.logTime(System.currentTimeMillis() - getViewModel().getStartLoadTime(), context,
                    eventName);
        }
        // A full update replaces the contents in place, keeping the same list object that the
        // adapter first received in initData.
        this.documents.clear();
        this.documents.addAll(newDocumentList);
        RecyclerView listView;
        if (binding != null && (listView = binding.recyclerView) != null) {
            // Exactly one of the list and the bottom bar is visible: the list when there are rows,
            // the bar when there are none.
            ViewUtils.setVisibleIf(listView, !this.documents.isEmpty());
        }
        LinearLayout bottomBar;
        if (binding != null && (bottomBar = binding.bottomBar) != null) {
            ViewUtils.setVisibleIf(bottomBar, this.documents.isEmpty());
        }

        try {
            SortViewType currentSort = getViewModel().getCurrentSortViewType();
            RecyclerView recyclerView = null;

            if (adapter != null) {
                ViewType viewType2 = currentSort.getViewType();
                Intrinsics.checkNotNullParameter(viewType2, "<set-?>");
                // Set before the new list is submitted, so rows are bound with the current view
                // type.
                adapter.viewType = viewType2;
            }
            ViewType viewType1 = currentSort.getViewType();
            // List mode uses a one-column grid and grid mode uses two columns; any other view type
            // leaves the current layout manager in place.
            switch (viewType1) {
                case VIEW_TYPE_LIST:
                    recyclerView = binding != null ? binding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    }
                    break;
                case VIEW_TYPE_GRID:
                    recyclerView = binding != null ? binding.recyclerView : null;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    }
                    break;
                default:
                    break;
            }
            if (binding != null && (recyclerView = binding.recyclerView) != null) {
                // Replays the layout animation set in initData on the next layout pass.
                recyclerView.scheduleLayoutAnimation();
            }
            if (binding != null && (recyclerView = binding.recyclerView) != null) {
                // Caches as many views as there are rows, so scrolling back reuses bound views; an
                // empty list sets the cache size to zero.
                recyclerView.setItemViewCacheSize(this.documents.size());
            }
            BaseDiffListAdapter<DocumentInfo> adapter1 = this.adapter;
            if (adapter1 != null) {
                // Submits a copy, so the adapter holds a list separate from documents, which later
                // updates clear and refill.
                adapter1.submitList(new ArrayList<>(this.documents),
                        new ListLoadedTask(this, 16));
            }
        } catch (ConcurrentModificationException e) {
            e.printStackTrace();
            if (!this.hasRetried) {
                this.hasRetried = true;
                updateDocuments(newDocumentList);
            }
        }
    }

    public void showFileMenu(DocumentInfo item, int position) {
        // A file removed since the list loaded shows a toast instead of the menu.
        if (!new File(item.path).exists()) {
            Toast.makeText(requireContext(), R.string.file_no_exist, Toast.LENGTH_SHORT).show();
        } else {
            Context context = getContext();
            if (context != null) {
                FileOptionDialog dialog =
                        new FileOptionDialog(context, item);
                // The listener is set before show, so every choice made in the dialog reaches the
                // callback with this row's position.
                dialog.listener = new FileMenuCallback(this, position, dialog);
                dialog.show();
            }
        }
    }

    /**
     * Hides the included toolbar's root view when the binding and toolbar exist; initData calls
     * this first.
     */
    public void hideLoading2() {
        ViewDataBinding binding1;
        View toolbar = null;
        if (binding != null && (binding1 = binding.includedToolbar) != null) {
            toolbar = binding1.getRoot();
        }
        if (toolbar != null) {
            ViewUtils.hide(toolbar);
        }
    }

    @Override
    public void initData() {
        RecyclerView recyclerView;
        hideLoading2();
        // Each adapter callback logs an analytics event named after the screen title before it
        // acts.
        adapter = new DocumentListAdapter(
                new FileItemListener<DocumentInfo>() {
                    @Override
                    public final void onItemClick(final DocumentInfo documentInfo) {
                        AnalyticsLogger.logEvent(DocumentListFragment.this.getContext(),
                                DocumentListFragment.this.getScreenTitle(), "click_open_file");
                        // Existence is checked again at click time, because the file may have gone
                        // since the list was loaded.
                        if (!new File(documentInfo.path).exists()) {
                            Toast.makeText(DocumentListFragment.this.requireContext(),
                                    R.string.file_no_exist, Toast.LENGTH_SHORT).show();
                        } else {
                            AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(),
                                    DocumentListFragment.this.getActivity(),
                                    "open_file_inapp", "list_item",
                                    new DismissAdsListener(DocumentListFragment.this,
                                            documentInfo));
                        }
                    }

                    @Override
                    public final void onItemOptionClick(View view, int position,
                                                        DocumentInfo item) {
                        AnalyticsLogger.logEvent(DocumentListFragment.this.getContext(),
                                DocumentListFragment.this.getScreenTitle(), "click_file_option");
                        DocumentListFragment.this.showFileMenu(item, position);
                    }

                    @Override
                    public final void onFavoriteClick(int position, DocumentInfo documentInfo) {
                        // The event reflects the state before the toggle: an item that is already
                        // a favorite logs an unfavorite click.
                        AnalyticsLogger.logEvent(DocumentListFragment.this.getContext(),
                                DocumentListFragment.this.getScreenTitle(),
                                documentInfo.isFavorite ? "click_file_unfavorite" : "click_file_favorite");
                        DocumentListFragment.this.toggleFavorite(documentInfo, position);
                    }
                });
        // Submits the live documents list, which is still empty here unless an update has already
        // run.
        adapter.submitList(documents);
        LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setLayoutAnimation(animation);
        }
        recyclerView = binding != null ? binding.recyclerView : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // Shared with the scroll listener, which stores the latest scroll direction in it.
        BooleanHolder holder = new BooleanHolder(false);
        if (binding != null && (recyclerView = binding.recyclerView) != null) {
            recyclerView.addOnScrollListener(new DocumentScrollListener(holder, this));
        }
        if (binding != null && (recyclerView = binding.recyclerView) != null) {
            ViewTreeObserver observer = recyclerView.getViewTreeObserver();
            if (observer != null) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        DocumentListFragment fragment = DocumentListFragment.this;
                        if (fragment.needsRefresh) {
                            fragment.getClass();
                        }
                    }
                });
            }
        }
    }
}
