/*
 * A save-as destination picker: it lists base folders from the view model, lets the user walk into
 * folders while a row of breadcrumb TextViews in pathContainer tracks the route, and on save joins
 * currentPath, the typed name and a default extension. atSaveAsBase and currentPath are shared by
 * the adapter callback, updatePathViews and goBack, and decide whether back steps up one folder or
 * leaves the screen. Toolbar colour and save-button drawable follow the file type of the "path"
 * argument. Both LiveData feeds observed in initViews refill the same adapter, so whichever load
 * finishes last sets the list.
 */
package app.core

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.artifex.solib.FileUtils
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel
import com.office.word.editer.document.pdf.reader.R
import java.io.File

open class SaveAsFragment : BaseBindingFragment3<FragmentEditSaveAsBinding>(R.layout.fragment_edit_save_as) {
    companion object {
        const val defaultIndex = 0
    }

    val viewModel: MyDocumentViewModel by viewModels()
    var folderAdapter: StorageAdapter? = null
    /**
     * Folder the file will be saved into; empty at the base list and set only by updatePathViews.
     */
    var currentPath: String = ""
    /**
     * Receives the full path once the name passes the existence check; it runs after goBack has
     * already popped this screen.
     */
    var onPathSelected: ((String) -> Unit)? = null
    // true while the list shows the base folders instead of a folder's contents
    var atSaveAsBase = true

    /**
     * File-type checks run in order and the first match wins; with no "path" argument the colour
     * is blue, and a path of an unmatched type gets the Word colour.
     */
    open fun getToolbarColor() : Int {
        val cur_path = arguments?.getString("path")
        cur_path?.let { file ->
            return when {
                FileTypeUtil.isWordFile(file) -> R.color.color_doc_toolbar
                FileTypeUtil.isPdfFile(file) -> R.color.color_pdf_toolbar
                FileTypeUtil.isHwpFile(file) -> R.color.color_hwp_toolbar
                FileTypeUtil.isExcelFile(file) -> R.color.color_xls_toolbar
                FileTypeUtil.isPptFile(file) -> R.color.color_ppt_toolbar
                else -> R.color.color_doc_toolbar
            }
        }?: return R.color.blue
    }

    /**
     * Same type order as getToolbarColor; no path gives r4_blue_press, while an unmatched type
     * gets r4_blue_other_press.
     */
    open fun getHeaderDrawable() : Int {
        val cur_path = arguments?.getString("path")
        cur_path?.let { file ->
            return when {
                FileTypeUtil.isWordFile(file) -> R.drawable.r4_blue_press
                FileTypeUtil.isPdfFile(file) -> R.drawable.r4_red_press
                FileTypeUtil.isHwpFile(file) -> R.drawable.r4_blue_hancom_press
                FileTypeUtil.isExcelFile(file) -> R.drawable.r4_green_press
                FileTypeUtil.isPptFile(file) -> R.drawable.r4_yellow_press
                else -> R.drawable.r4_blue_other_press
            }
        }?: return R.drawable.r4_blue_press
    }

    final override fun initData() {
        getBaseActivity()?.setStatusBarColor2(ContextCompat.getColor(getAppContext(), getToolbarColor()))
        binding?.premiumIcon?.let {
            // The premium icon shows only while the purchase key is not owned; tapping it closes
            // the activity with SAVE_REQ_UPDATE_IAP.
            it.setVisibleIf(PurchaseChecker.isPurchased(AdsConstant.keyPurchase()).not())
            it.setOnClickListener { _ ->
                dismissActivity(SaveActivity.SAVE_REQ_UPDATE_IAP)
            }
        }
        binding?.toolbarBackground?.setBackgroundColor(ContextCompat.getColor(getAppContext(), getToolbarColor()))
        binding?.saveButton?.setBackgroundResource(getHeaderDrawable())

        // Flagged entries open their path as the new folder; any other entry only copies its name
        // into the input. atSaveAsBase is cleared first so updatePathViews adds a breadcrumb
        // instead of clearing them.
        folderAdapter = StorageAdapter(onItemSelected = { ss ->
            if(ss.isFlagged){
                atSaveAsBase = false
                val path = ss.path
                viewModel.loadFolderAndFile(path)
                updatePathViews(path)
            } else{
                binding?.fileNameInput?.setText(ss.name)
            }
        },
            showIcon = false
        )
        binding?.folderList?.adapter = folderAdapter
        binding?.folderList?.layoutManager = LinearLayoutManager(context)

        // Home reloads the base list; updatePathViews("") disables save and removes every
        // breadcrumb.
        binding?.homeLayout?.setOnClickWithCallback {
            context?.let {
                viewModel.loadSaveAsBaseFolder(it)
                updatePathViews("")
                atSaveAsBase = true
            }
        }
        binding?.backButton?.setOnClickWithCallback{
            atSaveAsBase = true
            goBack()
        }

        binding?.fileNameInput?.setText(getInitialFileName())
        // Save starts disabled because currentPath is empty until a folder is opened.
        binding?.saveButton?.let {
            ViewUtils.setEnabledWithAlpha(it, false)
        }
        binding?.saveButton?.setOnClickWithCallback{
            AnalyticsLogger.logEvent(
                context,
                getScreenTitle(),
                "click_save"
            )
            // With currentPath "/storage/emulated/0/Docs" and name "a", this gives
            // "/storage/emulated/0/Docs/a".
            var fullPath = "$currentPath${File.separator}${binding?.fileNameInput?.text?.toString()}"
            // The default extension is added only when the name lacks it, ignoring case. With
            // ".docx", "Report" becomes "Report.docx", while "Report.DOCX" stays as it is. Both the
            // name as typed (empty, it names the folder) and the file to write must be new.
            val typedPath = fullPath
            if (!fullPath.endsWith(getDefaultExtension(), ignoreCase = true)) {
                fullPath += getDefaultExtension()
            }
            if(!FileUtils.fileExists(typedPath) && !FileUtils.fileExists(fullPath)) {

                AnalyticsLogger.logEvent(
                    context,
                    getScreenTitle(),
                    "click_save_success"
                )
                // Setting atSaveAsBase makes goBack pop the back stack rather than step up a
                // folder.
                atSaveAsBase = true
                goBack()
                onPathSelected?.invoke(fullPath)
            } else {
                Toast.makeText(context, MediaUtilsKt.getStringOrEmpty(this, R.string.file_exist_select_another_name), Toast.LENGTH_SHORT).show()
            }
        }

        loadBanner()
    }

    final override fun initViews() {
        context?.let { viewModel.loadSaveAsBaseFolder(it) }
        viewModel.saveAsBaseLiveData.observe(this) {
            folderAdapter?.updateList(it)
            hideLoading()
        }

        viewModel.allFolderLiveData.observe(this) {
            it?.let {
                folderAdapter?.updateList(it)
            }
            hideLoading()
        }
    }

    /**
     * The save button is enabled only for a non-blank path. Otherwise it trims to a breadcrumb
     * whose tag equals the path or appends one. With breadcrumbs tagged A, A/B and A/B/C, choosing
     * A/B finds position 1 and removes 3 - 2 = 1 view.
     */
    fun updatePathViews(value: String) {
        binding?.saveButton?.let {
            ViewUtils.setEnabledWithAlpha(it, !value.isBlank())
        }
        this.currentPath = value
        if (value.isEmpty() || atSaveAsBase) {
            binding?.pathContainer?.removeAllViews()
            return
        }

        val count = binding?.pathContainer?.childCount!!
        val position = (0 until count).find { i->
            binding?.pathContainer?.getChildAt(i)?.tag.toString() == value
        } ?: -1
        if (position != -1) {
            // drop the breadcrumbs after the selected folder
            binding?.pathContainer?.removeViews(position + 1, binding?.pathContainer?.childCount?.minus(position + 1) ?: 0)
        } else {
            val folderName = File(value).name
            val folderPathView = TextView(context).apply {
                text = "$folderName${File.separator}"
                tag = value
                // Tapping a breadcrumb reloads its folder, and updatePathViews then finds this
                // same tag and drops the breadcrumbs after it.
                setOnClickWithCallback{
                    viewModel.loadFolderAndFile(value)
                    updatePathViews(value)
                }
            }
            binding?.pathContainer?.addView(folderPathView)
        }
    }

    final override fun hideAdsViews() {
        super.hideAdsViews()
        binding?.premiumIcon?.let {
            it.setVisibleIf(PurchaseChecker.isPurchased(AdsConstant.keyPurchase()).not())
        }
    }

    /**
     * Away from the base, the parent path is cut at the last "/": "/storage/emulated/0/Docs"
     * becomes "/storage/emulated/0".
     */
    final override fun goBack() {
        if(atSaveAsBase){
            popBackStack()
        } else{
            val targetPath = currentPath.substring(0, currentPath.lastIndexOf("/"))
            val rootStorageData = viewModel.rootStorageLiveData.value
            // leaving a storage root goes back to the list of storages
            if (rootStorageData != null && rootStorageData.any { it.path == currentPath}) {
                atSaveAsBase = true
                binding?.pathContainer?.removeAllViews()
                viewModel.getRootStorage(requireContext())
            } else {
                binding?.pathContainer?.apply {
                    // The last breadcrumb belongs to the folder being left, so it goes before the
                    // parent loads.
                    removeViewAt(binding?.pathContainer?.childCount?.minus(1) ?: 0)
                }
                val dir = File(targetPath)
                val files = dir.listFiles()
                // Shows the loader when the folder being returned to has more than 20 entries.
                if (files != null && files.size > 20) {
                    showLoading()
                }
                // Reaching the external storage directory, or an empty path, returns to the base
                // list rather than a folder listing.
                if (targetPath == Environment.getExternalStorageDirectory()?.path || targetPath == "") {
                    atSaveAsBase = true
                    context?.let { viewModel.loadSaveAsBaseFolder(it) }
                } else{
                    atSaveAsBase = false
                    viewModel.loadFolderAndFile(targetPath)
                    // The parent's breadcrumb is now the last one, so this finds it and removes
                    // nothing; a parent with no breadcrumb gets a new one.
                    updatePathViews(targetPath)
                }
            }
        }
    }

    /**
     * Takes the extension of the "path" argument: "/x/report.docx" gives ".docx", and no argument
     * gives ".txt".
     */
    open fun getDefaultExtension(): String{
        val cur_path = arguments?.getString("path")
        return ".${cur_path?.let { File(it).extension }?: "txt"}"
    }

    /**
     * Keeps the extension in the suggested name ("/x/report.docx" gives "report.docx"), so the
     * save check does not add it a second time.
     */
    open fun getInitialFileName() : String? {
        val cur_path = arguments?.getString("path")
        return cur_path?.let { path->
            val file = File(path)
            file.name.trim()
        }
    }

    final override fun getAdPlacement(): String{
        return "save"
    }
    /**
     * The container is cast to ViewGroup for the SDK; if the banner fails to load, the container
     * is hidden.
     */
    final override fun loadBanner() {
        BaseSdkController.getInstance().handleShowBannerAdsType(
            activity, getAdContainerView() as ViewGroup, "save", "export_file",
            AdsLayoutType.NORMAL_LAYOUT, object : CustomSDKAdsListenerAdapter() {
                override fun onAdsLoadFail() {
                    super.onAdsLoadFail()
                    getAdContainerView()?.hide()
                }
            }
        )
    }

    final override fun getAdContainerView(): View? {
        return binding?.adContainer
    }

    /**
     * This title is the screen name sent with the click_save and click_save_success events.
     */
    override fun getScreenTitle(): String {
        return "DocSaveAsFm"
    }

}
