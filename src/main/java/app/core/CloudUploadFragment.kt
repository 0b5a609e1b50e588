/*
 * Lets the user browse local storage, select files and upload them to the cloud drive named in the
 * fragment arguments. initViews registers the upload and listing observers, then asks for the root
 * storage. Adapter clicks either open a folder or record the selection count, which enables and
 * relabels the confirm button. onConfirmSelection shows a progress dialog and hands the selected
 * paths to the view model with the drive manager picked by cloudDriveType. The success observer
 * dismisses the dialog, passes the uploaded files to resultListener and leaves the screen; the
 * failure observer dismisses it and shows a toast.
 */
package app.core

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelLazy
import com.fendatec.wordoffice.model.CloudDriveType
import com.fendatec.wordoffice.viewmodel.CloudViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class CloudUploadFragment : FileChooserFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }
    /**
     * Created in onConfirmSelection and dismissed by both the success and the failure observer.
     */
    @JvmField var progressDialog: ProgressDialog? = null
    @JvmField var resultListener: ResultListener<List<CloudFileItem>>? = null

    private var documentList: MutableList<DocumentInfo>? = null

    /**
     * Holds the size value the adapter reports on a file click; canNavigateUp reads it to decide
     * whether the confirm button is enabled.
     */
    private var selectedCount: Int = INITIAL_VALUE
    /**
     * initData replaces this default from the arguments, and onConfirmSelection reads it to choose
     * the upload target.
     */
    private var cloudDriveType: CloudDriveType = CloudDriveType.GOOGLE_DRIVE

    private val cloudViewModel: CloudViewModel by ViewModelLazy(
        CloudViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    private val pathSegments = ArrayList<String>()
    private val extraItems = ArrayList<Any>()

    override fun initViews() {
        // Each observer is bound to this fragment as lifecycle owner, so updates stop when it is
        // destroyed.
        cloudViewModel.mUploadLiveData.observe(this) { files ->
            AnalyticsLogger.logEvent(context, "CloudUploadFragment", "upload_file_success")
            progressDialog?.dismiss()
            resultListener?.onResult(files)
            // The back stack pop is posted 300 ms later on the main looper, after the listener has
            // received the files.
            Handler(Looper.getMainLooper()).postDelayed({
                popBackStack()
            }, 300)
        }
        cloudViewModel.mUploadErrorLiveData.observe(this) {
            AnalyticsLogger.logEvent(context, "CloudUploadFragment", "upload_file_failure")
            progressDialog?.dismiss()
            Toast.makeText(context, getString(R.string.error_sth_wrong), Toast.LENGTH_SHORT)
                .show()
        }

        // A null list is stored as an empty one and shows the empty view, but the adapter is only
        // updated when the list is non-null.
        viewModel.allFolderLiveData.observe(this) { data ->
            documentList = data?.toMutableList() ?: mutableListOf()

            binding?.emptyView?.setVisibleIf(data.isNullOrEmpty())

            if (data != null) {
                (adapter as? FileSelectAdapter)?.updateData(data)
                Handler(Looper.getMainLooper()).postDelayed({
                    (adapter as? FileSelectAdapter)?.data?.forEach {
                    }
                }, 400L)
            }
        }

        // Unlike the folder observer, this one passes the data to the adapter even when it is
        // null.
        viewModel.rootStorageLiveData.observe(this) { data ->
            documentList = data?.toMutableList() ?: mutableListOf()
            (adapter as? FileSelectAdapter)?.updateData(data)
        }

        // The "root" segment is added before the root storage request is made.
        pathSegments.add("root")
        viewModel.getRootStorage(requireContext())
    }

    override fun getScreenTitle(): String {
        return "CloudUploadFragment"
    }

    override fun canNavigateUp(): Boolean {
        return selectedCount > 0
    }

    override fun onCurrentPathChanged(position: String) {
        viewModel.loadFolderAndDocument(position)
    }

    override fun initAdapter() {
        // The path is checked on disk, so a path that is missing or not a directory is treated as
        // a file selection.
        adapter = FileSelectAdapter { item, size ->
            if (File(item.path).isDirectory) {
                openFolder(item)
            } else {
                selectedCount = size
                onFileClicked(item)
            }
        }
    }

    override fun onFileClicked(myDocument: DocumentInfo) {
        AnalyticsLogger.logEvent(context, "CloudUploadFragment", "click_select_file")
        binding?.confirmButton?.isEnabled = canNavigateUp()
        // With selectedCount 3 the label is confirm_x formatted with "(3)"; at 0 it falls back to
        // the plain confirm text.
        if (selectedCount > 0) binding?.confirmButton?.text = context?.getString(R.string.confirm_x, "(${selectedCount})")
        else binding?.confirmButton?.text = getString(R.string.confirm)
    }

    override fun onConfirmSelection() {
        progressDialog =
            ProgressDialog(
                getAppContext(),
                getString(com.artifex.sonui.editor.R.string.sodk_editor_uploading),
                getString(R.string.please_wait)
            ) { isCancelBtn ->
                if (!isCancelBtn) {
                    // The view model cancel runs only when the callback flag is false.
                    cloudViewModel.cancelUploadDownloadFile(requireContext(), null)
                }
            }
        progressDialog?.show()

        // The cast below needs the adapter to be a FileSelectAdapter, as set in initAdapter.
        context?.let { ctx ->
            AnalyticsLogger.logEvent(context, "CloudUploadFragment", "upload_file_start")
            cloudViewModel.uploadFile(
                ctx,
                (adapter as FileSelectAdapter).selectedPaths,
                when (cloudDriveType) {
                    // Any drive type other than the two listed falls back to the Google Drive
                    // manager.
                    CloudDriveType.GOOGLE_DRIVE -> GoogleDriveManager.getInstance()
                    CloudDriveType.ONE_DRIVE -> OneDriveViewModel.instance
                    else -> GoogleDriveManager.getInstance()
                }
            )
        }
    }

    override fun initData() {
        super.initData()

        loadBanner()


        // A missing or unmatched "account_type" argument also selects Google Drive.
        cloudDriveType = when (arguments?.getString("account_type")) {
            CloudDriveType.GOOGLE_DRIVE.value -> CloudDriveType.GOOGLE_DRIVE
            CloudDriveType.ONE_DRIVE.value -> CloudDriveType.ONE_DRIVE
            else -> CloudDriveType.GOOGLE_DRIVE
        }

        // upload_x is formatted with an empty string, and then every non-letter character is
        // removed. The button stays disabled until a file is selected.
        binding?.confirmButton?.text = context?.getString(R.string.upload_x, "")?.filter { it.isLetter() }
        binding?.confirmButton?.isEnabled = false

        binding?.toolbar?.tvToolbarTitle?.text = getString(R.string.upload)
        binding?.toolbar?.ivToolbarAction?.setImageResource(R.drawable.ic_search_main)
        binding?.toolbar?.ivToolbarAction?.setOnClickWithCallback {

        }
    }

    override fun getAdPlacement(): String {
        return "cloud_upload"
    }

    override fun getAdContainerView(): View? {
        return binding?.adContainer
    }

    override fun hideKeyboard() {
        popBackStack()
    }
}
