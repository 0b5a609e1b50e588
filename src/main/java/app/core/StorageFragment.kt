/*
 * Shows a storage browser with two modes: a root list of storage locations with linked cloud
 * accounts, and a drill-down view of one local folder with a row of breadcrumb segments above it.
 * Both view models belong to the activity. The document model publishes either folder contents or
 * the root list, and the two observers in initViews switch which views and padding are shown for
 * each mode. Navigation state lives in atRoot, currentFolder and the breadcrumb views, each tagged
 * with its folder path. openFolder, goBack and loadContent update these together and then ask the
 * view model to reload, which refills the adapter through LiveData.
 */
package app.core

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.business.main.MainActivity
import com.fendatec.wordoffice.model.CloudDriveType
import com.fendatec.wordoffice.model.data.CloudAccountDto
import com.fendatec.wordoffice.viewmodel.CloudViewModel
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

class StorageFragment :
    BaseBindingFragment<FragmentStorageBinding>(R.layout.fragment_storage) {

    /**
     * Obtained with activityViewModels, so both models are tied to the hosting activity and
     * outlive this fragment's view.
     */
    val myDocumentViewModel: MyDocumentViewModel by activityViewModels()
    val cloudViewModel: CloudViewModel by activityViewModels()
    /**
     * Last list received from mAccountLiveData; it stays null until the first emission.
     */
    var cloudAccounts: List<CloudAccountDto>? = null

    /**
     * Folder whose contents were last requested; goBack takes the parent from its path and
     * loadContent reloads it.
     */
    var currentFolder: File? = null
    // The fragment opens on the root storage list, where back offers to exit.
    var atRoot = true
    /**
     * Only read in this file: while it is true, requestStoragePermission returns at once.
     */
    var permissionRequested = false

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Directories open in place, while any other item goes through a full-screen ad whose listener
     * gets the item. The loading indicator appears only above 20 entries: 21 shows it, 20 does
     * not, and a null listFiles result counts as 0.
     */
    val folderAdapter = StorageAdapter({ item ->
        val folder = File(item.path)
        if (folder.isDirectory) {
            val files = folder.listFiles()
            if ((files?.size ?: 0) > 20) {
                showLoading()
            }
            AnalyticsLogger.logEvent(context, "StorageFragment", "click_open_folder")
            // false marks forward navigation, so openFolder appends a breadcrumb segment instead
            // of trimming.
            openFolder(item, false)
        } else {
            AdsHelper2.showFullScreenAd(
                BaseSdkController.getInstance(),
                activity,
                "open_file_storage",
                "storage",
                OpenFileAdListener(this, item)
            )
        }
    }, enableHeaderPadding = true)

    val cloudAccountAdapter =
        CloudAccountAdapter(false, object : OnCloudAccountClickListener {
            override fun onItemClick(account: CloudAccountDto) {
                showLoading()
                // Every cloudType other than the Google Drive value maps to ONE_DRIVE.
                val type = if (account.cloudType == CloudDriveType.GOOGLE_DRIVE.value) {
                    CloudDriveType.GOOGLE_DRIVE
                } else {
                    CloudDriveType.ONE_DRIVE
                }

                // The account is always initialised through the Google Drive manager
                cloudViewModel.initAccount(getAppContext(), account.email, GoogleDriveManager.getInstance()) {

                    // The file screen is added only from initAccount's callback and receives the
                    // account plus the type string.
                    addFragment(CloudFileFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("account", account)
                            putString("account_type", type.value)
                        }
                    })
                }
            }

            override fun onLogoutClick(account: CloudAccountDto) {
                val type = if (account.cloudType == CloudDriveType.GOOGLE_DRIVE.value) {
                    CloudDriveType.GOOGLE_DRIVE
                } else {
                    CloudDriveType.ONE_DRIVE
                }
                // The dialog shows the display name, or the email when it is null.
                LogoutConfirmDialog(
                    getAppContext(),
                    (account.displayName ?: account.email),
                    "StorageFragment",
                    account.cloudType,
                    object : CloudResultCallback<Boolean> {
                        // The Boolean result is not read; any onSuccess call starts the sign-out.
                        override fun onSuccess(result: Boolean) {
                            showLoading()
                            cloudViewModel.signOut(
                                getAppContext(),
                                account,
                                when (type) {
                                    CloudDriveType.GOOGLE_DRIVE -> GoogleDriveManager.getInstance()
                                    CloudDriveType.ONE_DRIVE -> OneDriveViewModel.Companion().getInstance()
                                    else -> GoogleDriveManager.getInstance()
                                }
                            )
                        }

                        override fun onError(message: String) {

                        }
                    }).show()
            }
        })

    override fun initViews() {
        // Folder-contents mode hides the cloud rows and adds bottom padding for the ad. The ad
        // shows only when the list is non-empty and neither purchase key is owned, so an empty
        // folder shows the empty layout with no ad.
        myDocumentViewModel.allFolderLiveData.observe(this) { folders ->
            if (!PurchaseChecker.isPurchased(AdsConstant.keyRemoveAds()) && !PurchaseChecker.isPurchased(AdsConstant.keyPurchase())) {
                getAdContainerView()?.let {
                    it.setVisibleIf(folders?.isNotEmpty())
                }
            } else {
                getAdContainerView()?.hide()
            }

            binding?.emptyLayout?.setVisibleIf(
                folders.isNullOrEmpty()
            )
            binding?.cloudAccountRecycler?.hide()
            binding?.cloudLoginLayout?.hide()
            binding?.folderRecycler?.setPadding(
                0,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen._80sdp)
            )

            // A null emission leaves the current list as it is, although the visibility changes
            // above still apply.
            if (folders != null) {
                // Scrolling runs in the commit callback, after the diff is applied, so a newly
                // opened folder starts at its top.
                folderAdapter.differ.submitList(folders) {
                    binding?.folderRecycler?.scrollToPosition(0)
                }
            }
        }

        // Root mode undoes the folder-mode layout: the cloud rows are shown again, the padding is
        // removed and the ad is hidden.
        myDocumentViewModel.rootStorageLiveData.observe(this) { doc ->
            folderAdapter.setRootItems(doc)
            binding?.cloudAccountRecycler?.show()
            binding?.cloudLoginLayout?.show()
            binding?.folderRecycler?.setPadding(
                0,
                0,
                0,
                0
            )
            getAdContainerView()?.hide()
        }

        cloudViewModel.mAccountLiveData.observe(this) {
            cloudAccounts = it
            cloudAccountAdapter.submitItems(it)
            binding?.cloudAccountRecycler?.show()
            binding?.cloudLoginLayout?.show()
        }

        // The type is fixed here, so the when always passes the Google Drive manager.
        val type = CloudDriveType.GOOGLE_DRIVE
        cloudViewModel.getAllAccount(
            when (type) {
                CloudDriveType.GOOGLE_DRIVE -> GoogleDriveManager.getInstance()
                CloudDriveType.ONE_DRIVE -> OneDriveViewModel.Companion().getInstance()
                else -> GoogleDriveManager.getInstance()
            }
        )
    }

    override fun hideAdsViews() {
        super.hideAdsViews()
        getAdContainerView()?.hide()
    }

    override fun initData() {
        binding?.folderRecycler?.adapter = folderAdapter
        binding?.cloudAccountRecycler?.adapter = cloudAccountAdapter

        binding?.cloudLoginLayout?.setOnClickWithCallback {
            addFragment(CloudLoginFragment())
        }

        binding?.localStorageLayout?.setOnClickWithCallback {
            // Returns to the root list and clears the breadcrumb. currentFolder points at the
            // app's external files directory, and the `!!` throws if that directory is null.
            currentFolder = File(requireContext().getExternalFilesDir(null)!!.path)
            atRoot = true
            myDocumentViewModel.getRootStorage(requireContext())
            binding?.folderContainer?.removeAllViews()
        }

        binding?.requestPermissionButton?.setOnClickWithCallback {
            AnalyticsLogger.logEvent(context, "StorageFragment", "click_request_pms")
            (requireActivity() as MainActivity).requestStoragePermission()
        }

        binding?.folderRecycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                recyclerView.postDelayed(
                    {
                    },
                    100
                )
            }
        })

    }

    /**
     * Loads the root list only when access is already held. Loads are posted to the view's queue,
     * so nothing runs while the view is null.
     */
    fun requestStoragePermission() {
        if (permissionRequested) return

        // On Android 11 and above all-files access is required; without it the activity's request
        // flow is started instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                view?.post {
                    myDocumentViewModel.getRootStorage(requireContext())
                }
            } else {
               view?.post {
                   (activity as? MainActivity)?.requestStoragePermission()
               }
            }
        } else {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            context?.let { ctx ->
                val missing = permissions.filter {
                    ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED
                }

                // Both legacy permissions must be granted; if either is missing, the permission
                // layout is shown and nothing loads.
                if (missing.isEmpty()) {
                    binding?.permissionLayout?.hide()
                    view?.post {
                        myDocumentViewModel.getRootStorage(ctx)
                    }
                } else {
                    binding?.permissionLayout?.show()
                }
            }
        }
    }

    /**
     * backPress true means moving to a folder that already has a segment, such as a tapped segment
     * or the parent from goBack. In that case no segment is added and every segment after the
     * matching tag is removed.
     */
    fun openFolder(document: DocumentInfo, backPress: Boolean) {
        atRoot = false
        loadBanner()
        val name = document.path
        val folder = File(name)
        if (backPress) {
            // Drop every path segment after the one matching this folder
            val count = binding?.folderContainer?.childCount ?: 0
            val index = (0 until count).find {
                binding?.folderContainer?.getChildAt(it)?.tag == name
            } ?: -1
            // With segments A, B, C and B tapped, index is 1, so 3 − 2 = 1 view is removed and C
            // disappears; when no tag matches, nothing is removed.
            if (index != -1) {
                binding?.folderContainer?.removeViews(
                    index + 1,
                    binding?.folderContainer!!.childCount - (index + 1)
                )
            }
        } else {
            val navigator = LayoutInflater.from(context).inflate(
                R.layout.item_folder_path,
                null,
            )
            // The full path is used as the tag so backward navigation can find this segment later.
            navigator.tag = name
            navigator.findViewById<TextView>(R.id.tv_path)?.text = document.name
            navigator.setOnClickWithCallback {
                openFolder(document, true)
            }
            binding?.folderContainer?.addView(navigator)
            // Posted so the scroll runs after layout, when the new width is known, which keeps the
            // newest segment in view.
            binding?.root?.post {
                binding?.horizontalScrollView2?.scrollTo(
                    binding!!.horizontalScrollView2.getChildAt(0).width,
                    0
                )
            }
        }
        currentFolder = folder
        // A missing folder loads the external storage root instead, while currentFolder still
        // holds the missing path.
        if (!folder.exists()) {
            myDocumentViewModel.loadFolderAndFile(Environment.getExternalStorageDirectory().path)
            return
        }
        currentFolder?.let { myDocumentViewModel.loadFolderAndFile(it.path) }
    }

    /** Reloads what the list shows: the root storage at the root, else the current folder. */
    fun loadContent() {
        if (atRoot) {
            context?.let { myDocumentViewModel.getRootStorage(it) }
        } else {
            currentFolder?.let { myDocumentViewModel.loadFolderAndFile(it.path) }
        }
    }

    override fun goBack() {
        // At the root, back asks whether to exit the app instead of navigating.
        if (atRoot) {
            val mainActivity = activity as MainActivity
            AnalyticsLogger.logEvent(
                mainActivity,
                mainActivity.currentFragment()?.getScreenTitle(),
                "press_back"
            )
            ExitAppDialog(
                mainActivity,
                ExitOnConfirmListener(mainActivity)
            ).show()
        } else {
            currentFolder?.let {
                // Everything before the last slash, e.g. /storage/emulated/0/Download gives
                // /storage/emulated/0.
                val parent = it.path.substring(0, it.path.lastIndexOf("/"))
                val root = myDocumentViewModel.rootStorageLiveData.value

                // When the current folder is itself one of the root entries, back returns to root
                // mode instead of going to its parent.
                if (root?.any { doc -> doc.path == it.path } == true) {
                    atRoot = true
                    getAdContainerView()?.hide()
                    binding?.folderContainer?.removeAllViews()
                    myDocumentViewModel.getRootStorage(requireContext())
                } else {
                    // The last segment is dropped here, then openFolder with backPress true trims
                    // any segments after the one tagged with the parent path.
                    binding?.folderContainer?.removeViewAt(binding!!.folderContainer.childCount - 1)

                    val files = File(parent).listFiles()
                    if ((files?.size ?: 0) > 20) {
                        showLoading()
                    }
                    // The empty name is never displayed, because backPress true skips creating a
                    // segment.
                    openFolder(DocumentInfo(parent, ""), true)
                }
            }
        }
    }

    override fun getScreenTitle(): String {
        return "StorageFragment"
    }

    /**
     * Used by the base class's ad handling as well as the hides in this file.
     */
    override fun getAdContainerView(): View? {
        return binding?.adContainer
    }

    override fun getAdPlacement(): String {
        return "storage"
    }
}
