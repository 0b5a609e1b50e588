/*
 * Runs the Word document editing screen on top of DocumentEditorFragment. It casts the shared
 * document view to a DocumentViewDoc in initData, registers seven tool tabs in the pager, and
 * wires a bar of shortcut buttons that open popups. Each popup reads the current selection from
 * docView, writes font, size, style, color or alignment changes back to it, and then refreshes its
 * own buttons through the companion helpers. Review and drawing callbacks pass straight through to
 * the document view. docView stays null until initData runs, so every handler reaches it through
 * safe calls and does nothing before then.
 */
package app.core

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.artifex.solib.SODoc
import com.artifex.sonui.editor.DocumentViewDoc
import com.office.word.editer.document.pdf.reader.R

/**
 * Word editor fragment that acts as the callback target for its own tool tabs (ToolbarMenus) and
 * for review actions (ReviewCallbacks), forwarding each request to the document view.
 */
class WordEditorFragment : DocumentEditorFragment(), ToolbarMenus, ReviewCallbacks {

    /**
     * Typed handle on the base class's documentView, set once in initData. Every use below goes
     * through a safe call, so a click that arrives before initData has no effect on the document.
     */
    @JvmField
    var docView: DocumentViewDoc? = null

    /**
     * Each tab is built when this fragment is constructed, gets an empty Bundle as arguments and
     * this fragment as its listener, and is added to the pager only in setupToolbarListeners.
     */
    val editTab = EditTabFragment().apply {
        callback = this@WordEditorFragment
        arguments = Bundle()
    }

    val fileTab = BottomFileFragment().apply {
        actionListener = this@WordEditorFragment
        // The file tab gets this fragment as its action listener and no password listener.
        this.passwordListener = null
        arguments = Bundle()
    }

    val insertTab = InsertTabFragment().apply {
        callback = this@WordEditorFragment
        arguments = Bundle()
    }

    val pageTab = PageToolFragment().apply {
        host = this@WordEditorFragment
        // The page tab reports to this fragment through host, and its callback is left null.
        this.callback = null
        arguments = Bundle()
    }

    val reviewTab = BottomReviewFragment().apply {
        callbacks = this@WordEditorFragment
        arguments = Bundle()
    }

    val annotateTab = AnnotateTabFragment().apply {
        callback = this@WordEditorFragment
        this.arguments = Bundle()
    }

    val findTab = FindToolFragment().apply {
        host = this@WordEditorFragment
        arguments = Bundle()
    }

    override fun onEmptyHook() {}

    /**
     * The base setup must run first so documentView exists. The cast fails if that view is not a
     * DocumentViewDoc.
     */
    override fun initData() {
        super.initData()
        docView = documentView as DocumentViewDoc
    }

    /**
     * An openType of 2 selects the preview screen name, and any other value selects the editor
     * name.
     */
    override fun getScreenTitle(): String {
        return if (openType == 2) {
            "ConvertWordToPDFPreviewFm"
        } else {
            "WordEditorFm"
        }
    }

    override fun getSelectionRes(): Int {
        return R.drawable.r0_edit_selection
    }

    override fun getPressedBgRes(): Int {
        return R.drawable.r4_blue_press
    }

    override fun getSwitchTrackRes(): Int {
        return R.drawable.r8_switch_track
    }

    /**
     * This color is also used to tint a shortcut button while its popup is open. The dismiss
     * listeners set the button back to white.
     */
    override fun getToolbarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.color_doc_toolbar)
    }

    /**
     * Each shortcut button builds a new PopupWindow on every click, with a transparent background
     * and outside touches enabled, so a tap elsewhere dismisses it. If the edit binding or its
     * altTint row is absent, no listeners are attached.
     */
    override fun setupExtraViews() {
        binding?.editDocumentBinding?.altTint?.let { altTint ->
            altTint.btnShortFont.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_select_font", intentPath, purchaseState)
                val popup = PopupWindow(context)
                val binding1 = LayoutReadShortFontBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_read_short_font, null, false))

                popup.contentView = binding1.getRoot()
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.isOutsideTouchable = true

                // Copies the engine's font names into a list for the wheel picker. The list is
                // null when docView or its fontList is null, and the picker and listener then
                // receive null.
                val fonts = docView?.fontList?.let { ArrayList<String>(it.toList()) }
                binding1.fontPicker.setData(fonts)
                binding1.fontPicker.setOnWheelChangeListener(FontNameWheelListener(this, fonts))

                // Preselect the font of the current selection (last match wins)
                var position = 0
                // For example, with fonts [Arial, Calibri, Arial] and selection font Arial,
                // position ends at 2. If nothing matches, or fonts is null, the wheel starts at 0.
                fonts?.forEachIndexed { index, font ->
                    if (font == docView?.selectionFontName) position = index
                }
                binding1.fontPicker.setSelectedItemPosition(position, false)

                popup.setOnDismissListener { altTint.btnShortFont.setImageTintList(ColorStateList.valueOf(Color.WHITE)) }

                // The y offset is a negative multiple of the edit bar's height, so the popup opens
                // above the bottom holder. The font wheel is taller and uses 4.2 times the height:
                // a 100 px bar gives an offset of -420.
                popup.showAsDropDown(
                    binding?.bottomHolder,
                    10,
                    (binding?.editDocumentBinding?.getRoot()?.height!! * -4.2).toInt()
                )
                altTint.btnShortFont.setImageTintList(ColorStateList.valueOf(getToolbarColor()))
            }

            altTint.btnShortTextFormat.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_text_format", intentPath, purchaseState)
                val popup = PopupWindow(context)
                val binding1 = LayoutReadShortTextFormatBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_read_short_text_format, null, false))

                popup.contentView = binding1.getRoot()
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.isOutsideTouchable = true

                // Syncs the bold, italic, underline and size buttons with the selection before any
                // tap. Each handler below repeats this sync after it changes the document.
                updateTextFormatButtons(this@WordEditorFragment, binding1)
                binding1.btnShortFontUp.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_size_up", intentPath, purchaseState)
                    // Grows the selection by one point only while the current size is below
                    // maxFontSize. For example, 11.0 becomes 12.0. The refresh that follows
                    // disables the up button once the size is no longer below the maximum.
                    docView?.let { if (it.selectionFontSize < it.maxFontSize) it.selectionFontSize = it.selectionFontSize + 1.0 }
                    updateTextFormatButtons(this@WordEditorFragment, binding1)
                }
                binding1.btnShortFontDown.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_size_down", intentPath, purchaseState)
                    // Mirror of the up button: it subtracts one point only while the size is above
                    // minFontSize.
                    docView?.let { if (it.selectionFontSize > it.minFontSize) it.selectionFontSize = it.selectionFontSize - 1.0 }
                    updateTextFormatButtons(this@WordEditorFragment, binding1)
                }
                // Bold goes through WordBoldClickHandler, which receives the popup binding so the
                // buttons can be refreshed.
                binding1.btnShortBold.setOnClickWithCallback { WordBoldClickHandler(this@WordEditorFragment, binding1).invoke(it) }
                binding1.btnShortItalic.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_italic", intentPath, purchaseState)
                    toggleStyle(TextEditorActions.FontStyle.ITALIC)
                    updateTextFormatButtons(this@WordEditorFragment, binding1)
                }
                binding1.btnShorUnderline.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_underline", intentPath, purchaseState)
                    toggleStyle(TextEditorActions.FontStyle.UNDERLINE)
                    updateTextFormatButtons(this@WordEditorFragment, binding1)
                }

                popup.setOnDismissListener { altTint.btnShortTextFormat.setImageTintList(ColorStateList.valueOf(Color.WHITE)) }

                // The text-format and alignment popups are short, so they rise only one bar height
                // above the anchor.
                popup.showAsDropDown(
                    binding?.bottomHolder,
                    10,
                    binding?.editDocumentBinding?.getRoot()?.height!! * -1
                )
                altTint.btnShortTextFormat.setImageTintList(ColorStateList.valueOf(getToolbarColor()))
            }

            altTint.btnShortFontBgColor.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_font_bg_color", intentPath, purchaseState)
                val popup = PopupWindow(context)
                val binding1 = LayoutReadShortColorBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_read_short_color, null, false))

                popup.contentView = binding1.getRoot()
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.isOutsideTouchable = true

                // The background color popup passes true to TagResolver. The text color popup
                // omits that argument and uses TagClickHandler instead of TagClickAction;
                // otherwise the two popups are built the same way.
                val handler = TagResolver(this@WordEditorFragment, true)

                val linearLayout = binding1.colorRow1
                // Every swatch in the three color rows gets its own click action, which carries
                // the shared resolver, the swatch's row and its index in that row.
                for (i in 0 until linearLayout.childCount) {
                    linearLayout.getChildAt(i).setOnClickWithCallback { TagClickAction(handler, linearLayout, i).invoke(it) }
                }

                val binding11 = binding1.colorRow2
                for (i in 0 until binding11.childCount) {
                    binding11.getChildAt(i).setOnClickWithCallback { TagClickAction(handler, binding11, i).invoke(it) }
                }

                val binding12 = binding1.colorRow3
                for (i in 0 until binding12.childCount) {
                    binding12.getChildAt(i).setOnClickWithCallback { TagClickAction(handler, binding12, i).invoke(it) }
                }

                popup.setOnDismissListener { altTint.btnShortFontBgColor.setImageTintList(ColorStateList.valueOf(Color.WHITE)) }

                // Both color popups rise 2.5 bar heights: a 100 px bar gives an offset of -250.
                popup.showAsDropDown(
                    binding?.bottomHolder,
                    10,
                    (binding?.editDocumentBinding?.getRoot()?.height!! * -2.5).toInt()
                )
                altTint.btnShortFontBgColor.setImageTintList(ColorStateList.valueOf(getToolbarColor()))
            }

            altTint.btnShortFontColor.setOnClickWithCallback {
                AnalyticsLogger.logEvent(context, "click_short_font_txt_color", intentPath, purchaseState)
                val popup = PopupWindow(context)
                val binding1 = LayoutReadShortColorBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_read_short_color, null, false))

                popup.contentView = binding1.getRoot()
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.isOutsideTouchable = true

                // The text color popup creates its own TagResolver without the extra flag.
                val handler = TagResolver(this@WordEditorFragment)

                val linearLayout = binding1.colorRow1
                for (i in 0 until linearLayout.childCount) {
                    linearLayout.getChildAt(i).setOnClickWithCallback { TagClickHandler(handler, linearLayout, i).invoke(it) }
                }

                val binding11 = binding1.colorRow2
                for (i in 0 until binding11.childCount) {
                    binding11.getChildAt(i).setOnClickWithCallback { TagClickHandler(handler, binding11, i).invoke(it) }
                }

                val binding12 = binding1.colorRow3
                for (i in 0 until binding12.childCount) {
                    binding12.getChildAt(i).setOnClickWithCallback { TagClickHandler(handler, binding12, i).invoke(it) }
                }

                popup.setOnDismissListener { altTint.btnShortFontColor.setImageTintList(ColorStateList.valueOf(Color.WHITE)) }

                popup.showAsDropDown(
                    binding?.bottomHolder,
                    10,
                    (binding?.editDocumentBinding?.getRoot()?.height!! * -2.5).toInt()
                )
                altTint.btnShortFontColor.setImageTintList(ColorStateList.valueOf(getToolbarColor()))
            }

            altTint.btnShortAlignment.setOnClickWithCallback {
                val popup = PopupWindow(context)
                val binding1 = LayoutReadShortAlignBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_read_short_align, null, false))

                popup.contentView = binding1.getRoot()
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                popup.isOutsideTouchable = true

                // Marks the button for the selection's current alignment before any tap, using the
                // same refresh that runs after each change.
                updateAlignmentButtons(this@WordEditorFragment, binding1)
                binding1.btnShortAlignLeft.setOnClickWithCallback { AlignLeftClickAction(this@WordEditorFragment, binding1).invoke(it) }
                binding1.btnShortAlignCenter.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_align_center", intentPath, purchaseState)
                    // Writes the new alignment to the selection. The refresh then reads it back,
                    // so only the matching button stays active.
                    docView?.selectionHorizontalAlignment = SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER
                    updateAlignmentButtons(this@WordEditorFragment, binding1)
                }
                binding1.btnShortAlignRight.setOnClickWithCallback {
                    AnalyticsLogger.logEvent(context, "click_short_text_align_right", intentPath, purchaseState)
                    docView?.selectionHorizontalAlignment = SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT
                    updateAlignmentButtons(this@WordEditorFragment, binding1)
                }
                binding1.btnShortAlignFull.setOnClickWithCallback { JustifyAlignAction(this@WordEditorFragment, binding1).invoke(it) }

                popup.setOnDismissListener { altTint.btnShortAlignment.setImageTintList(ColorStateList.valueOf(Color.WHITE)) }

                popup.showAsDropDown(
                    binding?.bottomHolder,
                    10,
                    binding?.editDocumentBinding?.getRoot()?.height!! * -1
                )
                altTint.btnShortAlignment.setImageTintList(ColorStateList.valueOf(getToolbarColor()))
            }

            // Same action as pickImage: it opens the image picker filtered to image MIME types.
            altTint.btnShortInsert.setOnClickWithCallback {
                documentPickerLauncher?.launch("image/*")
            }
        }
    }

    /**
     * Makes sure one shared TutorialManager exists before the guide list is returned. The locked
     * double check on TutorialManager.instance means concurrent first calls create only one
     * instance, and TutorialHolder then caches it.
     */
    override fun getToolbarItems(): List<Pair<String, String>> {
        // Make sure the shared tutorial manager exists before listing the guide videos
        if (TutorialHolder.manager == null) {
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
        TutorialHolder.manager!!
        // Builds a new list on every call, holding five title and video pairs in a fixed order.
        val pairs = mutableListOf<Pair<String, String>>()
        pairs.add(Pair("Change Color", "https://media.example/video/word_change_color_45.mp4"))
        pairs.add(Pair("Change Font", "https://media.example/video/word_change_font_45.mp4"))
        pairs.add(Pair("Copy/Paste", "https://media.example/video/word_copy_paste_45.mp4"))
        pairs.add(Pair("Save As", "https://media.example/video/word_save_as_45.mp4"))
        pairs.add(Pair("Save To PDF", "https://media.example/video/word_to_pdf_45.mp4"))
        return pairs
    }

    /**
     * Tabs appear in the order they are added. The base setup runs afterward, so it sees all seven
     * tabs already in the adapter.
     */
    override fun setupToolbarListeners() {
        toolPagerAdapter?.addFragmentWithTitle(editTab, getStringOrEmpty(R.string.edit))
        toolPagerAdapter?.addFragmentWithTitle(fileTab, getStringOrEmpty(R.string.file))
        toolPagerAdapter?.addFragmentWithTitle(insertTab, getStringOrEmpty(R.string.insert))
        toolPagerAdapter?.addFragmentWithTitle(pageTab, getStringOrEmpty(R.string.page))
        toolPagerAdapter?.addFragmentWithTitle(reviewTab, getStringOrEmpty(R.string.review))
        toolPagerAdapter?.addFragmentWithTitle(annotateTab, getStringOrEmpty(R.string.annotate))
        toolPagerAdapter?.addFragmentWithTitle(findTab, getStringOrEmpty(com.artifex.sonui.editor.R.string.sodk_editor_find))

        super.setupToolbarListeners()
    }

    /**
     * Saves any pending comment before switching how tracked changes are displayed, so the comment
     * is not lost when the view changes.
     */
    override fun setShowTrackedChanges(show: Boolean) {
        docView?.let {
            it.saveComment()
            it.setShowingTrackedChanges(show)
        }
    }

    /**
     * Saves any pending comment in the same way before turning change tracking on or off.
     */
    override fun setTrackingChanges(track: Boolean) {
        docView?.let {
            it.saveComment()
            it.setTrackingChanges(track)
        }
    }

    /**
     * Moves to the previous tracked change in the document view. findNextComment moves to the next
     * one.
     */
    override fun findPreviousComment() {
        docView?.previousTrackedChange()
    }

    override fun findNextComment() {
        docView?.nextTrackedChange()
    }

    /**
     * Rejects the tracked change at the current position, and acceptChange below accepts it.
     */
    override fun rejectChange() {
        docView?.rejectTrackedChange()
    }

    override fun acceptChange() {
        docView?.acceptTrackedChange()
    }

    /**
     * A comment is added only when a selection is active. If docView is null, the comparison with
     * true is false, so the error dialog is shown.
     */
    override fun newComment() {
        if (docView?.isSelectionActive == true) docView?.addComment()
        else showErrorDialog(this, "Please select text")
    }

    override fun authorComment() {
        reset()
    }

    /**
     * Each of the six shortcut buttons is enabled only while the selection can be read as text.
     * When docView is null, all six are disabled.
     */
    override fun onDocumentChanged() {
        binding?.editDocumentBinding?.altTint?.let { altTint ->
            altTint.btnShortFont.setEnabledWithAlpha(docView?.selectionAsText != null)
            altTint.btnShortFontColor.setEnabledWithAlpha(docView?.selectionAsText != null)
            altTint.btnShortFontBgColor.setEnabledWithAlpha(docView?.selectionAsText != null)
            altTint.btnShortAlignment.setEnabledWithAlpha(docView?.selectionAsText != null)
            altTint.btnShortTextFormat.setEnabledWithAlpha(docView?.selectionAsText != null)
            altTint.btnShortInsert.setEnabledWithAlpha(docView?.selectionAsText != null)
        }
    }

    /**
     * Opens the image picker with an image MIME filter.
     */
    override fun pickImage() {
        documentPickerLauncher?.launch("image/*")
    }

    /**
     * Requests the camera permission through the launcher set up by the base fragment.
     */
    override fun requestCameraPermission() {
        cameraPermissionLauncher?.launch(Manifest.permission.CAMERA)
    }

    /**
     * Passing true turns draw mode on and false turns it off. updateUI then refreshes the screen
     * for the new mode.
     */
    override fun setMuted(muted: Boolean) {
        if (muted) documentView?.setDrawModeOn()
        else documentView?.setDrawModeOff()
        updateUI()
    }

    companion object {
        const val defaultMode: Int = 0

        @JvmStatic
        fun updateTextFormatButtons(tv: WordEditorFragment, binding: LayoutReadShortTextFormatBinding) {
            binding.btnShortBold.isActivated = tv.docView?.selectionIsBold ?: false
            binding.btnShortItalic.isActivated = tv.docView?.selectionIsItalic ?: false
            binding.btnShorUnderline.isActivated = tv.docView?.selectionIsUnderlined ?: false
            binding.btnShorUnderline.isActivated = tv.docView?.selectionIsUnderlined ?: false
            binding.btnShortFontUp.setEnabledWithAlpha(tv.docView != null && tv.docView!!.selectionFontSize < tv.docView!!.maxFontSize)
            binding.btnShortFontDown.setEnabledWithAlpha(tv.docView != null && tv.docView!!.selectionFontSize > tv.docView!!.minFontSize)
        }

        @JvmStatic
        fun updateAlignmentButtons(tv: WordEditorFragment, binding: LayoutReadShortAlignBinding) {
            // Activates exactly one button for the four known alignments. A null docView, or any
            // other alignment value, clears all four buttons.
            when (tv.docView?.selectionHorizontalAlignment) {
                SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT -> {
                    binding.btnShortAlignLeft.isActivated = true
                    binding.btnShortAlignCenter.isActivated = false
                    binding.btnShortAlignRight.isActivated = false
                    binding.btnShortAlignFull.isActivated = false
                }

                SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER -> {
                    binding.btnShortAlignLeft.isActivated = false
                    binding.btnShortAlignCenter.isActivated = true
                    binding.btnShortAlignRight.isActivated = false
                    binding.btnShortAlignFull.isActivated = false
                }

                SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT -> {
                    binding.btnShortAlignLeft.isActivated = false
                    binding.btnShortAlignCenter.isActivated = false
                    binding.btnShortAlignRight.isActivated = true
                    binding.btnShortAlignFull.isActivated = false
                }

                SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY -> {
                    binding.btnShortAlignLeft.isActivated = false
                    binding.btnShortAlignCenter.isActivated = false
                    binding.btnShortAlignRight.isActivated = false
                    binding.btnShortAlignFull.isActivated = true
                }

                else -> {
                    binding.btnShortAlignLeft.isActivated = false
                    binding.btnShortAlignCenter.isActivated = false
                    binding.btnShortAlignRight.isActivated = false
                    binding.btnShortAlignFull.isActivated = false
                }
            }
        }
    }
}
