/*
 * Hosts a DocumentView in an Android fragment, starts it from a session, a saved file state or a
 * Uri, and runs the close, save, save-as, PDF export, print and share flows around it. onCreate
 * registers the file chooser launcher and creates a temp folder. onStart then runs setupUI and
 * finishStart once; finishStart wires the document listeners and starts loading. Subclasses fill
 * in the open hooks (showUI, hideUI, updateUI, getMenuOptionsView and the others), which the base
 * class calls but mostly leaves empty. The built-in save, print, share and export paths share
 * mSaveInProgress, return early while it is set, and clear it in their completion callbacks. When
 * Utilities.getDataLeakHandlers returns a handler, most of these operations are passed to it
 * instead.
 */
package com.artifex.sonui.phoenix

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView

import androidx.core.content.res.ResourcesCompat

import com.artifex.solib.ArDkUtils
import com.artifex.solib.ConfigOptions
import com.artifex.solib.FileUtils
import com.artifex.solib.SODocSaveListener
import com.artifex.sonui.editor.DocumentListener
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.NUIDocView
import com.artifex.sonui.editor.NUIView
import com.artifex.sonui.editor.SODocSession
import com.artifex.sonui.editor.SOFileState
import com.artifex.sonui.editor.SOSaveAsComplete
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoButtonBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoOptionsBinding

import java.io.File
import java.util.UUID

/**
 * Open so a subclass can supply the panels, menus and footers that the hooks below reach. Its file
 * work depends on the temp folder set up in onCreate and on the start arguments set before
 * onStart.
 */
open class DocumentFragment : Fragment() {
    private val debugTag = "DocumentFragment"

    // files
    var documentFolder = String()
    /**
     * Set in finishStart from the session, the file state or the Uri. updateFooter shows it, and
     * openFileBrowser derives the chooser's MIME type from it.
     */
    var filename = String()
    /**
     * onSaveButton reads its scheme to choose between copying to a content Uri and a plain save,
     * so it must be set by then. After a successful Save As it is replaced with the chosen Uri.
     */
    var originalFileUri: Uri? = null

    // these are for file operations triggered from the menu
    val BROWSER_OPEN = 1
    /**
     * Action codes for openFileBrowser. Every code other than BROWSER_OPEN launches
     * ACTION_CREATE_DOCUMENT; the PDF and text codes also fix the MIME type.
     */
    val BROWSER_SAVE = 2
    val BROWSER_SAVE_PDF = 3
    val BROWSER_EXPORT_TXT = 4

    /**
     * Alpha values that mark buttons as enabled or greyed out in the footer, the menu and the page
     * info options.
     */
    val enabledAlpha = 1.0f
    val disabledAlpha = 0.5f

    // file args to start
    var isTemplate = false
    /**
     * finishStart checks these in a fixed order: createSession first, then state, then
     * originalFileUri. When createSession is true, session must be non-null.
     */
    var createSession = false
    var session: SODocSession? = null
    var state: SOFileState? = null
    /**
     * Passed to DocumentView.start only on the session path.
     */
    var foreignData: String? = null
    var customDocData: String? = null
    var defaultActivity: DefaultUIActivity? = null

    /**
     * Every method here uses it, so it must be assigned before onStart calls finishStart. setupUI
     * runs just before finishStart and can assign it.
     */
    lateinit var mDocumentView: DocumentView

    // document view scroll and scale state
    var scale = 0f
    /**
     * Copied from the document listener's onViewChanged before the onViewChanged hook runs, so
     * subclasses read current values there.
     */
    var scrollX: Int = 0
    var scrollY: Int = 0
    var selectionRect: Rect? = null

    // flags
    var setupDone = false
    /**
     * Ensures onSomePagesLoaded and the page change listener are installed only on the first
     * onPageLoaded.
     */
    var somePagesLoaded = false
    /**
     * Set before an asynchronous save, print, share or export starts and cleared in its callback,
     * so a second request made meanwhile returns without doing anything.
     */
    private var mSaveInProgress = false
    var started = false
    /**
     * When true, aboutToClose skips the panel, keyboard and unsaved-changes checks and exits at
     * once.
     */
    var quickExit = false

    /**
     * Nullable backing fields for the non-null getters at the end of the class, which throw if
     * read before being set. updateUI treats a null _pagesViewInfoOptionsBinding as setup still
     * unfinished. setupPagesView inflates only the button binding but reads the options binding,
     * so the options binding must already be set when it runs.
     */
    var _fileOperationsBinding: FileOperationsBinding? = null
    var _pagesViewInfoButtonBinding: PagesViewInfoButtonBinding? = null
    var _pagesViewInfoOptionsBinding: PagesViewInfoOptionsBinding? = null

    // annotation color
    var annotationColor = Color.parseColor("#FFFF0000")

    // these are for file operations triggered from the menu
    interface OnFileChosenListener {
        // Receives true with the returned Uri when the chooser ends with RESULT_OK; that Uri can
        // still be null if the result has no data. Receives false and null otherwise.
        fun done(success: Boolean?, uri: Uri?)
    }
    /**
     * Holds only the latest listener. A second openFileBrowser call made before a result arrives
     * replaces the first listener, which is then never called.
     */
    private var fileChosenListener: OnFileChosenListener? = null
    /**
     * Registered in onCreate. While it is null, openFileBrowser launches nothing and the listener
     * is never called.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null

    // method for the fragment to remove any temp files it no longer needs.
    fun deleteTempFiles() {
        // documentFolder stays empty until onCreate sets it, so this does nothing before then.
        if (documentFolder.isNotEmpty()) {
            FileUtils.deleteRecursive(documentFolder, false)
        }
    }

    // Called when the user wants to leave the document, from the close button or a back press.
    open fun aboutToClose() {
        // Skip all checks and leave straight away.
        if (quickExit) {
            exit()
            return
        }

        // Dismiss whichever panel is open first; only one is handled per call.
        val styleFormatterFragment = getStyleFormatterFragment()
        // Checks run in this order: style formatter, search panel, menu, keyboard, then the
        // unsaved-changes prompt. The first one that matches ends the call.
        if (styleFormatterFragment != null && styleFormatterFragment.visibility == View.VISIBLE) {
            // Whenever the container is visible, a StyleFormatterFragment must be registered under
            // this tag, or the cast fails.
            val styleFormatter =
                childFragmentManager.findFragmentByTag("style_formatter_fragment") as StyleFormatterFragment
            styleFormatter.onHide()
            getStyleFormatterFragment()?.visibility = View.INVISIBLE
            return
        }

        val searchFragment = getSearchFragment()
        if (searchFragment != null && searchFragment.visibility == View.VISIBLE) {
            // If SearchFragment.instance is null, nothing is closed, but the call still returns
            // without exiting.
            SearchFragment.instance?.closeSearch()
            return
        }

        val menuView = getMenuOptionsView()
        if (menuView != null && menuView.visibility == View.VISIBLE) {
            hideMenuOptions()
            return
        }

        if (mDocumentView.isKeyboardVisible) {
            // hide the keyboard if it is showing.
            Utilities.hideKeyboard(context)
            return
        }

        // Only a modified document gets the dialog. Save, continue editing and discard are the
        // three ways out.
        if (mDocumentView.isDocumentModified) {
            val builder =
                AlertDialog.Builder(ContextThemeWrapper(context, R.style.Theme_ModernUI_Dialog))
            builder.setTitle(getString(R.string.phoenix_ui_exit_confirmation_title))
            builder.setPositiveButton(getString(R.string.phoenix_ui_save_changes))
            { dialog, _ ->
                dialog.cancel()
                // The base doTemplateCheckOnClose returns false, so the base class always goes to
                // onSaveButton. A subclass returning true sends templates to Save As.
                if (doTemplateCheckOnClose()) {
                    // With no session or no file state, the document is treated as a template and
                    // goes to Save As.
                    val template = session?.fileState?.isTemplate ?: true
                    if (template) {
                        // exit runs here only after a Save As that reports success; a plain save
                        // below to a content Uri calls exit through doneRunnable whether the save
                        // worked or not, while a save by file path calls it only on success.
                        onSaveAsButton(Runnable { exit() })
                        return@setPositiveButton
                    }
                }
                // onSaveButton returns at once while another save is in progress, and then exit is
                // not called.
                onSaveButton { exit() }
            }
            builder.setNeutralButton(getString(R.string.phoenix_ui_continue_editing))
            { dialog, _ -> dialog.cancel() }
            builder.setNegativeButton(getString(R.string.phoenix_ui_discard_changes))
            { dialog, _ -> dialog.cancel(); exit() }
            val alert = builder.create()
            alert.show()
        } else {
            exit()
        }
    }

    fun exit(){

        // The document view is finished first, then the temp folder is emptied, then the host
        // activity is finished.
        mDocumentView.finish()

        // remove any temp files.
        deleteTempFiles()

        val activity = activity
        // If the fragment is no longer attached, activity is null and no activity is finished.
        activity?.finish()

    }

    /**
     * Throws a ClassCastException if the host activity is not a DefaultUIActivity.
     */
    val configOptions: ConfigOptions
        get() = (activity as DefaultUIActivity).docConfigOptions

    /**
     * Builds a password dialog. OK, the keyboard's Done action and the Enter key each pass the
     * typed text to providePassword through handlePasswordOk. The Cancel button calls
     * dialog.cancel, which fires the cancel listener, so cancelling closes the document.
     */
    fun handlePassword() {
        val builder = AlertDialog.Builder(context, R.style.Theme_ModernUI_Dialog)
        builder.setTitle(getString(R.string.phoenix_ui_password))
        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        builder.setView(input)
        builder.setPositiveButton(getString(R.string.phoenix_ui_dialog_okay))
        { _, _ -> handlePasswordOk(input) }
        builder.setNegativeButton(getString(R.string.phoenix_ui_dialog_cancel))
        { dialog, _ -> dialog.cancel() }
        // Cancelling, whether by the negative button or by dismissing the dialog, exits the
        // fragment, because the document cannot open without a password.
        builder.setOnCancelListener { _ -> exit() }
        val alert = builder.show()

        // Make the keyboard come up
        input.isFocusableInTouchMode = true
        input.requestFocus()
        // The listener returns false, so the Done action is not marked as consumed.
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                handlePasswordOk(input)
                alert.dismiss()
            }
            false
        }
        // Reacts only on ACTION_UP, so one Enter press submits once, not on both key down and key
        // up.
        alert.setOnKeyListener { _, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                handlePasswordOk(input)
                alert.dismiss()
            }
            false
        }
        val imm: InputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, 1)
    }

    /**
     * Order matters: the document config, the data leak handlers and the listeners are set before
     * start begins loading, so load callbacks such as onPasswordRequired and onPageLoaded reach
     * them.
     */
    private fun finishStart() {
        val instance = SearchFragment.instance
        instance?.prepare(mDocumentView)

        val configOptions = configOptions
        mDocumentView.setDocConfigOptions(configOptions)

        mDocumentView.setDocDataLeakHandler(Utilities.getDataLeakHandlers())

        // When the document view reports done, the fragment closes the activity through exit.
        mDocumentView.setDocStateListener(object : NUIView.DocStateListener {
            override fun docLoaded() {
            }

            override fun done() {
                exit()
            }
        })

        // Empties the temp folder before a new document starts, removing files left from an
        // earlier run.
        deleteTempFiles()

        mDocumentView.setDocumentListener(object : DocumentListener {
            override fun onDocCompleted() {
                Log.i(debugTag, "onDocCompleted")
                updateUI()
            }

            override fun onPageLoaded(pageNumber: Int) {
                // The page change listener is installed here, after the first page has loaded, not
                // during setup.
                if (!somePagesLoaded) {
                    somePagesLoaded = true
                    onSomePagesLoaded()
                    mDocumentView.setPageChangeListener { page ->
                        val pageCount = mDocumentView.pageCount
                        // page is zero-based; for example, page 0 of a 5-page document is
                        // formatted with 1 and 5.
                        val text = String.format(
                            getString(R.string.phoenix_ui_document_fragment_page_n_of_n),
                            page + 1,
                            pageCount
                        )
                        updatePageNumber(text)
                    }
                }
            }

            override fun onPasswordRequired() {
                Log.i(debugTag, "onPasswordRequired")
                handlePassword()
            }

            // Copies the new scale, scroll and selection into the fields before calling the
            // onViewChanged hook.
            override fun onViewChanged(
                scaleLocal: Float,
                scrollXLocal: Int,
                scrollYLocal: Int,
                rect: Rect?
            ) {
                scale = scaleLocal
                scrollX = scrollXLocal
                scrollY = scrollYLocal
                selectionRect = rect
                onViewChanged()
            }
        })

        mDocumentView.setShowLegacyUI(false)

        // A session comes first, then a saved file state, then a plain Uri. The first two set
        // originalFileUri to a file Uri built from a path, so onSaveButton takes its non-content
        // branch for them.
        if (createSession) {
            filename = session!!.fileName
            mDocumentView.start(session, null, foreignData)
            originalFileUri = Uri.fromFile(File((session!!.userPath)))
        }
        else if (state != null) {
            filename = state!!.fileName
            originalFileUri = Uri.fromFile(File((state!!.openedPath)))
            mDocumentView.start(state, null)
        } else {
            // On this path originalFileUri must already have been set by the caller.
            filename = FileUtils.fileNameFromUri(context, originalFileUri)
            mDocumentView.start(originalFileUri, 0, false, isTemplate)
        }
        mDocumentView.onResume()

        // Back navigation from the document view goes through aboutToClose; the lambda returns
        // true after calling it.
        mDocumentView.setGoBackHandler {
            aboutToClose()
            true
        }

        // Lets the document view trigger updateUI whenever its state changes.
        mDocumentView.setOnUpdateUI(Runnable { updateUI() })
    }

    /**
     * Subclass hook; onStart calls it once, just before finishStart.
     */
    open fun setupUI() {}

    open fun showUI() {}
    open fun hideUI() {}
    /**
     * Hides and then shows the UI again; used after search opens and after leaving full screen.
     */
    open fun resetUI() {
        hideUI()
        showUI()
    }

    // wrapper to set foreground color for buttons in documentFragment
    fun setButtonForegroundColor(
        btn: ImageButton,
        @ColorInt tintColor: Int
    ) {
        // The button's foreground must be a LayerDrawable; only its first layer is tinted.
        val layerDrawable: LayerDrawable = btn.foreground as LayerDrawable
        val drawable = layerDrawable.getDrawable(0)
        drawable.setTint(tintColor)
    }

    fun setIconSelected(
        icon: ImageButton,
        isSelected: Boolean = true
    ) {
        // A selected icon gets the inset background and the selected tint. Deselecting clears both
        // back to null.
        icon.isSelected = isSelected
        if (isSelected) {
            icon.setBackgroundResource(R.drawable.sodk_editor_mui_icon_inset_selected_bg)
            icon.imageTintList = ColorStateList.valueOf(
                ResourcesCompat.getColor(
                    resources,
                    R.color.ui_icon_selected_tint,
                    null
                )
            )
        } else {
            icon.background = null
            icon.imageTintList = null
        }
    }


    open fun updatePageNumber(text: String) {}

    /**
     * The close button is shown and wired only on a Chromebook and is removed from layout
     * everywhere else.
     */
    open fun setupCloseButton(button: ImageButton) {
        if (Utilities.isChromebook(context)) {
            button.visibility = View.VISIBLE
            button.setOnClickListener { aboutToClose() }
        } else {
            button.visibility = View.GONE
        }
    }

    open fun setupFooter(footer: FragmentContainerView) {
        // Undo and redo are hidden when editing is disabled, but their click listeners are still
        // set below.
        if (!configOptions.isEditingEnabled) {
            footer.findViewById<ImageButton>(R.id.buttonUndo)!!.visibility = View.GONE
            footer.findViewById<ImageButton>(R.id.buttonRedo)!!.visibility = View.GONE
        }
        footer.findViewById<ImageButton>(R.id.buttonUndo)!!.setOnClickListener { mDocumentView.undo() }
        footer.findViewById<ImageButton>(R.id.buttonRedo)!!.setOnClickListener { mDocumentView.redo() }
        footer.findViewById<ImageButton>(R.id.buttonThumbnailer)!!.setOnClickListener {
            // The thumbnail button toggles the page list between shown and hidden.
            if (mDocumentView.isPageListVisible) mDocumentView.hidePageList() else mDocumentView.showPageList()
        }
    }

    fun updateFooter(footer: FragmentContainerView) {
        // Refreshes the file name and greys out undo and redo according to canUndo and canRedo;
        // call it after edits.
        footer.findViewById<TextView>(R.id.fileName)!!.text = filename
        footer.findViewById<ImageButton>(R.id.buttonUndo)!!.apply {
            if (mDocumentView.canUndo()) {
                isEnabled = true
                alpha = enabledAlpha
            } else {
                isEnabled = false
                alpha = disabledAlpha
            }
        }
        footer.findViewById<ImageButton>(R.id.buttonRedo)!!.apply {
            if (mDocumentView.canRedo()) {
                isEnabled = true
                alpha = enabledAlpha
            } else {
                isEnabled = false
                alpha = disabledAlpha
            }
        }
    }

    /**
     * Hides the UI and zeroes the document view's margins so it fills the screen. The
     * enterFullScreen callback runs resetUI and updateUI when full screen ends.
     */
    fun setupFullScreenReader(button: ImageButton) {
        button.setOnClickListener {
            hideUI()
            Toast.makeText(
                activity,
                getString(R.string.phoenix_ui_fullscreen_warning),
                Toast.LENGTH_SHORT
            ).show()
            val docViewParams = mDocumentView.layoutParams as ViewGroup.MarginLayoutParams
            docViewParams.setMargins(0, 0, 0, 0)
            mDocumentView.layoutParams = docViewParams
            mDocumentView.enterFullScreen {
                resetUI()
                updateUI()
            }
        }
        // When full screen is disabled, the button is hidden, though its listener is already set.
        if (!configOptions.isFullscreenEnabled) {
            button.visibility = View.GONE
        }
    }

    // menu is optional.
    open fun getMenuOptionsView(): ScrollView? { return null }
    /**
     * Subclass hook that aboutToClose calls when the menu view is visible.
     */
    open fun hideMenuOptions() {}

    // menu is optional.
    open fun setupMenuOptions() {
        val configOptions = configOptions
        // A save from the menu only refreshes the UI afterwards; it does not close the document.
        fileOperationsBinding.menuBtnSave.setOnClickListener { onSaveButton { updateUI() } }
        fileOperationsBinding.menuBtnSave.visibility =
            if (configOptions.isSaveEnabled) View.VISIBLE else View.GONE

        // The save button is enabled only if the document has been modified and
        // is not a template.
        val currentSession = NUIDocView.currentNUIDocView()?.session
        val template =
            if (currentSession != null && currentSession.fileState != null) currentSession.fileState.isTemplate else true
        // Example: a modified document whose session has no file state counts as a template, so
        // Save stays greyed out.
        if (mDocumentView.isDocumentModified) {
            if (!template) {
                fileOperationsBinding.menuBtnSave.isEnabled = true
                fileOperationsBinding.menuBtnSave.alpha = enabledAlpha
            } else {
                fileOperationsBinding.menuBtnSave.isEnabled = false
                fileOperationsBinding.menuBtnSave.alpha = disabledAlpha
            }
        } else {
            fileOperationsBinding.menuBtnSave.isEnabled = false
            fileOperationsBinding.menuBtnSave.alpha = disabledAlpha
        }

        fileOperationsBinding.menuBtnSaveAs.setOnClickListener { onSaveAsButton(Runnable { updateUI() }) }
        fileOperationsBinding.menuBtnSaveAs.visibility =
            if (configOptions.isSaveAsEnabled) View.VISIBLE else View.GONE

        fileOperationsBinding.menuBtnSavePdf.setOnClickListener { onSaveAsPdfButton() }
        // When shouldConfigureSaveAsPDFButton is false, visibility is left as the layout set it.
        // The share-as-PDF button below is forced to GONE in that case.
        if (mDocumentView.shouldConfigureSaveAsPDFButton()) {
            fileOperationsBinding.menuBtnSavePdf.visibility =
                if (configOptions.isSaveAsPdfEnabled) View.VISIBLE else View.GONE
        }

        fileOperationsBinding.menuBtnPrint.setOnClickListener { onPrintButton() }

        // Print is shown if either plain or secure printing is enabled.
        if (configOptions.isPrintingEnabled || configOptions.isSecurePrintingEnabled) {
            fileOperationsBinding.menuBtnPrint.visibility = View.VISIBLE
        } else {
            fileOperationsBinding.menuBtnPrint.visibility = View.GONE
        }

        fileOperationsBinding.menuBtnShare.setOnClickListener { onShareButton() }
        fileOperationsBinding.menuBtnShare.visibility =
            if (configOptions.isShareEnabled) View.VISIBLE else View.GONE

        fileOperationsBinding.menuBtnOpenIn.setOnClickListener { onOpenInButton() }
        fileOperationsBinding.menuBtnOpenIn.visibility =
            if (configOptions.isOpenInEnabled) View.VISIBLE else View.GONE

        fileOperationsBinding.menuBtnShareAsPdf.setOnClickListener { onShareAsPdfButton() }
        if (mDocumentView.shouldConfigureShareAsPDFButton()) {
            fileOperationsBinding.menuBtnShareAsPdf.visibility =
                if (configOptions.isShareAsPDFEnabled) View.VISIBLE else View.GONE
        } else {
            fileOperationsBinding.menuBtnShareAsPdf.visibility = View.GONE
        }
    }

    // menu is optional.
    open fun printFileNameInFooter() {}

    // Search view fragment is optional.
    open fun getSearchFragment(): FragmentContainerView? { return null }

    /**
     * Opening search resets the UI, shows the panel, focuses its input and pushes the document
     * view down by the panel height, or by 0 if there is no SearchFragment instance. Closing hides
     * the panel and removes the margin.
     */
    open fun setupSearch(button: ImageButton) {
        button.setOnClickListener {
            resetUI()
            getSearchFragment()?.visibility = View.VISIBLE
            SearchFragment.instance?.focusInput()
            updateDocumentViewConstraints(SearchFragment.instance?.panelHeight ?: 0)
        }
        // The listener is attached only if SearchFragment.instance exists when setupSearch runs.
        SearchFragment.instance?.mSearchListener = (object : SearchFragment.SearchListener {
            override fun onClose() {
                getSearchFragment()?.visibility = View.GONE
                updateDocumentViewConstraints(0)
            }

            override fun searchForward(searchText: String) {
                mDocumentView?.searchForward(searchText)
            }

            override fun searchBackward(searchText: String) {
                mDocumentView?.searchBackward(searchText)
            }
        })
    }

    // style formatter fragment is optional.
    open fun getStyleFormatterFragment(): FragmentContainerView? {return null}

    // method for cases where pages view needs to be enabled
    open fun setupPagesView(
        inflater: LayoutInflater,
        infoLayout: LinearLayout,
        infoDialoglayout: LinearLayout,
        blockerView: FrameLayout
    ) {
        // build and attach page info button
        _pagesViewInfoButtonBinding = PagesViewInfoButtonBinding.inflate(inflater, infoLayout)
        // Shows the info area that holds the newly inflated button.
        infoLayout.visibility = View.VISIBLE

        // Show the reflow option if the document supports it
        if (mDocumentView.hasReflow()) pagesViewInfoOptionsBinding.infoReflowContainer.visibility = View.VISIBLE

        // Add button click behaviour
        pagesViewInfoButtonBinding.infoButton.setOnClickListener {
            // The blocker view covers the page while the dialog is open. Tapping it hides both
            // through hidePageViewInfoDialog; this listener is set again each time the dialog
            // opens.
            blockerView.visibility = View.VISIBLE
            infoDialoglayout.visibility = View.VISIBLE
            blockerView.setOnClickListener { hidePageViewInfoDialog(infoDialoglayout, blockerView) }
        }
        pagesViewInfoOptionsBinding.infoBtnFirstPage.setOnClickListener { mDocumentView.firstPage() }
        pagesViewInfoOptionsBinding.infoBtnLastPage.setOnClickListener { mDocumentView.lastPage() }
        // Previous and next move through the view history, not through pages; updateUI enables
        // them from hasPreviousHistory and hasNextHistory.
        pagesViewInfoOptionsBinding.infoBtnPreviousPage.setOnClickListener { mDocumentView.historyPrevious() }
        pagesViewInfoOptionsBinding.infoBtnNextPage.setOnClickListener { mDocumentView.historyNext() }
        // The switch's checked state is ignored; the new mode is chosen from the current flowMode
        // alone.
        pagesViewInfoOptionsBinding.infoSwitchReflow.setOnCheckedChangeListener { _, _ ->
            // flow mode 1 switches to reflow, any other mode back to normal
            if (mDocumentView.flowMode == 1) mDocumentView.setFlowModeReflow()
            else mDocumentView.setFlowModeNormal()
        }
    }

    fun hidePageViewInfoDialog(
        infoDialoglayout: LinearLayout,
        blockerView: FrameLayout
    ) {
        // The blocker is made invisible and the dialog is removed from layout, undoing what the
        // info button showed.
        blockerView.visibility = View.INVISIBLE
        infoDialoglayout.visibility = View.GONE
    }

    private fun handlePasswordOk(input: EditText) {
        // Hands the typed text to the document view, which retries opening the document with it.
        mDocumentView.providePassword(input.text.toString())
    }

    /**
     * With a data leak handler, the document goes to its openInHandler with the file name from
     * originalFileUri. Otherwise the shared copy is offered through an ACTION_VIEW chooser.
     */
    fun onOpenInButton() {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null) {
            val doc = NUIDocView.currentNUIDocView().session.doc
            if (doc != null) currentHandler.openInHandler(
                FileUtils.fileNameFromUri(
                    activity,
                    originalFileUri
                ), doc
            )
        } else {
            shareInternal(Intent.ACTION_VIEW)
        }
    }

    /**
     * A data leak handler takes over printing completely. Otherwise the document view prints under
     * a derived name. Example: "report.docx" gives "report - printed.pdf", and a name with no dot,
     * such as "notes", gives "notes - printed.pdf".
     */
    fun onPrintButton() {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null) {
            val session = NUIDocView.currentNUIDocView().session
            if (session != null) currentHandler.printHandler(session)
            return
        }

        if (mSaveInProgress) return
        val filenameWithoutExtension =
            FileUtils.fileNameFromUri(activity, originalFileUri).substringBeforeLast('.')
        val saveAs = "$filenameWithoutExtension - printed.pdf"

        mSaveInProgress = true
        // The callback has no result argument, so the completion toast is shown however printing
        // ended.
        mDocumentView.print(saveAs) {
            mSaveInProgress = false
            Toast.makeText(activity, R.string.phoenix_ui_print_complete, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * For a content Uri, the document is saved to a temp file and copied back to the Uri. For any
     * other scheme, the document view's own save is used. doneRunnable runs once the save and
     * postSave finish.
     */
    fun onSaveButton(doneRunnable: Runnable) {
        if (mSaveInProgress) return

        // originalFileUri must be non-null here, since its scheme picks the branch.
        val scheme = originalFileUri?.scheme!!

        // Copy the document to the location of the Document URI (if it was opened from the browser)
        // Otherwise do the normal save operation
        if (scheme == "content") {
            val waitSpinner = Utilities.createAndShowWaitSpinner(requireContext())

            mSaveInProgress = true
            // The temp copy gets a random name inside documentFolder, which deleteTempFiles
            // empties on exit.
            val savePath = File(documentFolder, UUID.randomUUID().toString()).absolutePath
            mDocumentView.saveTo(savePath) { success, _ ->
                waitSpinner.dismiss()

                // saveTo reports 0 for success; any other value is treated as a failed save.
                if (success == 0) {
                    if (FileUtils.copyLocalToUri(context, savePath, originalFileUri!!)) {
                        updateUI()
                        Toast.makeText(
                            activity,
                            R.string.phoenix_ui_save_complete,
                            Toast.LENGTH_SHORT
                        ).show()
                        // Inform the data leak handler, if it wants to do anything after save
                        postSave(Runnable {
                            // The flag is cleared only after postSave finishes, so no new save can
                            // start while the data leak handler is still working.
                            mSaveInProgress = false
                            doneRunnable.run()
                        })
                    } else {
                        Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT)
                            .show()
                        mSaveInProgress = false
                        doneRunnable.run()
                    }
                } else {
                    Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT)
                        .show()
                    mSaveInProgress = false
                    doneRunnable.run()
                }

                // Runs after every branch, so a successful save refreshes the UI twice.
                updateUI()
            }
        } else {
            mSaveInProgress = true
            // Here the callback receives a Boolean rather than an error code.
            mDocumentView.save { saved ->
                updateUI()
                if (!saved) {
                    Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT)
                        .show()
                    mSaveInProgress = false
                    return@save
                }
                Toast.makeText(
                    activity,
                    R.string.phoenix_ui_save_complete,
                    Toast.LENGTH_SHORT
                ).show()
                postSave(Runnable {
                    mSaveInProgress = false
                    doneRunnable.run()
                })
            }
        }
    }

    /**
     * Runs whenDone at once when there is no data leak handler. Otherwise it waits for the
     * handler's postSaveHandler to complete, reloading the document only if the handler reports
     * error 0.
     */
    private fun postSave(whenDone: Runnable) {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler == null) {
            whenDone.run()
            return
        }

        currentHandler.postSaveHandler(object : SOSaveAsComplete() {
            override fun onComplete(error: Int, result: String) {
                if (error == 0) mDocumentView.reload()
                // whenDone runs whatever error the handler reports, so callers always get their
                // flag cleared.
                whenDone.run()
            }

            override fun onFilenameSelected(filePath: String): Boolean = true
        })
    }

    /**
     * With a data leak handler, saveAsHandler does the work; on error 0 the document is reloaded,
     * originalFileUri becomes the returned result and savedRunnable runs. Without one, the user
     * picks a target, the document is saved to its internal path and that file is copied to the
     * chosen Uri.
     */
    fun onSaveAsButton(savedRunnable: Runnable? = null) {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null) {
            val doc = NUIDocView.currentNUIDocView().session.doc
            // The handler path runs even while mSaveInProgress is set and never touches that flag.
            if (doc != null) currentHandler.saveAsHandler(FileUtils.fileNameFromUri(activity, originalFileUri), doc,
                object : SOSaveAsComplete() {
                override fun onComplete(error: Int, result: String) {
                    if (error == 0) {
                        mDocumentView.reload()
                        originalFileUri = Uri.parse(result)
                        printFileNameInFooter()
                        savedRunnable?.run()
                    }
                }

                override fun onFilenameSelected(filePath: String): Boolean = true
            })
            return
        }

        if (mSaveInProgress) return

        // No saveAsName is passed, so the chooser gets no suggested title.
        openFileBrowser(BROWSER_SAVE, object : OnFileChosenListener {
            override fun done(success: Boolean?, uri: Uri?) {
                // A cancelled chooser does nothing, and mSaveInProgress was never set.
                if (success == true) {
                    if (uri != null) {
                        val currentSODocSession = NUIDocView.currentNUIDocView().session
                        val currentFileState = currentSODocSession.fileState
                        val waitSpinner = Utilities.createAndShowWaitSpinner(requireContext())

                        mSaveInProgress = true
                        // Saves into the file state's internal path first; the copy to the chosen
                        // Uri is made from there.
                        val filePath = currentFileState.internalPath

                        doInternalSave(filePath) { error, _ ->
                            waitSpinner.dismiss()
                            if (error == 0) {
                                if (FileUtils.copyLocalToUri(context, filePath, uri)) {
                                    // On success the file state takes the path behind the new Uri,
                                    // and the footer shows the new name.
                                    currentFileState.userPath = FileUtils.getFilePathFromContentUri(requireContext(), uri)
                                    originalFileUri = uri
                                    printFileNameInFooter()
                                    mDocumentView.reload(currentFileState.internalPath)
                                    Toast.makeText(
                                        activity,
                                        R.string.phoenix_ui_save_complete,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    savedRunnable?.run()
                                } else {
                                    Toast.makeText(
                                        activity,
                                        R.string.phoenix_ui_save_error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                // A failed save clears userPath, so the share paths take their
                                // file name from openedPath.
                                currentFileState.userPath = null
                                Toast.makeText(
                                    activity,
                                    R.string.phoenix_ui_save_error,
                                    Toast.LENGTH_SHORT
                                )
                                    .show()
                            }
                            // Cleared after every outcome of the save callback.
                            mSaveInProgress = false
                        }
                    } else {
                        Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
    }

    /**
     * A data leak handler receives the document through saveAsPdfHandler. Otherwise the document
     * is exported to a temp PDF and copied to the Uri the user picks.
     */
    fun onSaveAsPdfButton() {

        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null) {
            val doc = NUIDocView.currentNUIDocView().session.doc
            if (doc != null)
                currentHandler.saveAsPdfHandler(FileUtils.fileNameFromUri(activity, originalFileUri), doc)
            return
        }

        if (mSaveInProgress) return
        // The document view is kept here and used when the chooser result arrives.
        val currentDocView = mDocumentView

        openFileBrowser(BROWSER_SAVE_PDF, object : OnFileChosenListener {
            override fun done(success: Boolean?, uri: Uri?) {
                if (success == true) {
                    if (uri != null) {
                        val waitSpinner = Utilities.createAndShowWaitSpinner(requireContext())
                        mSaveInProgress = true
                        // The exported PDF gets a random name in documentFolder before it is
                        // copied out.
                        val exportedPdf = File(documentFolder, UUID.randomUUID().toString()).absolutePath

                        currentDocView.exportTo(exportedPdf, "pdf") { error, _ ->
                            waitSpinner.dismiss()
                            if (error == 0) {
                                if (FileUtils.copyLocalToUri(context, exportedPdf, uri)) {
                                    Toast.makeText(
                                        activity,
                                        R.string.phoenix_ui_save_complete,
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                } else {
                                    Toast.makeText(
                                        activity,
                                        R.string.phoenix_ui_save_error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    activity,
                                    R.string.phoenix_ui_save_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            mSaveInProgress = false
                            updateUI()
                        }
                    } else {
                        Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // A cancelled chooser still refreshes the UI.
                    updateUI()
                }
            }
        })
    }

    /**
     * Moves the document view down by marginTop, keeps the value in mTopBarHeight and refreshes
     * the UI. Search calls it with the panel height on open and with 0 on close.
     */
    fun updateDocumentViewConstraints(marginTop: Int) {
        Log.i(debugTag, "updateDocumentViewConstraints, marginTop:$marginTop")
        mTopBarHeight = marginTop
        val docViewParams = mDocumentView.layoutParams as ViewGroup.MarginLayoutParams
        docViewParams.setMargins(0, marginTop, 0, 0)
        mDocumentView.layoutParams = docViewParams
        updateUI()
    }

    /**
     * With a data leak handler, shareHandler gets the document. Otherwise shareInternal sends a
     * copy through an ACTION_SEND chooser.
     */
    fun onShareButton() {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null) {
            val doc = NUIDocView.currentNUIDocView().session.doc
            if (doc != null) currentHandler.shareHandler(
                FileUtils.fileNameFromUri(
                    activity,
                    originalFileUri
                ), doc
            )
        } else {
            shareInternal(Intent.ACTION_SEND)
        }
    }

    /**
     * Always goes through sharePdfInternal, which checks for a data leak handler itself.
     */
    fun onShareAsPdfButton() {
        sharePdfInternal(Intent.ACTION_SEND)
    }
    /**
     * Saves the document to its internal path if modified, copies that file into a unique cache
     * folder and shares it through a FileProvider Uri in a chooser.
     */
    fun shareInternal(action: String) {
        if (mSaveInProgress) return
        val currentSODocSession = NUIDocView.currentNUIDocView().session
        if (currentSODocSession != null) {
            mSaveInProgress = true
            // Read before the save, so setHasChanges can restore it afterwards and the save made
            // for sharing leaves the document marked as changed.
            val modified = currentSODocSession.doc.hasBeenModified
            val currentFileState = currentSODocSession.fileState
            // Example: userPath "/docs/Report.docx" gives "Report.docx". If userPath is null, the
            // name comes from openedPath.
            val fileDerivedOfUri = if (currentFileState.userPath != null) File(currentFileState.userPath).name else File(currentFileState.openedPath).name
            // Each share gets its own folder, for example cache/share/<uuid>/, so repeated shares
            // of the same name do not collide.
            val path = "${this@DocumentFragment.requireContext().cacheDir.absolutePath}${File.separator}share${File.separator}${UUID.randomUUID()}${File.separator}"
            val outputPath = File(path + fileDerivedOfUri)
            outputPath.mkdirs()
            mDocumentView?.addDeleteOnClose(outputPath.absolutePath)
            val waitSpinner = Utilities.createAndShowWaitSpinner(requireContext())
            val filePath = currentFileState.internalPath

            // doInternalSave reports success at once if nothing has changed, so the existing
            // internal file is shared.
            doInternalSave(filePath) { error, code ->
                waitSpinner.dismiss()
                if (error == 0) {
                    currentFileState.setHasChanges(modified)
                    if (FileUtils.copyFile(filePath, outputPath.absolutePath, true)) {

                        // The authority is the package name plus ".provider", so it must match a
                        // FileProvider declared under that authority.
                        val outputUri = FileProvider.getUriForFile(this@DocumentFragment.requireContext(), requireContext().applicationContext.packageName + ".provider", outputPath)
                        // Only ACTION_SEND and ACTION_VIEW reach this call; for other actions
                        // intentForAction returns null.
                        val intent = intentForAction(action, outputUri)
                        requireActivity().startActivity(
                            Intent.createChooser(
                                intent!!,
                                resources.getString(R.string.phoenix_ui_share_with)
                            )
                        )
                    } else {
                        Toast.makeText(activity, R.string.phoenix_ui_share_error, Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    // The save's error code is placed into the format string for the toast.
                    val msg =
                        String.format(
                            resources.getString(R.string.phoenix_ui_error_saving_document_code),
                            code
                        )
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        .show()
                }
                mSaveInProgress = false
            }
        }
    }

    /**
     * Exports the current document straight to a PDF in a unique cache folder and shares it; no
     * save to the internal path is done first.
     */
    fun sharePdfInternal(action: String) {
        val currentHandler = Utilities.getDataLeakHandlers()
        if (currentHandler != null){
            val doc = NUIDocView.currentNUIDocView().session.doc
            if (doc != null) currentHandler.shareAsPdfHandler(FileUtils.fileNameFromUri(activity, originalFileUri), doc)
            return
        }
        if (mSaveInProgress) return
        val currentSODocSession = NUIDocView.currentNUIDocView().session
        if (currentSODocSession != null) {
            mSaveInProgress = true
            val currentFileState = currentSODocSession.fileState

            val fileDerivedOfUri = if (currentFileState.userPath != null){
                File(currentFileState.userPath).name
            } else {
                File(currentFileState.openedPath).name
            }
            val path = "${this@DocumentFragment.requireContext().cacheDir.absolutePath}${File.separator}share${File.separator}${UUID.randomUUID()}${File.separator}"
            // The PDF suffix is added after the full name, so "Report.docx" becomes
            // "Report.docx.pdf".
            val outputPath = File(path + fileDerivedOfUri + ".pdf")
            outputPath.mkdirs()
            mDocumentView?.addDeleteOnClose(outputPath.absolutePath)
            val waitSpinner = Utilities.createAndShowWaitSpinner(requireContext())
            mDocumentView.exportTo(outputPath.absolutePath, "pdf") { error, code ->
                waitSpinner.dismiss()
                if (error == 0) {

                    val outputUri =
                        FileProvider.getUriForFile(this@DocumentFragment.requireContext(), requireContext().applicationContext.packageName + ".provider", outputPath)
                    val intent = intentForAction(action, outputUri)
                    requireActivity().startActivity(
                        Intent.createChooser(
                            intent!!,
                            resources.getString(R.string.phoenix_ui_share_with)
                        )
                    )
                } else {
                    val msg =
                        String.format(
                            resources.getString(R.string.phoenix_ui_error_saving_document_code),
                            code
                        )
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT)
                        .show()
                }
                mSaveInProgress = false
            }
        }
    }

    // Shows the Android file browser configured for the requested
    // MIME type.
    //
    // action is BROWSER_OPEN for opening, or BROWSER_SAVE, BROWSER_SAVE_PDF
    // or BROWSER_EXPORT_TXT for saving.
    //
    // listener is called with true and the chosen Uri, or with false
    // and null if the request was cancelled.
    fun openFileBrowser(action: Int, listener: OnFileChosenListener, saveAsName: String? = null) {
        // Create an Intent to launch the file browser
        val intent: Intent

        // Only BROWSER_OPEN opens an existing document; every other code asks the user to create
        // one.
        if (action == BROWSER_OPEN) {
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        } else {
            intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        }

        // Set the file type and category.
        // if we are saving as pdf etc
        if (action == BROWSER_EXPORT_TXT) {
            intent.type = "text/plain"
        } else if (action == BROWSER_SAVE_PDF){
            intent.type = "application/pdf"
        } else {
            // For BROWSER_OPEN and BROWSER_SAVE, the type comes from the current file name.
            intent.type = Utilities.getMimeType(filename)
        }
        // Example: a BROWSER_SAVE whose file name gives no MIME type falls back to PDF and lists
        // the supported types as extra MIME types.
        if (intent.type == null) {
            intent.type = "application/pdf" // default to PDF
            intent.putExtra(Intent.EXTRA_MIME_TYPES, ArDkUtils.supportedMimeTypes())
        }

        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

        // Provide a file name, if one exists
        if (saveAsName != null)
            intent.putExtra(Intent.EXTRA_TITLE, saveAsName)

        // The listener is stored before launching, so onFileChooserResult can find it when the
        // result returns.
        fileChosenListener = listener
        resultLauncher?.launch(intent)
    }

    // Handles the result from the file browser
    private fun onFileChooserResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK){
            fileChosenListener?.let {
                // A RESULT_OK without data arrives as true with a null Uri; the save-as paths show
                // a save error for that.
                it.done(true, result.data?.data)
            }
        } else {
            fileChosenListener?.done(false, null)
        }
    }

    // Simulate the action of pressing the Delete key.
    fun processDeleteAction() {
        // A removable redaction takes priority; only when there is none is the selection deleted.
        if (mDocumentView.canRemoveRedaction()) {
            mDocumentView.redactRemove()
        } else {
            mDocumentView.deleteSelection()
        }
    }

    /**
     * The base class refreshes only the history navigation buttons; subclasses can add more. It
     * returns early until the page info options binding exists.
     */
    open fun updateUI() {
        // step out if UI hasn't finished setting up
        if (_pagesViewInfoOptionsBinding == null) return
        // Update the navigation buttons as necessary
        if (mDocumentView.hasPreviousHistory()) {
            pagesViewInfoOptionsBinding.infoBtnPreviousPage.isEnabled = true
            pagesViewInfoOptionsBinding.infoBtnPreviousPage.alpha = enabledAlpha
        } else {
            pagesViewInfoOptionsBinding.infoBtnPreviousPage.isEnabled = false
            pagesViewInfoOptionsBinding.infoBtnPreviousPage.alpha = disabledAlpha
        }
        if (mDocumentView.hasNextHistory()) {
            pagesViewInfoOptionsBinding.infoBtnNextPage.isEnabled = true
            pagesViewInfoOptionsBinding.infoBtnNextPage.alpha = enabledAlpha
        } else {
            pagesViewInfoOptionsBinding.infoBtnNextPage.isEnabled = false
            pagesViewInfoOptionsBinding.infoBtnNextPage.alpha = disabledAlpha
        }
    }

    /**
     * Hooks for subclasses: the first runs once when the first page loads, the second after each
     * view change.
     */
    open fun onSomePagesLoaded() {}
    open fun onViewChanged() {}

    /**
     * Returning true makes aboutToClose send templates, and documents without a file state, to
     * Save As instead of Save.
     */
    open fun doTemplateCheckOnClose(): Boolean {
        return false
    }

    /**
     * When the document is unmodified, the listener is called at once with 0, 0, which callers
     * read as success, so they copy the file already at savePath.
     */
    private fun doInternalSave(savePath: String, listener: SODocSaveListener) {
        // only save if the document has changed
        if (mDocumentView.isDocumentModified) mDocumentView.saveTo(
            savePath,
            listener
        ) else listener.onComplete(0, 0)
    }

    /**
     * Holds the latest top margin set by updateDocumentViewConstraints.
     */
    var mTopBarHeight = 0

    /**
     * Builds the chooser intent with read permission granted on the Uri. For ACTION_SEND the Uri
     * goes in EXTRA_STREAM; for ACTION_VIEW it is set as the data. Any other action returns null.
     */
    fun intentForAction(action: String, uri: Uri): Intent? {
        return if (action == Intent.ACTION_SEND) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The MIME type is derived from the Uri text, so it depends on the file name the share
            // paths put at its end.
            shareIntent.type = Utilities.getMimeType(uri.toString())
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent
        } else if (action == Intent.ACTION_VIEW) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_VIEW
            shareIntent.setDataAndType(uri, Utilities.getMimeType(uri.toString()))
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent
        } else {
            null
        }
    }

    /**
     * The result launcher is registered during creation, because the Activity Result API requires
     * registration before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onFileChooserResult)

        super.onCreate(savedInstanceState)
        val baseFolder: String = FileUtils.getTempPathRoot(context)
        // The folder path ends with a separator, so names placed inside it resolve directly below
        // it.
        documentFolder = baseFolder + File.separator + "_default_ui_temp_files" + File.separator
        File(documentFolder).mkdirs()
    }

    /**
     * The fragment has no view of its own; it returns null after handing itself to the host
     * DefaultUIActivity through setDocFragmentStartData.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity as DefaultUIActivity).setDocFragmentStartData(this)
        return null
    }

    override fun onStart() {
        super.onStart()
        // setupDone keeps a later onStart, such as after returning from the file chooser, from
        // setting up and starting the document again.
        if (!setupDone) {
            setupDone = true
            setupUI()
            finishStart()
        }
    }

    /**
     * These getters throw if read before their backing binding has been set.
     */
    val fileOperationsBinding: FileOperationsBinding
        get() = _fileOperationsBinding!!
    val pagesViewInfoButtonBinding: PagesViewInfoButtonBinding
        get() = _pagesViewInfoButtonBinding!!
    val pagesViewInfoOptionsBinding: PagesViewInfoOptionsBinding
        get() = _pagesViewInfoOptionsBinding!!
}
