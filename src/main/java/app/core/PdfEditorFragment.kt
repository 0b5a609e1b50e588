/*
 * Hosts a PDF document view inside the shared editor screen and connects its toolbar tabs,
 * shortcut buttons and signature flow to it. initData must run first, because it casts the base
 * view into documentView2, and every PDF-specific action goes through that nullable field and does
 * nothing while it is null. onDocumentChanged reads the view's modes and the local authorEnabled
 * flag to tint the shortcut buttons. Signatures come back from the picker or drawing fragments as
 * a file path, which saveSignaturePath stores in the general preferences before it switches the
 * view into e-signature mode and taps it.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Color
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.artifex.solib.SOPreferences
import com.artifex.sonui.editor.DocumentViewPdf
import com.office.word.editer.document.pdf.reader.R
import java.io.File
import java.io.FileOutputStream

class PdfEditorFragment() : DocumentEditorFragment(),
    PdfToolbarActions, PdfSignatureActions {

    /**
     * Typed alias of the base documentView, set in initData; the cast there throws unless the base
     * view is a DocumentViewPdf.
     */
    private var documentView2: DocumentViewPdf? = null
    /**
     * Set only by the dialog callback in reset and read only to tint the author shortcut.
     */
    private var authorEnabled = false

    /**
     * Each tab fragment is built once per editor, gets an empty arguments bundle and this editor
     * as its listener, and becomes a pager page in setupToolbarListeners.
     */
    private val fileFragment = BottomFileFragment().apply {
        actionListener = this@PdfEditorFragment
        passwordListener = this@PdfEditorFragment
        arguments = Bundle()
    }

    private val annotateFragment = AnnotateTabFragment().apply {
        callback = this@PdfEditorFragment
        arguments = Bundle()
    }

    private val signatureFragment = SignatureTabFragment().apply {
        callback = this@PdfEditorFragment
        arguments = Bundle()
    }

    private val pageFragment = PageToolFragment().apply {
        host = this@PdfEditorFragment
        callback = null
        arguments = Bundle()
    }

    /**
     * Makes onDocumentOpened act on the first open only, so the signature request from the launch
     * intent runs once.
     */
    private var firstResume = true

    /**
     * Hex string passed to Color.parseColor in applyTextHighlight; setTitle replaces it, and a
     * string parseColor can't read makes that call throw.
     */
    private var highlightColor = "#FFD600"

    override fun initData() {
        super.initData()
        documentView2 = documentView as DocumentViewPdf
    }

    override fun getScreenTitle(): String {
        return "PDFEditorFm"
    }

    override fun getSwitchTrackRes(): Int {
        return R.drawable.r8_switch_track_pdf
    }

    override fun getToolbarColor(): Int {
        return ContextCompat.getColor(getAppContext(), R.color.color_pdf_toolbar)
    }

    override fun getSelectionRes(): Int {
        return R.drawable.r0_edit_selection_pdf
    }

    override fun deleteSelection() {
        documentView2?.deleteSelection()
    }

    /**
     * Shows the author dialog. The first callback writes the chosen value back as the view's
     * author, and the second stores the on/off state and refreshes the shortcut tints. Both
     * callbacks cast their arguments, so the dialog must pass a String and a Boolean.
     */
    override fun reset() {
        AuthorDialog(
            getAppContext(),
            documentView?.author,
            { value -> documentView?.author = value as String },
            { active ->
                authorEnabled = active as Boolean
                onDocumentChanged()
            },
            6
        ).show()
    }

    override fun setTitle(color: String) {
        super.setTitle(color)
        // The new colour only takes effect on the next applyTextHighlight call.
        highlightColor = color
    }

    override fun applyTextHighlight() {
        // The colour is set before highlighting so that the selection gets the current colour.
        documentView2?.setTextHighlightColor(Color.parseColor(highlightColor))
        documentView2?.highlightSelection()
    }

    override fun onDocumentOpened() {
        // Any exception in this block is swallowed. firstResume is cleared before the intent
        // check, so a later open never starts the signature flow again, even if the extra is still
        // set.
        runCatching {
            if (firstResume) {
                firstResume = false
                if (activity?.intent?.getBooleanExtra("open_document_signature", false) == true) {
                    createESignature()
                    enterEditMode()
                }
            }
        }
    }

    override fun onDocumentChanged() {
        // Each tint is the toolbar colour while its mode is on and null otherwise; a null
        // documentView2 counts as off because every check compares with true.
        binding?.editDocumentBinding?.shortcutBinding?.apply {
            val drawMode = documentView2?.isDrawModeOn() == true
            btnShortDraw.imageTintList =
                if (drawMode) ColorStateList.valueOf(getToolbarColor()) else null
            // The remove shortcut is enabled only while the view reports a selection it can
            // delete.
            btnShortRemove.setEnabledWithAlpha(documentView2?.canDeleteSelection() == true)
            btnShortNote.imageTintList =
                if (documentView2?.isNoteModeOn() == true) ColorStateList.valueOf(getToolbarColor()) else null
            btnShortHighlight.imageTintList =
                if (documentView2?.isTextHighlightModeOn() == true) ColorStateList.valueOf(getToolbarColor()) else null
            btnShortAuthor.imageTintList =
                if (authorEnabled) ColorStateList.valueOf(getToolbarColor()) else null
        }
    }

    override fun setupExtraViews() {
        binding?.editDocumentBinding?.shortcutBinding?.apply {
            btnShortDraw.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_draw", intentPath, purchaseState)
                // active starts true, so with no view the on state is requested; otherwise it is
                // the inverse of the current draw state, e.g. drawing on gives false.
                var active = true
                documentView2?.let {
                    val isDrawModeOn = it.isDrawModeOn()
                    active = !isDrawModeOn
                }
                setMuted(active)
            }
            btnShortRemove.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_remove_draw", intentPath, purchaseState)
                documentView2?.deleteSelection()
            }
            btnShortHighlight.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_highlight", intentPath, purchaseState)
                documentView2?.highlightSelection()
            }
            btnShortESign.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_e_sign", intentPath, purchaseState)
                createESignature()
            }
            btnShortNote.setOnClickWithCallback {
                // Returns before logging, so a tap with no view records no event.
                if (documentView2 == null) return@setOnClickWithCallback
                AnalyticsLogger.logEvent(context, "click_short_note", intentPath, purchaseState)
                // Passes false when note mode is already on and true otherwise.
                if (documentView2?.isNoteModeOn() == true) {
                    setFullscreen(false)
                } else {
                    setFullscreen(true)
                }
            }
            btnShortAuthor.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_author", intentPath, purchaseState)
                reset()
            }
        }
    }

    override fun setupToolbarListeners() {
        // Tabs are added in this order (file, annotate, signature, page) before the base setup
        // runs, so the base setup sees all four pages.
        toolPagerAdapter?.addFragmentWithTitle(fileFragment, getStringOrEmpty(R.string.file))
        toolPagerAdapter?.addFragmentWithTitle(annotateFragment, getStringOrEmpty(R.string.annotate))
        toolPagerAdapter?.addFragmentWithTitle(signatureFragment, getStringOrEmpty(R.string.signature))
        toolPagerAdapter?.addFragmentWithTitle(pageFragment, getStringOrEmpty(R.string.page))
        super.setupToolbarListeners()
    }

    override fun getToolbarItems(): List<Pair<String, String>> {
        // make sure the shared guide configuration exists
        if (TutorialHolder.manager == null) {
            // Double-checked creation: the outer check skips the lock when an instance exists, and
            // the inner check under the lock stops two threads from each creating one.
            var manager = TutorialManager.instance
            if (manager == null) {
                synchronized(TutorialManager) {
                    if (TutorialManager.instance == null) {
                        TutorialManager.instance = TutorialManager()
                    }
                    manager = TutorialManager.instance!!
                }
            }
            TutorialHolder.manager = manager
        }
        // Throws if the holder is still null at this point.
        TutorialHolder.manager!!
        // Builds four label and video pairs in display order; a fresh list is returned on each
        // call.
        val list = ArrayList<Pair<String, String>>()
        list.add(Pair("Highlight", "https://media.example/video/pdf_highlight_45.mp4"))
        list.add(Pair("Note", "https://media.example/video/pdf_note_45.mp4"))
        list.add(Pair("Save As", "https://media.example/video/pdf_save_as_45.mp4"))
        list.add(Pair("Signature", "https://media.example/video/pdf_signer_45.mp4"))
        return list
    }

    override fun setupNoteListener() {
        super.setupNoteListener()
        // Runs after the base setup, so editing is switched off last.
        documentView?.configOptions?.setEditingEnabled(false)
    }

    override fun openSignatureChooser() {
        // The bitmap argument is ignored, and a null path changes nothing.
        val drawSignature = fun(_: Bitmap?, path: String?) {
            path?.let {
                saveSignaturePath(path)
                notifyFragments()
            }
        }
        addFragment(ImagePickerFragment().apply {
            arguments = Bundle()
            resultCallback = drawSignature
        })
    }

    override fun createESignature() {
        // Clears the text and drawing selections before the drawing fragment opens.
        documentView2?.clearSelection()
        documentView2?.clearDrawSelection()
        val postSign = object : ResultCallback<Bitmap> {
            override fun onResult(result: Any?) {
                // The cast throws if the result is not a Bitmap.
                val bitmap = result as Bitmap
                context?.let {
                    val folder = File("${it.getExternalFilesDir(null)?.path}${File.separator}signature").apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    // The millisecond timestamp makes each saved file name distinct, in the form
                    // eSign_<millis>.png.
                    val signPath = "${folder.path}${File.separator}eSign_${System.currentTimeMillis()}.png"
                    var saved = false
                    try {
                        // saved holds the result of compress; an exception while opening or
                        // writing leaves it false, and use closes the stream in both cases.
                        saved = FileOutputStream(signPath).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        }
                    } catch (e: Exception) {
                    }
                    // On success the path is stored and the tabs are refreshed; on failure only
                    // the event is logged.
                    if (saved) {
                        saveSignaturePath(signPath)
                        notifyFragments()
                        AnalyticsLogger.logEvent(context, "create_e_signature_success", intentPath, purchaseState)
                    } else {
                        AnalyticsLogger.logEvent(context, "create_e_signature_failure", intentPath, purchaseState)
                    }
                }
            }
        }
        addFragment(CreateSignatureFragment().apply {
            arguments = Bundle()
            resultCallback = postSign
        })
    }

    override fun openPasswordSetFragment() {
        (filePath ?: intentPath)?.let {
            val postAction = object : InstanceRef<PdfPasswordSetFragment> {
                override fun onPasswordSet(result: PdfPasswordSetFragment) {
                    // Saves the current document first, then opens the protected file whose path
                    // the password fragment left in pendingPassword.
                    documentView?.save { _, _, _ ->
                        activity?.openDocument(result.pendingPassword, PasswordFileOpener(result), 2)
                    }
                }

                override fun onPasswordCancelled(fragment: PdfPasswordSetFragment) {
                    // Cancelling removes the password fragment from the back stack.
                    popBackStack()
                }
            }
            val bundle = bundleOf("keyPath" to it)
            val passwordFragment = PdfPasswordSetFragment()
            passwordFragment.arguments = bundle
            passwordFragment.instanceRef = postAction
            addFragment(passwordFragment)
        }
    }

    override fun startSignatureMode() {
        documentView2?.onSignatureMode()
        // Enters signature mode, then taps at the horizontal centre and one third of the height,
        // e.g. a 1080×1920 view gets a tap at (540, 640).
        documentView2?.let { docView -> docView.doSingleTap(docView.width / 2f, (documentView2?.height ?: 0) / 3f) }
    }

    override fun goToNextSignature() {
        documentView2?.findNextSignature()
    }

    override fun goToPreviousSignature() {
        documentView2?.findPreviousSignature()
    }

    /**
     * Does nothing without a context. Otherwise it stores the path under the eSignaturePath key,
     * enters e-signature mode and taps at the centre and height / 2.5, e.g. 1920 tall gives y =
     * 768.
     */
    private fun saveSignaturePath(path: String) {
        context?.let {
            SOPreferences.setStringPreference(
                SOPreferences.getPreferencesObject(it, "general"),
                "eSignaturePath",
                path
            )
            documentView2?.onESignatureMode()
            documentView2?.let { docView -> docView.doSingleTap(docView.width / 2f, (documentView2?.height ?: 0) / 2.5f) }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
