package app.core

import android.net.Uri
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.artifex.solib.FileUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewDoc
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.editor.DocumentViewPpt
import com.artifex.sonui.editor.DocumentViewXls
import com.office.word.editer.document.pdf.reader.R
import java.io.File
import java.util.UUID

/**
 * The editor screen (activity_edit_document): opens the file given under "path" in the document
 * view for its type, holds the tool tabs, and lets each editor fill in its toolbar colour,
 * selection art and extra views.
 */
abstract class BaseEditorFragment : BaseBindingFragment<ActivityEditDocumentBinding>(R.layout.activity_edit_document) {

    @JvmField
    var documentView: DocumentView? = null

    /** The tabs of the editor's tool pager; editors add theirs before the base setup runs. */
    @JvmField
    var toolPagerAdapter: FragmentList<BaseFragment<*>>? = null

    /** Set while the find tab hides the editing panel, so that it is laid out again afterwards. */
    @JvmField
    var pendingLayout = false

    /** The path the document was last saved under; null until a save names one. */
    @JvmField
    var filePath: String? = null

    @JvmField
    var documentPickerLauncher: ActivityResultLauncher<String>? = null

    @JvmField
    var cameraPermissionLauncher: ActivityResultLauncher<String>? = null

    /** The camera writes its picture to [capturedPhotoUri], which is inserted once it answers. */
    var takePictureLauncher: ActivityResultLauncher<Uri>? = null

    var capturedPhotoUri: Uri? = null

    /** The open document's path, also the screen value of the editor's analytics events. */
    val intentPath: String?
        get() = arguments?.getString("path")

    /** Where the document was opened from (the launch intent's "open_document_from"). */
    val purchaseState: String?
        get() = activity?.intent?.getStringExtra("open_document_from")

    /** The open type code that the launcher named in "open_type" (see CommonUtils.getActionName). */
    val openType: Int
        get() = when (activity?.intent?.getStringExtra("open_type")) {
            "template" -> 1
            "convert" -> 2
            "cloud" -> 3
            "read" -> 4
            "preview" -> 5
            else -> 0
        }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        documentPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) insertImage(uri)
        }
        cameraPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                val photos = File(requireContext().cacheDir, "photos").apply { mkdirs() }
                val photo = File(photos, "${UUID.randomUUID()}.jpg")
                documentView?.addDeleteOnClose(photo.path)
                val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", photo)
                capturedPhotoUri = uri
                takePictureLauncher?.launch(uri)
            }
        }
        takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            capturedPhotoUri?.let { if (success) insertImage(it) }
            capturedPhotoUri = null
        }
    }

    /** Creates the document view for the file's type and starts loading the file into it. */
    override fun initData() {
        super.initData()
        val path = intentPath ?: return
        val context = requireContext()
        val view = when {
            FileTypeChecker.isWordFile(path) -> DocumentViewDoc(context)
            FileTypeChecker.isPdfFile(path) -> DocumentViewPdf(context)
            FileTypeChecker.isExcelFile(path) -> DocumentViewXls(context)
            FileTypeChecker.isPptFile(path) -> DocumentViewPpt(context)
            else -> DocumentViewOffice(context)
        }
        documentView = view
        binding?.documentViewHolder?.addView(
            view,
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        )
        view.setOnUpdateUI { updateUI() }
        openDocument(view, path)
    }

    open fun openDocument(view: DocumentView, path: String) {
        view.start(Uri.fromFile(File(path)), 0, false)
    }

    override fun initViews() {
        super.initViews()
        binding?.tvToolbarName?.text = intentPath?.let { File(it).name }
        binding?.btnToolbarBack?.setOnClickListener { activity?.onBackPressed() }
        binding?.btnToolbarEdit?.setOnClickListener { enterEditMode() }
        toolPagerAdapter = FragmentList(childFragmentManager, lifecycle)
        setupToolbarListeners()
        binding?.editDocumentBinding?.let { panel ->
            // Only the shortcut bar of the open document's type is shown.
            when (documentView) {
                is DocumentViewDoc -> panel.altTint.root
                is DocumentViewXls -> panel.popupViews.root
                is DocumentViewPpt -> panel.shortcutBar.root
                is DocumentViewPdf -> panel.shortcutBinding.root
                else -> null
            }?.let { ViewUtils.show(it) }
            val tabs = toolPagerAdapter ?: return@let
            panel.viewPager.adapter = tabs
            TabLayoutMediator(panel.tabLayout, panel.viewPager) { tab, position -> tab.text = tabs.getTitle(position) }.attach()
        }
        setupExtraViews()
        setupNoteListener()
    }

    abstract override fun getScreenTitle(): String

    /** The string [id], or "" while the fragment has no context. */
    fun getStringOrEmpty(id: Int): String = MediaUtilsKt.getStringOrEmpty(this, id)

    abstract fun getSelectionRes(): Int

    abstract fun getToolbarColor(): Int

    open fun getPressedBgRes(): Int = R.drawable.r4_blue_press

    open fun getSwitchTrackRes(): Int = R.drawable.r8_switch_track

    /** The guide videos of this editor, as (title, address) pairs. */
    open fun getToolbarItems(): List<Pair<String, String>> = emptyList()

    /** Editors add their tabs to [toolPagerAdapter] and then call this. */
    open fun setupToolbarListeners() {}

    open fun setupExtraViews() {}

    open fun setupNoteListener() {}

    open fun onEmptyHook() {}

    open fun onDocumentOpened() {}

    open fun onDocumentChanged() {}

    /** Refreshes the editor's buttons, and its tabs', from the document's current selection. */
    open fun updateUI() {
        onDocumentChanged()
        notifyFragments()
    }

    /** Hands the document view to each tab that is on screen, so that its buttons follow the selection. */
    fun notifyFragments() {
        val view = documentView ?: return
        val tabs = toolPagerAdapter ?: return
        for (i in 0 until tabs.itemCount) {
            val tab = tabs.getFragment(i) as? BaseBindingFragment<*> ?: continue
            if (!tab.isAdded || tab.binding == null) continue
            tab.updateButtons(view)
            tab.updateToolbarState(view)
            tab.updateCheckStates(view)
            tab.updateTrackingState(view)
            tab.applyViewState(view)
            tab.updateButtonsForSelection(view)
            tab.bindFormulas(view)
        }
    }

    /** Turns editing on and shows the editing toolbar. */
    open fun enterEditMode() {
        documentView?.configOptions?.setEditingEnabled(true)
        showEditToolbar()
    }

    open fun showEditToolbar() {
        binding?.btnToolbarEdit?.let { ViewUtils.hide(it) }
        binding?.toolbarEditSaveBinding?.root?.let { ViewUtils.show(it) }
        updateUI()
    }

    open fun closeDocument() {
        binding?.btnToolbarEdit?.let { ViewUtils.show(it) }
        binding?.toolbarEditSaveBinding?.root?.let { ViewUtils.hide(it) }
        documentView?.configOptions?.setEditingEnabled(false)
        updateUI()
    }

    open fun setTitle(color: String) {}

    /** Note mode on (the annotate tab's note switch, the PDF shortcut bar's note button) or off. */
    open fun setFullscreen(fullscreen: Boolean) {
        if (fullscreen) documentView?.setNoteModeOn() else documentView?.setNoteModeOff()
        updateUI()
    }

    open fun pickImage() {
        documentPickerLauncher?.launch("image/*")
    }

    open fun requestCameraPermission() {
        cameraPermissionLauncher?.launch(android.Manifest.permission.CAMERA)
    }

    /** Copies the picked image out of its content address and inserts it where the selection is. */
    fun insertImage(uri: Uri) {
        val office = documentView as? DocumentViewOffice ?: return
        val imgPath = FileUtils.exportContentUri(requireContext(), uri)
        if (imgPath != null && office.canBeInserted(imgPath)) {
            office.doInsertImage(imgPath)
            office.addDeleteOnClose(imgPath)
        } else {
            Toast.makeText(requireContext(), R.string.phoenix_ui_insert_image_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        documentView = null
        super.onDestroyView()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0

        /** Tells the user of a failed editor action in a dialog with one OK button. */
        @JvmStatic
        fun showErrorDialog(fragment: BaseEditorFragment, message: String?) {
            val context = fragment.context ?: return
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
