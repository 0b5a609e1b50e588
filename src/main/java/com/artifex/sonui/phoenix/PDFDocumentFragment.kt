/*
 * Hosts a PDF document view inside a fragment and wires its header buttons, three mutually
 * exclusive ribbons (edit, redactions, signatures), a menu options panel, selection callout
 * widgets and a table of contents dialog. onCreateView inflates the bindings and hands the
 * document view to the activity. setupUI then looks up the child ribbon and tool fragments by tag
 * and prepares them, and onSomePagesLoaded re-wires the header and menu once pages exist. View
 * listeners call the companion object's functions, which forward to private handlers that call
 * back into the fragment instance passed to them. The binding is valid only between onCreateView
 * and onDestroyView, and the three lateinit ribbon fragments are assigned in setupUI, which must
 * run before updateUI, deselectRibbonUI or showMenuOptions touch them. Signed saves and text
 * exports both write to a random temp file in documentFolder, then copy it to the Uri the user
 * picked.
 */
package com.artifex.sonui.phoenix

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.FragmentContainerView

import com.artifex.solib.ArDkLib
import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.editor.NUIDocView
import com.artifex.sonui.editor.SOSaveAsComplete
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.FragmentPdfDocumentBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoOptionsBinding
import com.artifex.sonui.phoenix.pdf.DrawingToolsFragment
import com.artifex.sonui.phoenix.pdf.EditRibbonFragment
import com.artifex.sonui.phoenix.pdf.PdfLinkSelector
import com.artifex.sonui.phoenix.pdf.PlacementToolsFragment
import com.artifex.sonui.phoenix.pdf.RedactionsRibbonFragment
import com.artifex.sonui.phoenix.pdf.SignaturesRibbonFragment
import com.artifex.sonui.phoenix.pdf.TextToolsFragment

import java.io.File
import java.util.UUID

/**
 * Displays a PDF document in view or edit mode, with ribbons
 * for editing, redaction and signing.
 */
class PDFDocumentFragment : DocumentFragment() {
    /**
     * Tag for every Log call in this class, including those in the companion handlers, which read
     * it through fragment.debugTag.
     */
    private val debugTag = "PDFDocumentFragment"

    // view binding

    private var _binding: FragmentPdfDocumentBinding? = null
    /**
     * Non-null accessor for _binding; it throws NullPointerException if used before onCreateView
     * assigns _binding or after onDestroyView clears it, so a listener or callback that fires
     * after the view is destroyed would crash here.
     */
    private val binding get() = _binding!!

    // fragments

    private lateinit var editRibbonFragment: EditRibbonFragment
    private lateinit var redactionsRibbonFragment: RedactionsRibbonFragment
    private lateinit var signaturesRibbonFragment: SignaturesRibbonFragment

    // the view that displays the document

    internal val documentViewPdf: DocumentViewPdf
        get() = mDocumentView as DocumentViewPdf

    /**
     * Kept from onCreateView so that onSomePagesLoaded, which receives no inflater, can pass one
     * to setupPagesView.
     */
    private lateinit var mInflater: LayoutInflater

    // handlers for the header buttons, the menu options and the callout widgets

    companion object {

        // toggle the edit ribbon

        fun handleEditRibbonToggle(fragment: PDFDocumentFragment, button: View) {
            // Each public function here forwards to the private handler for the same action; the
            // fragment is passed in explicitly because companion members have no instance, and
            // every listener set in this class passes this.
            editRibbonButtonPressed(fragment, button)
        }

        fun onTocButtonClick(fragment: PDFDocumentFragment, button: View) {
            tocButtonPressed(fragment, button)
        }

        fun onAuthorNameFocusChanged(fragment: PDFDocumentFragment, view: View, hasFocus: Boolean) {
            authorNameFocusChanged(fragment, view, hasFocus)
        }

        fun onMoreButtonClick(fragment: PDFDocumentFragment, button: View) {
            moreButtonPressed(fragment, button)
        }

        fun onCalloutDeleteOrCopyClick(fragment: PDFDocumentFragment, button: View) {
            calloutDeleteOrCopyPressed(fragment, button)
        }

        fun onSignaturesRibbonToggleClick(fragment: PDFDocumentFragment, button: View) {
            signaturesRibbonButtonPressed(fragment, button)
        }

        fun onInfoWidgetClick(fragment: PDFDocumentFragment, button: View) {
            infoWidgetPressed(fragment, button)
        }

        fun onAuthorNameEditorAction(fragment: PDFDocumentFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            return authorNameEditorAction(fragment, view, actionId, event)
        }

        fun onRedactionsRibbonToggleClick(fragment: PDFDocumentFragment, button: View) {
            redactionsRibbonButtonPressed(fragment, button)
        }

        fun onExportPdfAsClick(fragment: PDFDocumentFragment, button: View) {
            exportPdfAsPressed(fragment, button)
        }

        fun onMenuBlockerClick(fragment: PDFDocumentFragment, view: View) {
            menuBlockerPressed(fragment, view)
        }

        fun onCalloutStyleClick(fragment: PDFDocumentFragment, button: View) {
            calloutStylePressed(fragment, button)
        }

        private fun editRibbonButtonPressed(fragment: PDFDocumentFragment, button: View) {
            // show/hide the edit ribbon
            button.isSelected = !button.isSelected
            // The selected flag is flipped before the toggle, so toggleEditRibbon reads the new
            // state: an unselected button becomes selected and the ribbon is shown. The cast
            // throws ClassCastException if this handler is attached to a view that is not an
            // ImageButton.
            fragment.toggleEditRibbon(button as ImageButton)
        }

        private fun redactionsRibbonButtonPressed(fragment: PDFDocumentFragment, button: View) {
            // show/hide the redactions ribbon
            button.isSelected = !button.isSelected
            // Same flip-then-toggle order as the edit ribbon, so toggleRedactionsRibbon sees the
            // new selected state.
            fragment.toggleRedactionsRibbon(button as ImageButton)
        }

        private fun signaturesRibbonButtonPressed(fragment: PDFDocumentFragment, button: View) {
            // show/hide the signatures ribbon
            button.isSelected = !button.isSelected
            // Same flip-then-toggle order as the edit ribbon, so toggleSignaturesRibbon sees the
            // new selected state.
            fragment.toggleSignaturesRibbon(button as ImageButton)
        }

        private fun moreButtonPressed(fragment: PDFDocumentFragment, button: View) {
            Log.i(fragment.debugTag, "more button pressed")
            // The menu counts as closed only when it is exactly INVISIBLE, which is the state
            // hideMenuOptions leaves it in; any other visibility is treated as open, and the press
            // hides it.
            if (fragment.binding.menuOptionsScrollView.visibility == View.INVISIBLE) {
                fragment.showMenuOptions()
            } else {
                fragment.hideMenuOptions()
            }
        }

        private fun tocButtonPressed(fragment: PDFDocumentFragment, button: View) {
            Log.i(fragment.debugTag, "table of contents button pressed")
            fragment.displayTOC()
        }

        private fun exportPdfAsPressed(fragment: PDFDocumentFragment, button: View) {
            fragment.onPDFExportAsButton()
        }

        private fun calloutDeleteOrCopyPressed(fragment: PDFDocumentFragment, button: View) {
            // One button serves as both delete and copy; this uses the same test that
            // onViewChanged uses to choose the delete or copy icon, so the action matches the icon
            // shown. With nothing deletable and no selected text, the press does nothing.
            if (fragment.documentViewPdf.canDeleteSelection()) {
                fragment.processDeleteAction()
            } else {
                if (fragment.documentViewPdf.selectedText != null) {
                    val text = fragment.documentViewPdf.selectedText
                    // copy it
                    ArDkLib.getClipboardHandler().putPlainTextToClipboard(text)
                    val str = fragment.getString(R.string.phoenix_ui_msg_text_copied_to_clipboard)
                    val toast = Toast.makeText(fragment.activity, str, Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }

        private fun calloutStylePressed(fragment: PDFDocumentFragment, button: View) {
            if (fragment.documentViewPdf.canDeleteSelection())
                // The style formatter is toggled only for a deletable selection, because
                // onViewChanged shows button B only when the selection can be deleted and its
                // style changed.
                fragment.editRibbonFragment.toggleStyleFormatterMode(null)
        }

        private fun infoWidgetPressed(fragment: PDFDocumentFragment, button: View) {
            if (fragment.documentViewPdf.isSelectionLink)
                // The info widget acts only while the selection is a link, which is also the only
                // case in which onViewChanged shows it.
                fragment.documentViewPdf.updateSelectedLinkDestination()
        }

        private fun menuBlockerPressed(fragment: PDFDocumentFragment, view: View) {
            // The blocker view is shown together with the menu in showMenuOptions, so a tap
            // anywhere outside the menu closes it.
            fragment.hideMenuOptions()
        }

        private fun authorNameFocusChanged(fragment: PDFDocumentFragment, view: View, hasFocus: Boolean) {
            // The author is also committed when the field loses focus, which covers leaving the
            // field without pressing Done.
            if (!hasFocus)
            {
                // set the document author from the entry box
                fragment.documentViewPdf.setAuthor(fragment.binding.editAuthorName.text.toString())
                // This logs the document view's toString followed by the literal ".author", not
                // the author text.
                Log.i(fragment.debugTag, "--> author is: " + fragment.documentViewPdf.toString() + ".author")
            }
        }

        private fun authorNameEditorAction(fragment: PDFDocumentFragment, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            // Only the IME Done action commits. clearFocus then fires the focus listener, which
            // calls setAuthor again with the same text. Returning false lets the editor's default
            // Done handling still run.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // set the document author from the entry box
                fragment.documentViewPdf.setAuthor(fragment.binding.editAuthorName.text.toString())
                Log.i(fragment.debugTag, "--> author is: " + fragment.documentViewPdf.toString() + ".author")
                fragment.binding.editAuthorName.clearFocus()
            }
            return false;
        }
    }

    // ********************
    // Fragment overrides
    // ********************
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class's onCreateView runs for its side effects; the view it returns is ignored
        // in favour of binding.root.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentPdfDocumentBinding.inflate(inflater, container, false)

        // The file operations and pages-view option layouts are inflated straight into their
        // containers in this layout; the resulting bindings back the fileOperationsBinding used in
        // setupMenuOptions and showMenuOptions.
        _fileOperationsBinding = FileOperationsBinding.inflate(inflater, binding.fileOperationsContainer)

        _pagesViewInfoOptionsBinding = PagesViewInfoOptionsBinding.inflate(inflater, binding.pagesViewInfoOptionsContainer)

        // the DocumentView is our subview inside this fragment.
        mDocumentView = binding.docView
        mDocumentView.useLifecycle = false
        Utilities.setLinkSelector(PdfLinkSelector())

        // pass the documentView to the activity.
        if (defaultActivity != null) {
            // The activity receives the same DocumentView instance that binding.docView holds and
            // that documentViewPdf casts.
            defaultActivity?.setDocumentView(mDocumentView)
        }

        mInflater = inflater

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding access throws until onCreateView runs again.
        _binding = null
    }

    override fun onSomePagesLoaded() {
        setupHeaderButtons()
        setupMenuOptions()
        // The header and menu are wired again once pages exist. The info button container is found
        // by id and force-unwrapped, so a layout without that id throws here, and the cast
        // requires it to be a LinearLayout.
        setupPagesView(mInflater, binding.documentView.findViewById<View>(R.id.info_button_container)!! as LinearLayout, binding.pagesViewInfoOptionsContainer, binding.backgroundBlockerView)

        // The annotation colour is seeded from the document's current line colour, so button B's
        // tint matches before the user picks any colour.
        annotationColor = documentViewPdf.lineColor
        setButtonForegroundColor(binding.calloutWidgetButtonB, annotationColor)
    }

    override fun hideUI() {
        // hideUI uses GONE while setupUI uses INVISIBLE. showUI restores only the header and
        // footer, so ribbons and tool panels stay hidden until they are toggled again.
        binding.header.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.editRibbon.visibility = View.GONE
        binding.redactionsRibbon.visibility = View.GONE
        binding.signaturesRibbon.visibility = View.GONE
        binding.drawingToolsFragmentContainer.visibility = View.GONE
        binding.placementToolsFragmentContainer.visibility = View.GONE
        binding.textToolsFragmentContainer.visibility = View.GONE
    }

    override fun showUI() {
        binding.header.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    override fun resetUI() {
        // After the base reset, all three ribbon toggle icons are shown as deselected; ribbon
        // visibility itself is not changed here.
        super.resetUI()

        setIconSelected(binding.buttonToggleRedactionsRibbon, false)
        setIconSelected(binding.buttonToggleSignatureRibbon, false)
        setIconSelected(binding.buttonToggleEditRibbon, false)
    }

    override fun setupUI() {
        // hide all panels
        binding.editRibbon.visibility = View.INVISIBLE
        binding.redactionsRibbon.visibility = View.INVISIBLE
        binding.signaturesRibbon.visibility = View.INVISIBLE
        binding.drawingToolsFragmentContainer.visibility = View.INVISIBLE
        binding.textToolsFragmentContainer.visibility = View.INVISIBLE
        binding.placementToolsFragmentContainer.visibility = View.INVISIBLE
        binding.styleFormatterFragmentContainer.visibility = View.INVISIBLE

        // The style formatter is looked up before the edit ribbon because the edit ribbon's
        // prepare call takes it as an argument.
        val styleFormatterFragment: StyleFormatterFragment =
            childFragmentManager.findFragmentByTag("style_formatter_fragment") as StyleFormatterFragment
        editRibbonFragment = childFragmentManager.findFragmentByTag("edit_ribbon_fragment") as EditRibbonFragment
        // prepare edit ribbon fragment
        editRibbonFragment.prepare(this, binding.drawingToolsFragmentContainer, binding.textToolsFragmentContainer,
                binding.placementToolsFragmentContainer, binding.styleFormatterFragmentContainer, styleFormatterFragment, documentViewPdf)

        redactionsRibbonFragment = childFragmentManager.findFragmentByTag("redactions_ribbon_fragment") as RedactionsRibbonFragment
        redactionsRibbonFragment.prepare(this, documentViewPdf)

        signaturesRibbonFragment = childFragmentManager.findFragmentByTag("signatures_ribbon_fragment") as SignaturesRibbonFragment
        signaturesRibbonFragment.prepare(this, documentViewPdf)

        // Update subfragments of edit ribbon fragment
        // prepare drawing tools fragment
        val drawingToolsFragment: DrawingToolsFragment = childFragmentManager.findFragmentByTag("drawing_tools_fragment") as DrawingToolsFragment
        // Drawing, text and placement tools are prepared only after editRibbonFragment is
        // assigned, since each of them receives it.
        drawingToolsFragment.prepare(editRibbonFragment)

        // prepare text tools fragment
        val textToolsFragment: TextToolsFragment = childFragmentManager.findFragmentByTag("text_tools_fragment") as TextToolsFragment
        textToolsFragment.prepare(editRibbonFragment)

        // prepare placement tools fragment
        val placementToolsFragment: PlacementToolsFragment = childFragmentManager.findFragmentByTag("placement_tools_fragment") as PlacementToolsFragment
        placementToolsFragment.prepare(editRibbonFragment, mDocumentView as DocumentViewPdf)

        // prepare style formatter font fragment
        styleFormatterFragment.prepare(editRibbonFragment)

        setupHeaderButtons()
        setupSelectionCallOutWidgets()
        setupMenuOptions()
        // Called last so the menu and its blocker start hidden, whatever the layout's initial
        // visibility.
        hideMenuOptions()
        setupFooter(binding.footer)
    }

    override fun setupMenuOptions() {
        binding.buttonMore.isEnabled = true
        super.setupMenuOptions()
        // setupMenuOptions runs from both setupUI and onSomePagesLoaded; setOnClickListener
        // replaces any earlier listener, so repeat calls leave a single handler.
        fileOperationsBinding.menuBtnPdfExportAs.setOnClickListener { onExportPdfAsClick(this, it) }
        // The export button's visibility is touched only when the document view asks for it. A
        // null configOptions counts as disabled through the == true comparison.
        if (documentViewPdf.shouldConfigureExportPdfAsButton()) {
            // show the "export as" button only if the config options enable it
            if (configOptions?.isPdfExportAsEnabled == true)
                fileOperationsBinding.menuBtnPdfExportAs.visibility = View.VISIBLE
            else
                fileOperationsBinding.menuBtnPdfExportAs.visibility = View.GONE
        }

        // The author field is refilled from the persisted author on every call, discarding any
        // uncommitted edit.
        binding.editAuthorName.setText(documentViewPdf.persistedAuthor, TextView.BufferType.EDITABLE)
        binding.editAuthorName.isFocusableInTouchMode = true
        binding.editAuthorName.setOnEditorActionListener { view, actionId, event -> onAuthorNameEditorAction(this, view, actionId, event) }
        binding.editAuthorName.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus -> onAuthorNameFocusChanged(this, view, hasFocus) }

        // The author section shows only when both editing and author entry are enabled. Nothing in
        // this class makes it visible again once hidden.
        if (!configOptions.isEditingEnabled || !configOptions.isDocAuthEntryEnabled) {
            binding.menuOptionsHeader.visibility = View.GONE
            binding.titleAuthor.visibility = View.GONE
            binding.editAuthorName.visibility = View.GONE
        }

        // saveAsHandler asks the user for a destination, reserves a temp file, saves the signed
        // document into it and copies it to that Uri. signingDone then reloads the document from
        // the same temp file, so the two calls share tempPath.
        documentViewPdf.signingHandler = object : NUIDocView.SigningHandler {
            // Holds the most recently generated temp path; each save overwrites it, and
            // signingDone reads it. If a save is cancelled before a name is generated, it keeps
            // its previous value, possibly null.
            var tempPath: String? = null

            // The completion codes used here are 0 for success, 1 for failure and 2 for cancel.
            // The suggested name is getNameOnly's result followed by " (signed).pdf".
            override fun saveAsHandler(filename: String, complete: SOSaveAsComplete) {
                // this is called to write the signed file to some location,
                // after signing is complete.
                // It is saved to the Uri location selected by the user.

                val sname = FileUtils.getNameOnly(filename) + " (signed).pdf"

                // get the output Uri from the user
                openFileBrowser(BROWSER_SAVE, object : OnFileChosenListener {
                    override fun done(ok: Boolean?, uri: Uri?) {
                        // A null or false ok, or a missing Uri, is reported as a cancel (2) before
                        // any temp name is made.
                        if (ok != true || uri == null) {
                            // cancelled
                            complete.onComplete(2, null)
                            return
                        }

                        // generate a temp filename
                        tempPath = File(documentFolder, UUID.randomUUID().toString()).absolutePath

                        // onFilenameSelected may refuse the temp path; a refusal is reported as
                        // failure (1) and no save takes place.
                        if (!complete.onFilenameSelected(tempPath)) {
                            complete.onComplete(1, null)
                            return
                        }

                        // ask the library to save to this temp file
                        documentViewPdf.saveTo(tempPath) { arg, message ->
                            if (arg == 0) {
                                // ok - saved the version
                                // now copy the file to the output Uri location
                                if (FileUtils.copyLocalToUri(context, tempPath, uri)) {
                                    // On success, originalFileUri points at the signed copy, so
                                    // the footer name and later filename lookups refer to it.
                                    originalFileUri = uri
                                    printFileNameInFooter()
                                    complete.onComplete(0, null)
                                } else {
                                    complete.onComplete(1, null)
                                }
                            } else {
                                complete.onComplete(1, null)
                            }
                        }

                    }
                }, sname)
            }

            override fun signingDone() {
                // reload the document from the saved temp file, if there is one
                tempPath?.run { documentViewPdf.reload(this) }
            }

        }

        // Tapping the dimmed background closes the menu, matching the blocker shown in
        // showMenuOptions.
        binding.backgroundBlockerView.setOnClickListener { onMenuBlockerClick(this, it) }
    }

    override fun getMenuOptionsView(): ScrollView = binding.menuOptionsScrollView

    fun setupHeaderButtons() {
        // The close button wiring comes from the base class helper.
        setupCloseButton(binding.buttonCloseDoc)
        binding.buttonToggleEditRibbon.setOnClickListener { handleEditRibbonToggle(this, it) }
        binding.buttonToggleRedactionsRibbon.setOnClickListener { onRedactionsRibbonToggleClick(this, it) }
        binding.buttonToggleSignatureRibbon.setOnClickListener { onSignaturesRibbonToggleClick(this, it) }

        // With editing disabled, all three ribbon buttons are removed. Otherwise each one follows
        // its own flag. The signature button needs form signing and at least one of digital or
        // e-signatures, so form signing on, digital off and e-signatures on keeps it.
        if (!configOptions.isEditingEnabled) {
            binding.buttonToggleEditRibbon.visibility = View.GONE
            binding.buttonToggleRedactionsRibbon.visibility = View.GONE
            binding.buttonToggleSignatureRibbon.visibility = View.GONE
        } else {
            // if any of the ribbon buttons is disabled by the configuration, remove it
            if (!configOptions.isPDFAnnotationEnabled)
                binding.buttonToggleEditRibbon.visibility = View.GONE
            if (!configOptions.isRedactionsEnabled)
                binding.buttonToggleRedactionsRibbon.visibility = View.GONE
            if (!configOptions.isFormSigningFeatureEnabled ||
                    (!configOptions.isDigitalSignaturesEnabled && !configOptions.isESignaturesEnabled))
                binding.buttonToggleSignatureRibbon.visibility = View.GONE
        }

        binding.buttonMore.setOnClickListener { onMoreButtonClick(this, it) }
        binding.buttonTOC.setOnClickListener { onTocButtonClick(this, it) }

        // The find button and full-screen reader button are wired by base class helpers.
        setupSearch(binding.buttonFind)

        setupFullScreenReader(binding.buttonFullScreenReader)

        // If InkColorFragment.instance is null, no listener is installed and chosen colours never
        // reach annotationColorChosen. The listener is replaced on each call, since this method
        // runs from both setupUI and onSomePagesLoaded.
        InkColorFragment.instance?.apply {
            mInkColorListener = object : InkColorFragment.InkColorListener {
                override fun colorChosen(color: Int) {
                    annotationColorChosen(color)
                }
            }
        }
    }

    /**
     * One chosen colour updates four places: the stored annotationColor, button B's tint, the
     * document's line colour and the ink colour of the current selection.
     */
    private fun annotationColorChosen(color: Int) {
        annotationColor = color
        setButtonForegroundColor(binding.calloutWidgetButtonB, color)
        documentViewPdf.lineColor = color
        documentViewPdf.setSelectionInkColor(color)
    }

    private fun setupSelectionCallOutWidgets() {
        // hide the callout widget and the info widget
        binding.calloutWidget.visibility = View.INVISIBLE
        binding.infoWidget.visibility = View.INVISIBLE

        binding.calloutWidgetButtonA.setOnClickListener { onCalloutDeleteOrCopyClick(this, it) }
        binding.calloutWidgetButtonB.setOnClickListener { onCalloutStyleClick(this, it) }
        binding.infoWidgetButton.setOnClickListener { onInfoWidgetClick(this, it) }
    }

    override fun getSearchFragment(): FragmentContainerView = binding.searchFragment

    override fun getStyleFormatterFragment(): FragmentContainerView = binding.styleFormatterFragmentContainer

    /**
     * Each toggle follows the same pattern. It saves and clears the edit ribbon's tool state,
     * hides the other two ribbons, and shows or hides its own according to the already-flipped
     * button state. It then offsets the document view by the ribbon height (0 when hiding),
     * repositions the callouts and syncs the icons so at most one ribbon button is selected.
     * Because setupUI and the toggles hide ribbons with INVISIBLE, the ribbon keeps its laid-out
     * height, which can be read right after it is made visible.
     */
    fun toggleEditRibbon(button: ImageButton) {
        deselectRibbonUI()

        binding.redactionsRibbon.visibility = View.INVISIBLE
        binding.signaturesRibbon.visibility = View.INVISIBLE

        var height = 0
        if (button.isSelected) {
            binding.editRibbon.visibility = View.VISIBLE
            height = binding.editRibbon.height
        } else {
            binding.editRibbon.visibility = View.INVISIBLE
        }
        updateDocumentViewConstraints(height)
        onViewChanged()

        // reset buttons
        setIconSelected(binding.buttonToggleRedactionsRibbon, false)
        setIconSelected(binding.buttonToggleSignatureRibbon, false)
        setIconSelected(button, button.isSelected)
    }

    /**
     * Same sequence as toggleEditRibbon, with the redactions ribbon as the one shown.
     */
    fun toggleRedactionsRibbon(button: ImageButton) {
        deselectRibbonUI()

        binding.editRibbon.visibility = View.INVISIBLE
        binding.signaturesRibbon.visibility = View.INVISIBLE

        var height = 0
        if (button.isSelected) {
            binding.redactionsRibbon.visibility = View.VISIBLE
            height = binding.redactionsRibbon.height
        } else {
            binding.redactionsRibbon.visibility = View.INVISIBLE
        }
        updateDocumentViewConstraints(height)
        onViewChanged()

        // reset buttons
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleSignatureRibbon, false)
        setIconSelected(button, button.isSelected)
    }

    /**
     * Same sequence as toggleEditRibbon, with the signatures ribbon as the one shown.
     */
    fun toggleSignaturesRibbon(button: ImageButton) {
        deselectRibbonUI()

        binding.editRibbon.visibility = View.INVISIBLE
        binding.redactionsRibbon.visibility = View.INVISIBLE

        var height = 0
        if (button.isSelected) {
            binding.signaturesRibbon.visibility = View.VISIBLE
            height = binding.signaturesRibbon.height
        } else {
            binding.signaturesRibbon.visibility = View.INVISIBLE
        }
        updateDocumentViewConstraints(height)
        onViewChanged()

        // reset buttons
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleRedactionsRibbon, false)
        setIconSelected(button, button.isSelected)
    }

    private fun displayTOC() {
        // Each entry reported by enumeratePdfToc is added through TocContentCreate, which works
        // out its indent from the parents already added. The dialog is built only in done.
        val tocContentCreate = TocContentCreate()

        documentViewPdf.enumeratePdfToc(object : DocumentView.EnumeratePdfTocListener {
            override fun nextTocEntry(handle: Int, parentHandle: Int, page: Int, label: String, url: String, x: Float, y: Float) {
                tocContentCreate.addItem(TocData(handle, parentHandle, page, label, url, x, y))
            }

            override fun done() {
                val entries = tocContentCreate.listEntries
                // The indent string is put before each label.
                val array = Array<CharSequence>(entries.size) { i ->
                    var title: CharSequence = entries[i].label
                    title = entries[i].tabIndent + title.toString()
                    title
                }
                val builder = AlertDialog.Builder(context, R.style.Theme_ModernUI_Dialog)
                builder.setTitle(getString(R.string.phoenix_ui_table_of_contents))
                // which indexes the captured entries list, which has the same order as the array
                // shown.
                builder.setItems(array) { dialog, which -> pickTocEntry(entries, this@PDFDocumentFragment, dialog, which) }
                val alert = builder.create()
                alert.show()
            }
        })
    }

    override fun hideMenuOptions() {
        // This restores the normal tab background; showMenuOptions sets the highlighted one.
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button)
        binding.menuOptionsScrollView.visibility = View.INVISIBLE
        binding.backgroundBlockerView.visibility = View.INVISIBLE
    }

    private fun showMenuOptions() {
        // Before the menu is shown, the keyboard is hidden, edit modes are turned off and the base
        // menu items are rebuilt. Only the base setupMenuOptions runs, so the export, author and
        // signing wiring in this class's override is not redone.
        Utilities.hideKeyboard(context)
        editRibbonFragment.turnOffModes()
        super.setupMenuOptions()
        // Hidden after the base rebuild, so it stays hidden whatever that rebuild sets.
        fileOperationsBinding.menuBtnShareAsPdf.visibility = View.GONE
        // show menu options and the blocker
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button_hl)
        binding.menuOptionsScrollView.visibility = View.VISIBLE
        binding.backgroundBlockerView.visibility = View.VISIBLE
    }

    fun deselectRibbonUI() {
        // save any note data that is being edited
        documentViewPdf.saveNoteData()

        // make sure any extensions off the edit tab are removed
        editRibbonFragment.toolsMenuDidHide(0)
        editRibbonFragment.toolsMenuDidHide(1)
        editRibbonFragment.toolsMenuDidHide(2)

        // reset the state of the edit tab
        editRibbonFragment.deselectAllToolIcons()
    }

    override fun aboutToClose() {
        // Each close request dismisses only the topmost open overlay, in this order: page-view
        // info dialog, colour picker, then menu. The base class close proceeds only when none of
        // them is visible.
        if (binding.pagesViewInfoOptionsContainer.visibility == View.VISIBLE)
            hidePageViewInfoDialog(binding.pagesViewInfoOptionsContainer, binding.backgroundBlockerView)
        else if (binding.colorPickerFragment.visibility == View.VISIBLE)
            closeColorPicker()
        else if (binding.menuOptionsScrollView.visibility == View.VISIBLE)
            hideMenuOptions()
        else
            super.aboutToClose()
    }

    private fun onPDFExportAsButton() {
        // When a data leak handler is registered, the export goes to it with the current filename,
        // the "txt" format and the session's document, and the file browser flow is skipped. The
        // filename field is updated as a side effect.
        val dlh = Utilities.getDataLeakHandlers()
        if (dlh != null) {
            val doc = NUIDocView.currentNUIDocView().getSession().getDoc()
            filename = FileUtils.filenameFromUri(context, originalFileUri)
            dlh.exportPdfAsHandler(filename, "txt", doc)
            return
        }

        val dv = documentViewPdf
        // Otherwise the user picks a destination. A cancel only refreshes the UI, and an accepted
        // choice with no Uri shows a save error. The text is exported to a random temp file,
        // copied to the Uri and reported by toast, and updateUI runs after every outcome. The temp
        // file is not deleted here.
        openFileBrowser(BROWSER_EXPORT_TXT, object : OnFileChosenListener {
            override fun done(ok: Boolean?, uri: Uri?) {
                if (ok != true) {
                    updateUI()
                    return
                }

                if (uri == null) {
                    Toast.makeText(activity, R.string.phoenix_ui_save_error, Toast.LENGTH_SHORT).show()
                    return
                }

                // create temp file
                val tmpPath = File(documentFolder, UUID.randomUUID().toString()).absolutePath

                // export to temp file
                dv.exportTo(tmpPath, "txt") { arg, message ->
                    // save complete
                    if (arg == 0) {
                        if (FileUtils.copyLocalToUri(context, tmpPath, uri))
                            Toast.makeText(activity, R.string.phoenix_ui_export_complete, Toast.LENGTH_SHORT).show()
                        else
                            Toast.makeText(activity, R.string.phoenix_ui_export_error, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, R.string.phoenix_ui_export_error, Toast.LENGTH_SHORT).show()
                    }
                    updateUI()
                }
            }
        })
    }

    fun setCalloutColorButton(color: Int) {
        // The tint applies only while button B is visible; otherwise the colour is ignored until
        // annotationColorChosen or onSomePagesLoaded sets it.
        if (binding.calloutWidgetButtonB.visibility == View.VISIBLE)
            setButtonForegroundColor(binding.calloutWidgetButtonB, color)
    }

    private fun openColorPicker() {
        // The picker opens with the document view's current line colour, or 0 if the document view
        // is null.
        binding.colorPickerFragment.visibility = View.VISIBLE

        InkColorFragment.instance?.apply {
            colorPickerOpened(this@PDFDocumentFragment.mDocumentView?.lineColor ?: 0)
        }
    }

    private fun closeColorPicker() {
        InkColorFragment.instance?.apply {
            // The picked colour is stored and then purged before the picker is hidden with GONE.
            storeSelectedColor()
            purgeSelectedColor()
        }
        binding.colorPickerFragment.visibility = View.GONE
    }

    override fun onViewChanged() {
        // With editing disabled, the widgets are neither moved nor shown, so they stay as
        // setupSelectionCallOutWidgets left them.
        if (!configOptions.isEditingEnabled) return

        // With no selection rectangle, all three coordinates fall back to 0.
        val top: Int = (selectionRect?.top ?: 0)
        val right: Int = (selectionRect?.right ?: 0)
        val left: Int = (selectionRect?.left ?: 0)
        // The vertical offset is the selection top in view coordinates plus half the top bar
        // height, plus the height of any visible ribbon. For example, top 400, scrollY 100,
        // mTopBarHeight 120 and an 80-pixel edit ribbon give 400 - 100 + 60 + 80 = 440.
        var offset: Float = top.toFloat() - scrollY + mTopBarHeight / 2
        // Only the first visible ribbon in this order is added; the toggles keep at most one
        // ribbon visible.
        when {
            binding.editRibbon.visibility == View.VISIBLE -> offset += binding.editRibbon.height.toFloat()
            binding.redactionsRibbon.visibility == View.VISIBLE -> offset += binding.redactionsRibbon.height.toFloat()
            binding.signaturesRibbon.visibility == View.VISIBLE -> offset += binding.signaturesRibbon.height.toFloat()
        }
        binding.calloutWidget.translationX = right.toFloat() - scrollX
        binding.calloutWidget.translationY = offset
        // The info widget is centred over the selection. For example, left 100, right 300, scrollX
        // 0 and a 48-pixel button give 200 - 24 = 176.
        binding.infoWidget.translationX = (left + right) / 2f - scrollX
        // measure(0, 0) uses an unspecified measure spec, so measuredWidth is available even
        // before the button has been laid out.
        binding.infoWidgetButton.measure(0, 0)
        binding.infoWidget.apply { translationX -= binding.infoWidgetButton.measuredWidth / 2 }
        binding.infoWidget.apply { translationY = offset }

        // The callout is hidden when nothing is deletable and no text is selected. A deletable
        // selection gets the delete icon, plus button B when its style can change. A text-only
        // selection gets the copy icon and no button B.
        if (!documentViewPdf.canDeleteSelection() && documentViewPdf.selectedText == null) {
            binding.calloutWidget.visibility = View.INVISIBLE
        } else {
            if (documentViewPdf.canDeleteSelection()) {
                binding.calloutWidgetButtonA.setImageResource(R.drawable.sodk_editor_mui_ic_icon_delete)
                if (documentViewPdf.selectionCanStyleBeChanged) {
                    binding.calloutWidgetButtonB.visibility = View.VISIBLE
                } else
                    binding.calloutWidgetButtonB.visibility = View.INVISIBLE
            } else {
                binding.calloutWidgetButtonA.setImageResource(R.drawable.sodk_editor_mui_ic_icon_copy)
                binding.calloutWidgetButtonB.visibility = View.INVISIBLE
            }
            binding.calloutWidget.visibility = View.VISIBLE
        }

        if (documentViewPdf.isSelectionLink)
            binding.infoWidget.visibility = View.VISIBLE
        else
            binding.infoWidget.visibility = View.INVISIBLE
    }

    override fun updatePageNumber(i: String) {
        // The page text view is looked up by id and force-unwrapped. It is measured and relaid out
        // so it resizes to the new text.
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.text = i
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.measure(0, 0)
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.requestLayout()
    }

    /**
     * Print the file name in the footer of this fragment.
     */
    override fun printFileNameInFooter() {
        // The filename is recomputed from originalFileUri before display, so it reflects the Uri
        // changed by a signed save.
        filename = FileUtils.filenameFromUri(context, originalFileUri)
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = filename
    }

    override fun updateUI() {
        // The menu is rebuilt only while visible, and the TOC button is enabled and dimmed to
        // match the document. The ribbon refresh needs setupUI to have assigned the three lateinit
        // fragments.
        super.updateUI()
        // update menu options
        if (binding.menuOptionsScrollView.visibility == View.VISIBLE) {
            super.setupMenuOptions()
        }
        binding.buttonTOC.isEnabled = documentViewPdf.isTOCEnabled
        if (documentViewPdf.isTOCEnabled) {
            binding.buttonTOC.alpha = enabledAlpha
        } else {
            binding.buttonTOC.alpha = disabledAlpha
        }
        editRibbonFragment.updateUI()
        redactionsRibbonFragment.updateUI()
        signaturesRibbonFragment.updateUI()
        updateFooter(binding.footer)
    }

    /**
     * One table of contents entry as reported by enumeratePdfToc; level and tabIndent start empty
     * and are filled in by TocContentCreate.addItem.
     */
    class TocData(
            var handle: Int,
            var parentHandle: Int,
            var page: Int,
            var label: String,
            var url: String,
            var x: Float, var y: Float) {

        var level = 0
        var tabIndent: String = ""
    }

    /**
     * Keeps entries in arrival order for the dialog, plus a map from handle to entry used to walk
     * up parent chains.
     */
    class TocContentCreate {
        val listEntries = java.util.ArrayList<TocData>()
        private val mapEntries = java.util.HashMap<Int, TocData>()

        fun addItem(newItem: TocData) {
            // The entry is mapped before the walk. A parentHandle of 0 marks a top-level entry.
            // The walk counts one step per link until it reaches a parentHandle of 0 or a parent
            // not yet added. With A(1, parent 0), B(2, parent 1) and C(3, parent 2), C gets level
            // 2. An entry whose parent is missing gets level 1. A duplicate handle replaces the
            // map entry, but both stay in the list.
            mapEntries[newItem.handle] = newItem
            // count indents
            var nIndents = 0
            var node: TocData? = newItem
            while (node != null && node.parentHandle != 0) {
                nIndents++
                node = mapEntries[node.parentHandle]
            }
            newItem.level = nIndents
            var newIndent = ""
            // Eight spaces are prepended per level, so level 0 has no indent and level 2 has 16
            // spaces.
            for (idx in 0 until newItem.level) {
                newIndent = "        $newIndent"
            }
            newItem.tabIndent = newIndent
            listEntries.add(newItem)
        }
    }

    // go to the chosen table of contents entry, or open its URL
    private fun pickTocEntry(listEntries: java.util.ArrayList<TocData>, thisContext: PDFDocumentFragment, dialog: DialogInterface, which: Int) {
        // A page of 0 or more means an internal destination: the view goes to a 1x1 rectangle at
        // (x, y) on that page. A negative page instead opens the entry's url with an ACTION_VIEW
        // intent.
        val entry = listEntries[which]
        if (entry.page >= 0) {
            val r = RectF(entry.x, entry.y, entry.x + 1, entry.y + 1)
            thisContext.documentViewPdf.gotoInternalLocation(entry.page, r)
        } else {
            val uri = Uri.parse(entry.url)
            thisContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
