/*
 * Lets the user browse storage and step into folders. Tapping a directory opens it, tapping
 * anything else goes to onFileClicked, and the back arrow returns to the root list. A
 * MyDocumentViewModel, created lazily with this fragment as its owner, feeds two LiveData streams
 * into one shared adapter: root storage entries and folder entries. The isAtRoot flag links the
 * steps: openFolder clears it and so enables confirm, while goBack sets it, disables confirm and
 * reloads root storage. Search edits restart a 200 ms timer whose finish filters the folder
 * entries by name.
 */
package app.core;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.Utilities;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class FileChooserFragment extends BaseFragment<FragmentChooseFileBinding> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Created by initAdapter and shared by the root observer, the folder observer and the search
     * filter. Each of these does nothing while it is still null.
     */
    public BaseDiffListAdapter<DocumentInfo> adapter;

    public UnaryFunction<? super String, kotlin.Unit> onPathSelected;

    /**
     * Set by openFolder to the tapped item's path, even when that path no longer exists on disk.
     */
    public File currentFile;

    /**
     * Resolves the view model on first access, with this fragment as store owner. FactoryProvider
     * supplies the factory, falling back to the fragment's default.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelHolder;

    /**
     * True while root storage entries are shown. initViews and goBack set it, openFolder clears
     * it, and canNavigateUp reads it.
     */
    public boolean isAtRoot;

    /**
     * A single-shot timer that fires onFinish 200 ms after its last start. onTick does nothing.
     */
    public final CountDownTimer searchTimer;

    public FileChooserFragment() {
        super(R.layout.fragment_choose_file);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The owner chain ends in FragmentProvider, so the view model is scoped to this fragment.
        Lazy owner = kotlin.LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModelHolder = AnalyticsLogger.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyDocumentViewModel.class),
                new ViewModelStoreProvider(owner), new CreationExtrasProvider(owner),
                new FactoryProvider(this, owner));
        isAtRoot = true;
        // Debounces search input before filtering the folder list
        searchTimer = new CountDownTimer(200L, 200L) {
            @Override
            public final void onFinish() {
                FileChooserFragment fragment = FileChooserFragment.this;
                BaseDiffListAdapter<DocumentInfo> listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    // Filters the folder entries, not the root storage list. When the folder
                    // LiveData holds null, null is passed straight to submitList.
                    List<DocumentInfo> folders = (List) fragment.getViewModel().getAllFolderLiveData().getValue();
                    ArrayList<DocumentInfo> filtered;
                    if (folders != null) {
                        filtered = new ArrayList<>();
                        for (DocumentInfo document : folders) {
                            // Matching ignores case twice over: the name is lowercased and
                            // contains() is called with ignoreCase true. For example, query "Doc"
                            // matches "My Docs".
                            String name = document.name.toLowerCase(Locale.ROOT);
                            FragmentChooseFileBinding currentBinding = fragment.binding;
                            LayoutToolbarBinding toolbar;
                            EditText searchInput;
                            Editable text;
                            CharSequence query;
                            // The query is reread and trimmed for every item. If any toolbar view
                            // or the text is missing, the empty query is used instead.
                            if (currentBinding == null || (toolbar = currentBinding.toolbar) == null
                                    || (searchInput = toolbar.searchInput) == null
                                    || (text = searchInput.getText()) == null
                                    || (query = kotlin.text.StringsKt.trim(text)) == null) {
                                query = "";
                            }
                            if (kotlin.text.StringsKt.contains(name, query, true)) {
                                filtered.add(document);
                            }
                        }
                    } else {
                        filtered = null;
                    }
                    RunnableDispatcher callback = new RunnableDispatcher(fragment, 18);
                    listAdapter.submitList(filtered, callback);
                }
            }

            @Override
            public final void onTick(long millisUntilFinished) {
            }
        };
    }

    @Override
    public void initViews() {
        LiveData allFolderLiveData = getViewModel().getAllFolderLiveData();
        final class FolderObserver extends Lambda implements UnaryFunction {
            FolderObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                FileChooserFragment fragment = FileChooserFragment.this;
                FragmentChooseFileBinding currentBinding = fragment.binding;
                View emptyView;
                if (currentBinding != null) {
                    emptyView = currentBinding.emptyView;
                } else {
                    emptyView = null;
                }
                if (emptyView != null) {
                    Collection collection = (Collection) list;
                    // The empty view is visible for a null or empty list and gone otherwise.
                    emptyView.setVisibility(collection != null && !collection.isEmpty() ? View.GONE : View.VISIBLE);
                }
                PurchaseChecker.getInstance();
                AdsConstant constant = AdsConstant.INSTANCE;
                boolean adsEnabled = false;
                // Ads count as enabled only when neither the remove-ads key nor the purchase key
                // has been bought. In that case the ad container follows the list's emptiness;
                // otherwise it is hidden.
                if (!PurchaseChecker.isPurchased(constant.keyRemoveAds())) {
                    PurchaseChecker.getInstance();
                    adsEnabled = !PurchaseChecker.isPurchased(constant.keyPurchase());
                }
                View adView = fragment.getAdContainerView();
                if (adsEnabled) {
                    if (adView != null) {
                        ViewUtils.setVisibleIf(adView, list != null ? Boolean.valueOf(!list.isEmpty()) : null);
                    }
                } else if (adView != null) {
                    ViewUtils.hide(adView);
                }
                // A null folder list leaves the adapter contents untouched here. The search filter
                // instead passes null on.
                if (list != null) {
                    BaseDiffListAdapter<DocumentInfo> listAdapter = fragment.adapter;
                    if (listAdapter != null) {
                        TaskDispatcher callback = new TaskDispatcher(fragment, 12);
                        listAdapter.submitList(list, callback);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        allFolderLiveData.observe(this, new LiveDataObserver(new FolderObserver()));
        LiveData rootStorageLiveData = getViewModel().getRootStorageLiveData();
        final class RootStorageObserver extends Lambda implements UnaryFunction {
            RootStorageObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                FileChooserFragment fragment = FileChooserFragment.this;
                // Root entries always hide the ad container. They are handed over with submitItems
                // rather than submitList.
                View adView = fragment.getAdContainerView();
                if (adView != null) {
                    ViewUtils.hide(adView);
                }
                BaseDiffListAdapter<DocumentInfo> listAdapter = fragment.adapter;
                if (listAdapter != null) {
                    listAdapter.submitItems(list);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        rootStorageLiveData.observe(this, new LiveDataObserver(new RootStorageObserver()));
        // Starts at root: hides the ad container, the toolbar action icon and the search row, then
        // asks the view model to load root storage. The result arrives through the root observer
        // registered just above.
        isAtRoot = true;
        View adView = getAdContainerView();
        if (adView != null) {
            ViewUtils.hide(adView);
        }
        FragmentChooseFileBinding currentBinding = this.binding;
        if (currentBinding != null) {
            LayoutToolbarBinding toolbar = currentBinding.toolbar;
            if (toolbar != null) {
                ImageView ivToolbarAction = toolbar.ivToolbarAction;
                if (ivToolbarAction != null) {
                    ViewUtils.hide(ivToolbarAction);
                }
            }
        }
        FragmentChooseFileBinding searchBinding = this.binding;
        if (searchBinding != null) {
            LayoutToolbarBinding toolbar = searchBinding.toolbar;
            if (toolbar != null) {
                LinearLayout lnToolbarSearch = toolbar.lnToolbarSearch;
                if (lnToolbarSearch != null) {
                    ViewUtils.hide(lnToolbarSearch);
                }
            }
        }
        MyDocumentViewModel model = getViewModel();
        Context context = requireContext();
        model.getRootStorage(context);
    }

    @Override
    public final void hideAdsViews() {
        // Hides this layout's adsView before delegating to the base implementation.
        FragmentChooseFileBinding currentBinding = this.binding;
        if (currentBinding != null) {
            View adsView = currentBinding.adsView;
            if (adsView != null) {
                ViewUtils.hide(adsView);
            }
        }

        super.hideAdsViews();
    }

    /**
     * Restores the normal toolbar: hides the search row, shows the title and action icon, drops
     * input focus and closes the keyboard when an activity is attached.
     */
    public final void hideSearchBar() {
        FragmentChooseFileBinding currentBinding = this.binding;
        if (currentBinding != null) {
            LayoutToolbarBinding toolbar = currentBinding.toolbar;
            if (toolbar != null) {
                ViewUtils.hide(toolbar.lnToolbarSearch);
                ViewUtils.show(toolbar.tvToolbarTitle);
                toolbar.searchInput.clearFocus();
                ViewUtils.show(toolbar.ivToolbarAction);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Utilities.hideKeyboard(activity);
                }
            }
        }
    }

    /**
     * Only logs the tap; opening a file does nothing further in this class.
     */
    public void onFileClicked(DocumentInfo myDocument) {
        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_open_file");
    }

    /**
     * Receives the path that openFolder settles on and does nothing in this class.
     */
    public void onCurrentPathChanged(String path) {
    }

    public void initAdapter() {
        final class ItemClickHandler extends Lambda implements UnaryFunction {
            ItemClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Directories are opened and everything else goes to onFileClicked. A path that no
                // longer exists also takes the file branch, because isDirectory is false for it.
                DocumentInfo myDocument = (DocumentInfo) o;
                File file = new File(myDocument.path);
                boolean directory = file.isDirectory();
                FileChooserFragment fragment = FileChooserFragment.this;
                if (directory) {
                    File[] files = file.listFiles();
                    // Loading is shown only for folders with more than 20 entries. When listFiles
                    // returns null for an unreadable directory, no loading is shown.
                    if (files != null && files.length > 20) {
                        fragment.showLoading();
                    }
                    AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_folder");
                    fragment.openFolder(myDocument);
                } else {
                    fragment.onFileClicked(myDocument);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // initData calls this first, so the adapter exists before it is attached to the
        // RecyclerView.
        adapter = new StorageAdapter(new ItemClickHandler(), true);
    }

    public final void openFolder(DocumentInfo myDocument) {
        // Must be cleared before canNavigateUp is read below, or the confirm button would stay
        // disabled on entering a folder.
        isAtRoot = false;
        loadBanner();
        FragmentChooseFileBinding currentBinding = this.binding;
        if (currentBinding != null) {
            LayoutToolbarBinding toolbar = currentBinding.toolbar;
            if (toolbar != null) {
                ImageView ivToolbarAction = toolbar.ivToolbarAction;
                if (ivToolbarAction != null) {
                    ViewUtils.show(ivToolbarAction);
                }
            }
        }
        FragmentChooseFileBinding confirmBinding = this.binding;
        TextView confirmButton;
        if (confirmBinding != null) {
            confirmButton = confirmBinding.confirmButton;
        } else {
            confirmButton = null;
        }
        if (confirmButton != null) {
            confirmButton.setEnabled(canNavigateUp());
        }
        // Save current path
        currentFile = new File(myDocument.path);
        // A vanished path reports the external storage root instead. currentFile still keeps the
        // missing path.
        if (!currentFile.exists()) {
            onCurrentPathChanged(Environment.getExternalStorageDirectory().getPath());
            return;
        }
        onCurrentPathChanged(currentFile.getPath());
    }

    public void hideKeyboard() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Utilities.hideKeyboard(activity);
        }
    }

    @Override
    public void initData() {
        // Creates the adapter before the RecyclerView is given it below.
        initAdapter();
        FragmentChooseFileBinding currentBinding = this.binding;
        LayoutToolbarBinding titleToolbar;
        TextView titleView;
        if (currentBinding != null && (titleToolbar = currentBinding.toolbar) != null) {
            titleView = titleToolbar.tvToolbarTitle;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            Context context = getContext();
            titleView.setText(context != null ? context.getString(R.string.storage) : null);
        }
        FragmentChooseFileBinding listBinding = this.binding;
        RecyclerView recyclerView;
        if (listBinding != null) {
            recyclerView = listBinding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        FragmentChooseFileBinding backBinding = this.binding;
        if (backBinding != null) {
            LayoutToolbarBinding toolbar = backBinding.toolbar;
            if (toolbar != null) {
                ImageView backButton = toolbar.ivToolbarBack;
                if (backButton != null) {
                    final class BackClickHandler extends Lambda implements UnaryFunction {
                        BackClickHandler() {
                            super(1);
                        }

                        @Override
                        public final Object invoke(Object o) {
                            FileChooserFragment.this.goBack();
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    // The back arrow runs goBack, which returns a folder view to root and at root
                    // only hides the keyboard.
                    ViewUtils.setOnClickWithCallback(backButton, new BackClickHandler());
                }
            }
        }
        FragmentChooseFileBinding actionBinding = this.binding;
        if (actionBinding != null) {
            LayoutToolbarBinding toolbar = actionBinding.toolbar;
            if (toolbar != null) {
                ImageView ivToolbarAction = toolbar.ivToolbarAction;
                if (ivToolbarAction != null) {
                    ViewUtils.show(ivToolbarAction);
                    ivToolbarAction.setImageResource(R.drawable.ic_search_main);
                    ivToolbarAction.setOnClickListener(new ClickDispatcher2(this, 16));
                }
            }
        }

        FragmentChooseFileBinding disableBinding = this.binding;
        TextView confirmButton = null;
        if (disableBinding != null) {
            confirmButton = disableBinding.confirmButton;
        }
        if (confirmButton != null) {
            // Confirm starts disabled. openFolder enables it and goBack disables it again.
            confirmButton.setEnabled(false);
        }
        FragmentChooseFileBinding confirmBinding = this.binding;
        if (confirmBinding != null) {
            TextView confirm = confirmBinding.confirmButton;
            if (confirm != null) {
                final class ConfirmClickHandler extends Lambda implements UnaryFunction {
                    ConfirmClickHandler() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        FileChooserFragment fragment = FileChooserFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_confirm");
                        // Logs the tap, then delegates to onConfirmSelection, which is empty in
                        // this class.
                        fragment.onConfirmSelection();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClickWithCallback(confirm, new ConfirmClickHandler());
            }
        }
        FragmentChooseFileBinding searchBinding = this.binding;
        if (searchBinding != null) {
            LayoutToolbarBinding toolbar = searchBinding.toolbar;
            if (toolbar != null) {
                TextView searchInput = toolbar.searchInput;
                if (searchInput != null) {
                    searchInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public final void beforeTextChanged(CharSequence text, int p1, int p2, int p3) {
                        }

                        @Override
                        public final void onTextChanged(CharSequence text, int p1, int p2, int p3) {
                            FileChooserFragment fragment = FileChooserFragment.this;
                            // Cancel-then-start restarts the 200 ms window on every edit. For
                            // example, typing "r", "re", "rep" within 200 ms filters once, for
                            // "rep".
                            fragment.searchTimer.cancel();
                            fragment.searchTimer.start();
                        }

                        @Override
                        public final void afterTextChanged(Editable text) {
                        }
                    });
                }
            }
        }

        FragmentChooseFileBinding buttonBinding = this.binding;
        if (buttonBinding != null) {
            LayoutToolbarBinding toolbar = buttonBinding.toolbar;
            if (toolbar != null) {
                View actionButton = toolbar.ivToolbarAction;
                if (actionButton != null) {
                    actionButton.setOnClickListener(new ViewClickDispatcher(this, 13));
                }
            }
        }
    }

    public void onConfirmSelection() {
    }

    @Override
    public final void goBack() {
        FragmentChooseFileBinding currentBinding = this.binding;
        String title = null;
        TextView confirmButton;
        if (currentBinding != null) {
            confirmButton = currentBinding.confirmButton;
        } else {
            confirmButton = null;
        }
        // Confirm is disabled on every back press, including one made at root.
        if (confirmButton != null) {
            confirmButton.setEnabled(false);
        }
        // At root there is no level to pop, so back only hides the keyboard.
        if (isAtRoot) {
            hideKeyboard();
            return;
        }
        // Returns to root: resets the flag, hides the ads, search row and action icon, restores
        // the storage title and reloads root entries.
        isAtRoot = true;
        View adView = getAdContainerView();
        if (adView != null) {
            ViewUtils.hide(adView);
        }
        hideSearchBar();
        FragmentChooseFileBinding actionBinding = this.binding;
        if (actionBinding != null) {
            LayoutToolbarBinding toolbar = actionBinding.toolbar;
            if (toolbar != null) {
                ImageView ivToolbarAction = toolbar.ivToolbarAction;
                if (ivToolbarAction != null) {
                    ViewUtils.hide(ivToolbarAction);
                }
            }
        }
        FragmentChooseFileBinding titleBinding = this.binding;
        LayoutToolbarBinding titleToolbar;
        TextView titleView;
        if (titleBinding != null && (titleToolbar = titleBinding.toolbar) != null) {
            titleView = titleToolbar.tvToolbarTitle;
        } else {
            titleView = null;
        }
        if (titleView != null) {
            Context context = getContext();
            titleView.setText(context != null ? context.getString(R.string.storage) : title);
        }
        MyDocumentViewModel model = getViewModel();
        Context context = requireContext();
        model.getRootStorage(context);
    }

    /**
     * Read by openFolder to set confirm's enabled state. Here it is true only inside a folder, but
     * subclasses may override it.
     */
    public boolean canNavigateUp() {
        return !isAtRoot;
    }

    /**
     * The first call creates the view model through viewModelHolder; later calls return that same
     * instance.
     */
    public final MyDocumentViewModel getViewModel() {
        return (MyDocumentViewModel) viewModelHolder.getValue();
    }
}
