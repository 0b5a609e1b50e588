/*
 * Browses the folders of one cloud account, opens or downloads its files and starts uploads.
 * initData picks Google Drive or OneDrive from the arguments and stores the account. It then asks
 * CloudViewModel to set up the account, and that call's callback lists the "root" folder.
 * initViews observes the view model's LiveData: file lists fill the adapter or the empty view,
 * progress moves the download dialog's bar, finished downloads are media-scanned, and errors close
 * dialogs and clear loading. Row clicks descend into folders, send office files through
 * openOrDownload to a local Downloads folder, and open other files at their web URL. goBack pops
 * the provider's path stack to reload the parent folder.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each view reached through binding below is null-checked first, because the binding may be
 * absent.
 */
public final class CloudFileFragment extends BaseBindingFragment3<FragmentCloudItemBinding> {
    /**
     * The view model is created on the first getValue through the providers built from this
     * fragment; getViewModel only casts the result.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy = AnalyticsLogger.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CloudViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Set by openOrDownload for downloads; the progress observer moves its bar and the
     * download-error observer cancels it.
     */
    public DownloadDialog downloadDialog;
    /**
     * Read from the "account" argument and may be null; it supplies the email, person id, toolbar
     * title and local folder name.
     */
    public CloudAccountDto account;
    /**
     * Set by openOrDownload when a file is opened rather than downloaded; the download-error
     * observer cancels it.
     */
    public OpeningDialog openingDialog;
    /**
     * Chosen in initData from the account type; the upload button asks it for the current folder
     * id.
     */
    public CloudBrowser storageProvider;
    public boolean hasLoaded;
    public boolean isFirstLoad;
    /**
     * Stays Google Drive until initData reads the "account_type" argument; every provider lookup
     * below is keyed on it.
     */
    public CloudDriveType driveType = CloudDriveType.GOOGLE_DRIVE;
    /**
     * Written by the item click and by openOrDownload; it is true only when the current transfer
     * was started as a download.
     */
    public boolean isDownloadMode;
    public boolean isPendingRefresh;
    /**
     * Row callbacks for the file list; each one acts on the fragment through
     * CloudFileFragment.this.
     */
    public final FileAdapter fileAdapter = new FileAdapter(new FileItemListener<CloudFileItem>() {
        // Favorites are not handled on this screen, so this click does nothing.
        @Override
        public final void onFavoriteClick(int position, CloudFileItem item) {
        }

        // Builds the menu for one row; the choice is handled by CloudFileMenuListener, which gets
        // the clicked item.
        @Override
        public final void onItemOptionClick(View anchor, int position, CloudFileItem item) {
            CloudFileFragment cloudFileFragment = CloudFileFragment.this;
            // The popup is anchored to the tapped row's option view, not to the row itself.
            PopupMenu popupMenu = new PopupMenu(cloudFileFragment.requireContext(), anchor);
            popupMenu.setOnMenuItemClickListener(new CloudFileMenuListener(cloudFileFragment, item));
            popupMenu.inflate(R.menu.cloud_file_menu);
            // Folders cannot be downloaded, so the first entry is hidden for them
            popupMenu.getMenu().getItem(0).setVisible(!MimeTypesKt.isGoogleFolderMimeType(item.mimeType));
            popupMenu.show();
        }

        // Has three outcomes: a folder is listed, an office file is opened through a local copy,
        // and any other file goes to a viewer at its web URL.
        @Override
        public final void onItemClick(CloudFileItem item) {
            CloudFileItem item2 = item;
            if (item2.isDir) {
                CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                // Loading is shown before the request goes out; the list-error observer hides it
                // again if listing fails.
                cloudFileFragment.showLoading();
                CloudViewModel viewModel = cloudFileFragment.getViewModel();
                Context appContext = cloudFileFragment.getAppContext();
                CloudDriveType type = cloudFileFragment.driveType;
                GoogleDriveManager.Companion googleDrive = GoogleDriveManager.Companion;
                CloudBrowser driveInstance;
                // Ordinal 0 picks the Google Drive manager and ordinal 1 the OneDrive instance;
                // any other ordinal falls back to Google Drive.
                switch (type.ordinal()) {
                    case 0:
                        driveInstance = googleDrive.getInstance();
                        break;
                    case 1:
                        driveInstance = OneDriveViewModel.Companion.getInstance();
                        break;
                    default:
                        driveInstance = googleDrive.getInstance();
                        break;
                }
                // The folder's id is the parent of the next listing; the result arrives through
                // the list LiveData observed in initViews.
                viewModel.getAllFile(appContext, item2.id, driveInstance);
                return;
            }
            String name = item2.name;
            String url = item2.webUrl;
            // Only office files get a local copy; every other name falls through to the view
            // intent below.
            if (FileTypeUtil.isOfficeFile(name)) {
                // Stays empty when there is no account or no display name.
                String userEmail = "";
                CloudAccountDto cloudAccountDto = CloudFileFragment.this.account;
                if (cloudAccountDto != null) {
                    String value = cloudAccountDto.displayName;
                    if (value != null) {
                        // Keep only the letters of the account name for the folder name
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < value.length(); i++) {
                            char charAt = value.charAt(i);
                            if (Character.isLetter(charAt)) {
                                sb.append(charAt);
                            }
                        }
                        // For example "Team-A 1" becomes "TeamA", since digits, spaces and
                        // punctuation are dropped.
                        userEmail = sb.toString();
                    }
                }
                String slugify = MimeTypesKt.toSlug(userEmail);
                // The local folder is Downloads/<Google Drive type value>_<slug>/download under
                // external storage.
                File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS + File.separator + CloudDriveType.GOOGLE_DRIVE.getValue() + "_" + slugify + File.separator + "download");
                // Creates the folder and any missing parents before the path is used.
                file.mkdirs();
                String dir = file.getPath();
                // getName keeps only the last path segment, so "notes/plan" with ".docx" appended
                // becomes "plan.docx", and the file lands directly in dir.
                String fileName = new File(name.concat(MimeTypesKt.getGoogleExportExtension(item2.mimeType))).getName();
                // Empty, "." and ".." do not name a file inside dir, so the open stops at a toast.
                if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                    Toast.makeText(CloudFileFragment.this.getContext(), "File is unavailable, please check again", 0).show();
                    return;
                }
                File outputFile = new File(dir, fileName);
                CloudFileFragment cloudFileFragment2 = CloudFileFragment.this;
                // The flag is cleared here too, because openOrDownload returns before setting it
                // when the item's size is zero or less.
                cloudFileFragment2.isDownloadMode = false;
                // Passing false asks for the opening dialog rather than the download dialog.
                CloudFileFragment.openOrDownload(cloudFileFragment2, item2, outputFile, false);
                return;
            }
            // Files that are not office files open at their web URL; a failure, such as no app
            // handling the intent, is only printed.
            try {
                CloudFileFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    public static final int DEFAULT_INDEX = 0;

    /**
     * Hands the layout id to the base class.
     */
    public CloudFileFragment() {
        super(R.layout.fragment_cloud_item);
    }

    public final CloudViewModel getViewModel() {
        return (CloudViewModel) this.viewModelLazy.getValue();
    }

    /**
     * A static helper that takes the fragment explicitly. An item whose size is zero or less stops
     * at a toast before any flag or dialog changes. Otherwise it records the mode and shows one
     * dialog: a download dialog with progress, or an opening dialog with the file name. Each of
     * these dialogs gets a cancel callback that holds the target file. While the fragment has a
     * context, it then starts the download into file through the provider for driveType.
     */
    public static final void openOrDownload(CloudFileFragment cloudFileFragment, CloudFileItem cloudFileItem, File file, boolean isDownload) {
        if (cloudFileItem.size <= 0L) {
            Toast.makeText(cloudFileFragment.getContext(), "File is unavailable, please check again", 0).show();
            return;
        }
        cloudFileFragment.isDownloadMode = isDownload;
        if (isDownload) {
            AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "download_file_start");
            Context appContext = cloudFileFragment.getAppContext();
            CancelDownloadCallback cancelDownloadCallback = new CancelDownloadCallback(cloudFileFragment, file);
            cloudFileFragment.downloadDialog = new DownloadDialog(appContext, cancelDownloadCallback);
            cloudFileFragment.downloadDialog.show();
        } else {
            AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "open_file_start");
            cloudFileFragment.openingDialog = new OpeningDialog(cloudFileFragment.getAppContext(), cloudFileFragment.getString(R.string.opening), cloudFileItem.name, new CancelUploadCallback(cloudFileFragment, file));
            cloudFileFragment.openingDialog.show();
        }
        // Checked after the dialog is shown, so a fragment without a context gets the dialog but
        // no download request.
        if (cloudFileFragment.getContext() != null) {
            CloudViewModel viewModel = cloudFileFragment.getViewModel();
            Context appContext2 = cloudFileFragment.getAppContext();
            CloudDriveType type = cloudFileFragment.driveType;
            GoogleDriveManager.Companion googleDrive = GoogleDriveManager.Companion;
            CloudBrowser driveInstance;
            // Uses the same ordinal mapping as onItemClick.
            switch (type.ordinal()) {
                case 0:
                    driveInstance = googleDrive.getInstance();
                    break;
                case 1:
                    driveInstance = OneDriveViewModel.Companion.getInstance();
                    break;
                default:
                    driveInstance = googleDrive.getInstance();
                    break;
            }
            // Progress, completion and errors come back through the LiveData observed in
            // initViews.
            viewModel.downloadFile(appContext2, cloudFileItem, file, driveInstance);
        }
    }

    /**
     * Registers one observer per view-model LiveData, each tied to this fragment's lifecycle;
     * together they drive the list, the download dialog, media scanning and error handling.
     */
    @Override
    public final void initViews() {
        getViewModel().getMListFileLiveData().observe(this, new ObserverAdapter(new Function1<List<? extends CloudFileItem>, Unit>() {
            @Override
            public final Unit invoke(List<? extends CloudFileItem> list) {
                final List<? extends CloudFileItem> it = list;
                // Posted on the main thread 200 ms after every emission, even a null one.
                new Handler(Looper.getMainLooper()).postDelayed(new ListLoadedTask(CloudFileFragment.this, 13), 200L);
                // A null list changes nothing apart from the posted task.
                if (it != null) {
                    final CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                    AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "load_file_list_success");
                    LinearLayout linearLayout;
                    RecyclerView recyclerView;
                    // An empty folder shows the empty-state layout instead of the list; the
                    // adapter keeps its previous items.
                    if (it.isEmpty()) {
                        FragmentCloudItemBinding mainBinding = cloudFileFragment.binding;
                        if (mainBinding != null && (linearLayout = mainBinding.linearLayout) != null) {
                            ViewUtils.show(linearLayout);
                        }
                        FragmentCloudItemBinding mainBinding2 = cloudFileFragment.binding;
                        if (mainBinding2 != null && (recyclerView = mainBinding2.recyclerRv) != null) {
                            ViewUtils.hide(recyclerView);
                        }
                    } else {
                        FragmentCloudItemBinding mainBinding3 = cloudFileFragment.binding;
                        if (mainBinding3 != null && (linearLayout = mainBinding3.linearLayout) != null) {
                            ViewUtils.hide(linearLayout);
                        }
                        FragmentCloudItemBinding mainBinding4 = cloudFileFragment.binding;
                        if (mainBinding4 != null && (recyclerView = mainBinding4.recyclerRv) != null) {
                            ViewUtils.show(recyclerView);
                        }
                        // The differ compares the new list with the current items, and
                        // ListLoadedTask runs again once the new list is committed.
                        cloudFileFragment.fileAdapter.differ.submitList((List<CloudFileItem>) (List) it, new ListLoadedTask(cloudFileFragment, 13));
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getMProgressLiveData().observe(this, new ObserverAdapter(new Function1<Double, Unit>() {
            @Override
            public final Unit invoke(Double d) {
                // Progress is ignored until a download dialog exists, and also while that dialog
                // is not showing.
                DownloadDialog downloadDialog = CloudFileFragment.this.downloadDialog;
                if (downloadDialog != null) {
                    // The fraction is scaled to a percentage and truncated, so 0.456 becomes 45.
                    int i = (int) (d * 100);
                    // Exceptions from the dialog or its binding are printed instead of reaching
                    // LiveData.
                    try {
                        if (downloadDialog.isShowing()) {
                            DialogDownloadingCloudBinding dialogProgressBinding = downloadDialog.binding;
                            ProgressBar progressBar = dialogProgressBinding != null ? dialogProgressBinding.progressBar : null;
                            if (progressBar != null) {
                                progressBar.setProgress(i);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        getViewModel().getMDownloadLiveData().observe(this, new ObserverAdapter(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                String str2 = str;
                // A non-null value is a file path; it is passed to scanMediaFile with
                // MediaScanCallback, but only while an activity is attached.
                if (str2 != null) {
                    CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                    FragmentActivity mActivity = cloudFileFragment.getActivity();
                    if (mActivity != null) {
                        MediaUtilsKt.scanMediaFile(mActivity, str2, false, new MediaScanCallback(cloudFileFragment));
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        // List errors only clear the loading state; no message is shown.
        getViewModel().getMListFileErrorLiveData().observe(this, new ObserverAdapter(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                CloudFileFragment.this.hideLoading();
                return Unit.INSTANCE;
            }
        }));
        // Edit errors are handled the same way as list errors.
        getViewModel().getMEditFileErrorLiveData().observe(this, new ObserverAdapter(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                CloudFileFragment.this.hideLoading();
                return Unit.INSTANCE;
            }
        }));
        // A failed download closes whichever of the two dialogs exists, clears loading and shows
        // the error text as a toast.
        getViewModel().getMDownloadErrorLiveData().observe(this, new ObserverAdapter(new Function1<String, Unit>() {
            @Override
            public final Unit invoke(String str) {
                String str2 = str;
                CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "download_file_error");
                Dialog dialog = cloudFileFragment.downloadDialog;
                if (dialog != null) {
                    dialog.cancel();
                }
                Dialog dialog2 = cloudFileFragment.openingDialog;
                if (dialog2 != null) {
                    dialog2.cancel();
                }
                cloudFileFragment.hideLoading();
                Toast.makeText(cloudFileFragment.getContext(), str2, 0).show();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getViewModel().clearData();
    }

    /**
     * Sets up the provider, account and views from the arguments, then starts account setup; the
     * "root" listing is requested only from the initAccount callback.
     */
    @Override
    public final void initData() {
        String string;
        TextView textView2;
        LayoutToolbarBinding baseDataBinding22;
        ImageView imageView;
        LayoutToolbarBinding baseDataBinding23;
        ImageView imageView2;
        ImageView imageView3;
        // Loading is shown before account setup, and the observers are left to clear it.
        showLoading();
        Bundle arguments = getArguments();
        RecyclerView recyclerView = null;
        if (arguments != null) {
            // A bundle without this key falls back to the Google Drive value.
            string = arguments.getString("account_type", CloudDriveType.GOOGLE_DRIVE.getValue());
        } else {
            // With no arguments at all the type is null, which never equals the Google Drive
            // value, so OneDrive is chosen.
            string = null;
        }
        CloudDriveType cloudDriveType2 = CloudDriveType.GOOGLE_DRIVE;
        boolean isGoogleDrive = Intrinsics.areEqual(string, cloudDriveType2.getValue());
        GoogleDriveManager.Companion googleDrive = GoogleDriveManager.Companion;
        OneDriveViewModel.Companion oneDrive = OneDriveViewModel.Companion;
        if (isGoogleDrive) {
            this.storageProvider = googleDrive.getInstance();
        } else {
            this.storageProvider = oneDrive.getInstance();
            cloudDriveType2 = CloudDriveType.ONE_DRIVE;
        }
        this.driveType = cloudDriveType2;
        Bundle arguments2 = getArguments();
        // Without an "account" entry the account is null, and the fallbacks below apply.
        this.account = arguments2 != null ? (CloudAccountDto) arguments2.getParcelable("account") : null;
        CloudViewModel viewModel = getViewModel();
        Context requireContext = requireContext();
        CloudAccountDto cloudAccountDto = this.account;
        String str2;
        // A missing account or email is passed as an empty string.
        if (cloudAccountDto == null || (str2 = cloudAccountDto.email) == null) {
            str2 = "";
        }
        CloudDriveType type = this.driveType;
        CloudBrowser driveInstance;
        // Switches on the constant itself rather than its ordinal, with the same Google Drive
        // fallback.
        switch (type) {
            case GOOGLE_DRIVE:
                driveInstance = googleDrive.getInstance();
                break;
            case ONE_DRIVE:
                driveInstance = oneDrive.getInstance();
                break;
            default:
                driveInstance = googleDrive.getInstance();
                break;
        }
        // The callback lists the "root" folder through the provider for the current driveType.
        viewModel.initAccount(requireContext, str2, driveInstance, new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                CloudViewModel viewModel = cloudFileFragment.getViewModel();
                Context appContext = cloudFileFragment.getAppContext();
                CloudDriveType type = cloudFileFragment.driveType;
                GoogleDriveManager.Companion googleDrive = GoogleDriveManager.Companion;
                CloudBrowser driveInstance;
                switch (type.ordinal()) {
                    case 0:
                        driveInstance = googleDrive.getInstance();
                        break;
                    case 1:
                        driveInstance = OneDriveViewModel.Companion.getInstance();
                        break;
                    default:
                        driveInstance = googleDrive.getInstance();
                        break;
                }
                viewModel.getAllFile(appContext, "root", driveInstance);
                return Unit.INSTANCE;
            }
        });
        // The shared store is created on first use and reused after that.
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = new PreferencesStore();
        }
        PreferencesStore appPreferences = PrefsProvider.preferencesStore;
        CloudAccountDto cloudAccountDto2 = this.account;
        String str3;
        if (cloudAccountDto2 == null || (str3 = cloudAccountDto2.personId) == null) {
            // The id is stored as "none" when there is no account or no person id.
            str3 = "none";
        }
        // Remember which cloud account is currently open
        SharedPreferences preferences = appPreferences.preferences;
        // Every step of the write is null-checked, so a missing preferences object skips the save
        // without an error.
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                SharedPreferences.Editor editor1 = editor.putString(appPreferences.currentCloudIdKey, str3);
                if (editor1 != null) {
                    editor1.apply();
                }
            }
        }
        FragmentCloudItemBinding mainBinding = this.binding;
        if (mainBinding != null && (textView2 = mainBinding.textViuEnabledProfilesPrompt) != null) {
            CloudAccountDto cloudAccountDto3 = this.account;
            String str4 = cloudAccountDto3 != null ? cloudAccountDto3.displayName : null;
            // The title falls back to "Unknown" when there is no display name.
            if (str4 == null) {
                str4 = "Unknown";
            }
            textView2.setText(str4);
        }
        FragmentCloudItemBinding mainBinding2 = this.binding;
        if (mainBinding2 != null) {
            recyclerView = mainBinding2.recyclerRv;
        }
        if (recyclerView != null) {
            // The adapter is attached only when the binding exists; its rows come from the list
            // observer.
            recyclerView.setAdapter(this.fileAdapter);
        }
        FragmentCloudItemBinding mainBinding3 = this.binding;
        if (mainBinding3 != null && (imageView3 = mainBinding3.imageView) != null) {
            // The upload button opens CloudUploadFragment for the provider's current folder, or
            // "root" when that is null; UploadResultListener receives the uploaded items.
            ViewUtils.setOnClickWithCallback(imageView3, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    CloudFileFragment cloudFileFragment = CloudFileFragment.this;
                    AnalyticsLogger.logEvent(cloudFileFragment.getContext(), "CloudFileFragment", "click_upload");
                    CloudBrowser provider = cloudFileFragment.storageProvider;
                    String fileId;
                    if (provider == null || (fileId = provider.getCurrentPath()) == null) {
                        fileId = "root";
                    }
                    CloudDriveType type = cloudFileFragment.driveType;
                    UploadResultListener uploadResultListener = new UploadResultListener(cloudFileFragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("fileId", fileId);
                    bundle.putString("account_type", type.getValue());
                    CloudUploadFragment uploadFragment = new CloudUploadFragment();
                    uploadFragment.setArguments(bundle);
                    uploadFragment.resultListener = (ResultListener<List<CloudFileItem>>) (ResultListener) uploadResultListener;
                    cloudFileFragment.addFragment(uploadFragment);
                    return Unit.INSTANCE;
                }
            });
        }
        FragmentCloudItemBinding mainBinding4 = this.binding;
        if (mainBinding4 != null && (baseDataBinding23 = mainBinding4.toolbarMinBinding) != null && (imageView2 = baseDataBinding23.ivToolbarAction) != null) {
            // The toolbar action icon is not used on this screen.
            ViewUtils.hide(imageView2);
        }
        FragmentCloudItemBinding mainBinding5 = this.binding;
        if (mainBinding5 != null && (baseDataBinding22 = mainBinding5.toolbarMinBinding) != null && (imageView = baseDataBinding22.ivToolbarBack) != null) {
            // The back icon goes through the activity's back handling, which can reach goBack.
            ViewUtils.setOnClickWithCallback(imageView, new Function1<View, Unit>() {
                @Override
                public final Unit invoke(View view) {
                    ComponentActivity mActivity = CloudFileFragment.this.getActivity();
                    if (mActivity != null) {
                        mActivity.onBackPressed();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Does nothing while loading. Below root, with a path stack that does not hold exactly one
     * entry, it pops the last entry and lists the new last one; for example [root, A, B] reloads
     * A. At root, or with a single entry, the fragment is popped instead. An empty stack throws
     * NoSuchElementException.
     */
    @Override
    public final void goBack() {
        if (this.loading) {
            return;
        }
        // Step up one folder until the root is reached, then leave the screen
        if (!Intrinsics.areEqual(CloudProviderFactory.forType(this.driveType).getCurrentPath(), "root") && CloudProviderFactory.forType(this.driveType).getPathStack().size() != 1) {
            showLoading();
            ArrayList pathStack = CloudProviderFactory.forType(this.driveType).getPathStack();
            if (!pathStack.isEmpty()) {
                pathStack.remove(kotlin.collections.CollectionsKt.getLastIndex(pathStack));
                CloudViewModel viewModel = getViewModel();
                Context requireContext = requireContext();
                CloudDriveType type = this.driveType;
                viewModel.getAllFile(requireContext, (String) CollectionsKt2.last(CloudProviderFactory.forType(type).getPathStack()), CloudProviderFactory.forType(type));
                return;
            }
            throw new NoSuchElementException("List is empty.");
        }
        popBackStack();
    }

    /**
     * Returns the same text used as the analytics tag in this class.
     */
    @Override
    public final String getScreenTitle() {
        return "CloudFileFragment";
    }
}
