/*
 * Drives spreadsheet editing on top of the shared document editor by routing toolbar, tab and
 * popup actions to a DocumentViewXls, which initData obtains from the base class's documentView.
 * Five bottom tabs are built when the fragment is constructed, each with this fragment as its
 * listener, and setupToolbarListeners registers them before the base setup runs. The popup bar's
 * shortcut buttons each open a fresh PopupWindow for text format, background color, font color or
 * alignment. While a popup is open its button takes the toolbar tint, and a dismiss listener
 * clears that tint. After an edit, refreshAlignmentState re-reads the selection's alignment and
 * syncs both the align panel and the home tab, while updateUI and onDocumentChanged also refresh
 * the merge and enabled states. sheetView is null until initData runs, and most calls on it are
 * safe calls that do nothing before then.
 */
package app.core

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.artifex.solib.SODoc
import com.artifex.solib.SODoc.HorizontalAlignment
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.editor.R as EditorR
import com.artifex.sonui.phoenix.R as PhoenixR
import com.office.word.editer.document.pdf.reader.R

/**
 * Serves as the callback target for cell alignment, formula selection and cell insertion, so the
 * bottom tabs can act on the sheet through this fragment rather than holding the view themselves.
 */
class ExcelEditorFragment : DocumentEditorFragment(), CellAlignListener, FormulaListener,
    CellInsertListener {

    /**
     * Exposed as a plain field to Java callers. It stays null until initData casts documentView to
     * it, and the popups and tabs read it at click time, so they always see the current value.
     */
    @JvmField
    var sheetView: DocumentViewXls? = null
    /**
     * Edit tab. Its edit actions and cell-format callbacks come back here, and
     * refreshAlignmentState pushes the current alignment into it through updateAlignmentButtons
     * after each alignment change.
     */
    private val homeTab: BottomEditExcelFragment = BottomEditExcelFragment().apply {
        editActionListener = this@ExcelEditorFragment
        cellFormatListener = this@ExcelEditorFragment
        arguments = Bundle()
    }
    /**
     * File tab. Its actions come back here, and no password callback is registered for it.
     */
    private val fileTab: BottomFileFragment = BottomFileFragment().apply {
        actionListener = this@ExcelEditorFragment
        passwordListener = null
        arguments = Bundle()
    }
    /**
     * Insert tab. Its row and column insert, delete, freeze and size requests arrive at the
     * CellInsertListener overrides below.
     */
    private val insertTab: BottomInsertExcelFragment = BottomInsertExcelFragment().apply {
        listener = this@ExcelEditorFragment
        arguments = Bundle()
    }
    /**
     * Formulas tab. A chosen formula category arrives at showFormulas with its title and entry
     * list.
     */
    private val formulasTab: FormulasBottomFragment = FormulasBottomFragment().apply {
        formulaListener = this@ExcelEditorFragment
        arguments = Bundle()
    }
    /**
     * Find tab, hosted by this fragment.
     */
    private val findTab: FindToolFragment = FindToolFragment().apply {
        host = this@ExcelEditorFragment
        arguments = Bundle()
    }
    /**
     * Mirrors whether the sheet bar is shown. The shortcut button's handler and closeDocument set it.
     */
    private var sheetBarShown: Boolean = true
    /**
     * Opens the number-format sheet, which lists eight category names. Picking General applies it
     * to the selection at once. Picking any other category opens a second sheet (formatPickers),
     * titled with the category name, and fills it with that category's picker. Custom matches no
     * branch of the when below, so for Custom the second sheet opens with its title and back
     * button but with no picker added.
     */
    override fun setupFormatPanel() {
        binding?.editDocumentBinding?.numberFormatPicker?.let {
            ViewUtils.show(it.root)
            // A no-op click handler on the root means a tap on the sheet's background is handled
            // by the root and does nothing.
            ViewUtils.setOnClickWithCallback(it.root, EmptyViewClickNumber)
            it.titleView.text = getStringOrEmpty(R.string.number_format)
            ViewUtils.setOnClickWithCallback(it.btnCustomBack, HideNumberRootOnClick(it))
            // The adapter is recreated on every call, so handlers from an earlier call are
            // dropped. The analytics name lowercases the category and turns spaces into
            // underscores; for example, a label "Date and Time" is logged as
            // "click_nbr_format_date_and_time".
            val r = NumberFormatAdapter(getToolbarColor(), UnaryFunction<String, Unit> { s ->
                AnalyticsLogger.logEvent(
                    context,
                    "click_nbr_format_${s.lowercase().replace(" ", "_")}",
                    intentPath,
                    purchaseState
                )
                binding?.editDocumentBinding?.formatPickers?.let { xlsPickers ->
                    if (s == getStringOrEmpty(PhoenixR.string.sodk_editor_format_category_general))
                        // General takes no options, so its label is passed straight to the
                        // selected cells as the format name.
                        sheetView?.setSelectedCellFormat(s)
                    else {
                        // The second sheet is shown and its back handler rebound before the picker
                        // is chosen. Even a category with no branch below therefore gets a sheet
                        // that can be closed.
                        ViewUtils.show(xlsPickers.root)
                        ViewUtils.setOnClickWithCallback(xlsPickers.root, EmptyViewClickNumber)
                        xlsPickers.titleView.text = s
                        ViewUtils.setOnClickWithCallback(xlsPickers.btnCustomBack) {
                            ViewUtils.hide(xlsPickers.root)
                        }
                        // Read once so each branch hands the same view instance to its picker; if
                        // it is null, no picker is created.
                        val view = sheetView
                        // The pairing of category and panel class is fixed here: Date and Time
                        // opens DateFormatPicker, Number opens NumberFormatPanel, Fractions opens
                        // FractionFormatPicker, Currency opens NumberFormatPicker, Percentage
                        // opens DecimalPlacesPanel and Accounting opens CurrencyFormatPanel. Each
                        // picker gets the sheet view and the second sheet's binding.
                        when (s) {
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_date_and_time) -> {
                                view?.let {
                                    DateFormatPicker(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_number) -> {
                                view?.let {
                                    NumberFormatPanel(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_fractions) -> {
                                view?.let {
                                    FractionFormatPicker(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_currency) -> {
                                view?.let {
                                    NumberFormatPicker(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_percentage) -> {
                                view?.let {
                                    DecimalPlacesPanel(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                            getStringOrEmpty(EditorR.string.sodk_editor_number_format_accounting) -> {
                                view?.let {
                                    CurrencyFormatPanel(
                                        it.context, it, xlsPickers
                                    ).show()
                                }
                            }
                        }
                    }
                }
            })
            // List order is display order. Each entry must be the same resource string the
            // callback compares against, or a tap on it falls through to the second sheet with no
            // picker.
            r.setData(
                listOf(
                    requireContext().getString(PhoenixR.string.sodk_editor_format_category_general),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_date_and_time),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_number),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_fractions),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_currency),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_percentage),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_accounting),
                    requireContext().getString(EditorR.string.sodk_editor_number_format_custom)
                )
            )
            // A vertical linear list, rebuilt each time the panel opens.
            it.recyclerView.apply {
                adapter = r
                layoutManager = LinearLayoutManager(this@ExcelEditorFragment.context)
            }
        }
    }

    /**
     * After the base close, the sheet bar is forced visible. sheetBarShown and the shortcut
     * button's tint are reset to match, so the next tap on that button hides the bar again. The
     * formula bar that enterEditMode showed is hidden.
     */
    override fun closeDocument() {
        super.closeDocument()
        sheetView?.apply {
            showSheetBar()
            refreshSheetBar()
        }
        sheetBarShown = true
        binding?.editDocumentBinding?.popupViews?.btnShortSheet?.imageTintList =
            ColorStateList.valueOf(getToolbarColor())
        binding?.toolbarFxLayout?.let {
            ViewUtils.hide(it)
        }
    }

    /**
     * Both axes are written before the refresh, so the align panel's tag lookup sees the new
     * horizontal and vertical pair together.
     */
    override fun setCellAlignment(cellAlign: CellAlignListener.CellAlign) {
        sheetView?.selectionHorizontalAlignment = cellAlign.horizontal
        sheetView?.selectionVerticalAlignment = cellAlign.vertical
        refreshAlignmentState()
    }

    /**
     * Reuses the number-format sheet to list formulas for one category. Each entry must contain a
     * "|". Only the text before the first "|" is written into the selection; for example, an entry
     * "ABS()|absolute value" inserts "ABS()".
     */
    override fun showFormulas(formulasTitle: String, list: List<String>?) {
        binding?.editDocumentBinding?.numberFormatPicker?.let {
            ViewUtils.show(it.root)
            // Same no-op root handler as the number-format sheet, so background taps do nothing.
            ViewUtils.setOnClickWithCallback(it.root, EmptyViewClick)
            it.titleView.text = formulasTitle
            ViewUtils.setOnClickWithCallback(it.btnCustomBack, HideRootOnClick(it))
            // The analytics name is derived the same way as for number formats, from the whole
            // entry text, lowercased with spaces turned into underscores.
            val r = FormulaAdapter { s ->
                AnalyticsLogger.logEvent(
                    context,
                    "select_formulas_${s.lowercase().replace(" ", "_")}",
                    intentPath,
                    purchaseState
                )
                sheetView?.setSelectionText(s.substring(0, s.indexOf("|", startIndex = 0, ignoreCase = false)))
            }
            r.setData(list)
            it.recyclerView.apply {
                adapter = r
                // A grid with a span count of 1 lays the formulas out as a single column.
                layoutManager = GridLayoutManager(this@ExcelEditorFragment.context, 1)
            }
        }
    }

    /**
     * On entering edit mode, the sheet bar is refreshed and the formula bar is wired and shown.
     * closeDocument hides it again.
     */
    override fun enterEditMode() {
        super.enterEditMode()
        sheetView?.refreshSheetBar()
        // Text entered in the formula bar goes into the selected cell when the entry is done.
        binding?.toolbarFxText?.setOnEditorActionListener { view, _, _ ->
            sheetView?.setEditText(view.text.toString())
            // Returning false leaves the editor action unconsumed, so the system's default
            // handling for that action still runs after the text is written.
            false
        }
        binding?.toolbarFxLayout?.let {
            ViewUtils.show(it)
        }
    }

    /**
     * The five tabs are added in the order Edit, File, Insert, Formulas, Find, and all are added
     * before the base setup runs.
     */
    override fun setupToolbarListeners() {
        toolPagerAdapter?.addFragmentWithTitle(homeTab, getStringOrEmpty(R.string.edit))
        toolPagerAdapter?.addFragmentWithTitle(fileTab, getStringOrEmpty(R.string.file))
        toolPagerAdapter?.addFragmentWithTitle(insertTab, getStringOrEmpty(R.string.insert))
        toolPagerAdapter?.addFragmentWithTitle(formulasTab, getStringOrEmpty(R.string.formulas))
        toolPagerAdapter?.addFragmentWithTitle(findTab, getStringOrEmpty(R.string.find))
        super.setupToolbarListeners()
    }

    /**
     * Merging changes what the selection covers, so the alignment state is re-read afterwards.
     */
    override fun toggleMerge() {
        sheetView?.toggleMerge()
        refreshAlignmentState()
    }

    /**
     * Wires the shortcut buttons in the popup bar. Each popup button builds a new PopupWindow and
     * binding on every tap, sets a transparent background, lets outside touches dismiss it, and
     * anchors it to bottomHolder.
     */
    override fun setupExtraViews() {
        binding?.editDocumentBinding?.popupViews?.let { popupBinding ->
            val tintList = ColorStateList.valueOf(getToolbarColor())

            // Toolbar tint on this button means the sheet bar is shown, and a null tint means it
            // is hidden. sheetBarShown decides which way the next tap goes, so it must change
            // together with the tint.
            popupBinding.btnShortSheet.let { button ->
                button.imageTintList = tintList
                ViewUtils.setOnClickWithCallback(button) {
                    if (sheetBarShown) {
                        AnalyticsLogger.logEvent(context, "click_hide_sheet", intentPath, purchaseState)
                        sheetView?.hideSheetBar()
                        popupBinding.btnShortSheet.imageTintList = null
                        sheetBarShown = false
                    } else {
                        AnalyticsLogger.logEvent(context, "click_show_sheet", intentPath, purchaseState)
                        sheetView?.showSheetBar()
                        popupBinding.btnShortSheet.imageTintList = ColorStateList.valueOf(getToolbarColor())
                        sheetBarShown = true
                    }
                }
            }

            // Text format popup: font size up and down, bold, italic and underline. Before it is
            // shown, updateTextFormatButtons seeds the button states from the current selection.
            popupBinding.btnShortTextFormat.let { button ->
                ViewUtils.setOnClickWithCallback(button) {
                    AnalyticsLogger.logEvent(context, "click_short_txt_format", intentPath, purchaseState)
                    val popupWindow = PopupWindow(context)
                    val b = LayoutInflater.from(context)
                        .inflate(R.layout.layout_read_short_text_format, null, false)
                    val bindingShortTextFormat = LayoutReadShortTextFormatBinding.bind(b)
                    popupWindow.apply {
                        contentView = bindingShortTextFormat.root
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        isOutsideTouchable = true
                    }
                    updateTextFormatButtons(bindingShortTextFormat)
                    ViewUtils.setOnClickWithCallback(bindingShortTextFormat.btnShortFontUp) {
                        // Font-up and bold are handled by helper classes given this fragment and
                        // the popup binding; the alignment state is refreshed after they run.
                        FontSizeUpClickListener(this@ExcelEditorFragment, bindingShortTextFormat).invoke(it)
                        refreshAlignmentState()
                    }
                    ViewUtils.setOnClickWithCallback(bindingShortTextFormat.btnShortFontDown) {
                        // Shrinks only while the current size is above minFontSize, one point per
                        // tap. For example, with a minimum of 8.0, a size of 11.0 becomes 10.0,
                        // and at 8.0 nothing changes. The buttons are re-evaluated afterwards, so
                        // font-down disables itself at the minimum.
                        if (sheetView?.selectionFontSize?.let {
                                it > sheetView!!.minFontSize
                            } == true
                        )
                            sheetView?.selectionFontSize =
                                sheetView!!.selectionFontSize - 1.0
                        refreshAlignmentState()
                        updateTextFormatButtons(bindingShortTextFormat)
                    }
                    ViewUtils.setOnClickWithCallback(bindingShortTextFormat.btnShortBold) {
                        BoldClickHandler(this@ExcelEditorFragment, bindingShortTextFormat).invoke(it)
                        refreshAlignmentState()
                    }
                    ViewUtils.setOnClickWithCallback(bindingShortTextFormat.btnShortItalic) {
                        sheetView?.let {
                            // Toggles by reading the selection's current italic flag and writing
                            // back its inverse; the same pattern toggles underline below.
                            it.selectionIsItalic = !it.selectionIsItalic
                            refreshAlignmentState()
                            updateTextFormatButtons(bindingShortTextFormat)
                        }
                    }
                    ViewUtils.setOnClickWithCallback(bindingShortTextFormat.btnShorUnderline) {
                        sheetView?.let {
                            it.selectionIsUnderlined = !it.selectionIsUnderlined
                            refreshAlignmentState()
                            updateTextFormatButtons(bindingShortTextFormat)
                        }
                    }
                    // Clears the tint that is set on the text-format button after the popup opens.
                    popupWindow.setOnDismissListener(TintResetDismissListener(this@ExcelEditorFragment, 0))
                    // A y offset of minus one popup-bar height lifts the popup above the anchor,
                    // and the x offset is 10 pixels. For example, a 48 px bar gives a y offset of
                    // -48.
                    popupWindow.showAsDropDown(
                        binding?.bottomHolder, 10, popupBinding.root.height * -1
                    )
                    binding?.editDocumentBinding?.popupViews?.btnShortTextFormat?.imageTintList =
                        ColorStateList.valueOf(getToolbarColor())
                }
            }
            // Background color popup with three rows of swatches. Each swatch's background must be
            // a GradientDrawable that has a ColorStateList, or the casts below throw. Its default
            // color is split into channels for SODoc.ARGB; for example, 0x80FF0000 becomes alpha
            // 128, red 255, green 0, blue 0.
            popupBinding.btnShortFontBgColor.let { button ->
                ViewUtils.setOnClickWithCallback(button) {
                    AnalyticsLogger.logEvent(context, "click_short_bg_color", intentPath, purchaseState)
                    val fontColorPopupWindow = PopupWindow(context)
                    val fontB = LayoutInflater.from(context)
                        .inflate(R.layout.layout_read_short_color, null, false)
                    val bindingShortFontColor = LayoutReadShortColorBinding.bind(fontB)
                    fontColorPopupWindow.apply {
                        contentView = bindingShortFontColor.root
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        isOutsideTouchable = true
                    }
                    val r1 = bindingShortFontColor.colorRow1
                    // i is captured for each swatch, so each handler reads back its own child when
                    // tapped. The same loop is repeated for rows 2 and 3.
                    for (i in 0 until r1.childCount) {
                        val color = r1.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) {
                            val bindingColorPicker =
                                r1.getChildAt(i)
                            val b = bindingColorPicker.background as GradientDrawable
                            val cr = b.color as ColorStateList
                            val ci = cr.defaultColor
                            sheetView?.selectionBackgroundColor = SODoc.ARGB(
                                Color.alpha(ci),
                                Color.red(ci),
                                Color.green(ci),
                                Color.blue(ci)
                            )
                        }
                    }
                    val r2 = bindingShortFontColor.colorRow2
                    for (i in 0 until r2.childCount) {
                        val color = r2.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) {
                            val bindingColorPicker =
                                r2.getChildAt(i)
                            val b = bindingColorPicker.background as GradientDrawable
                            val cr = b.color as ColorStateList
                            val ci = cr.defaultColor
                            sheetView?.selectionBackgroundColor = SODoc.ARGB(
                                Color.alpha(ci),
                                Color.red(ci),
                                Color.green(ci),
                                Color.blue(ci)
                            )
                        }
                    }
                    val r3 = bindingShortFontColor.colorRow3
                    for (i in 0 until r3.childCount) {
                        val color = r3.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) {
                            val bindingColorPicker =
                                r3.getChildAt(i)
                            val b = bindingColorPicker.background as GradientDrawable
                            val cr = b.color as ColorStateList
                            val ci = cr.defaultColor
                            sheetView?.selectionBackgroundColor = SODoc.ARGB(
                                Color.alpha(ci),
                                Color.red(ci),
                                Color.green(ci),
                                Color.blue(ci)
                            )
                        }
                    }

                    // On dismiss, the listener is given the popup-bar binding and resets the
                    // button's highlight.
                    fontColorPopupWindow.setOnDismissListener(
                        FontBgColorTintResetListener(popupBinding, 0)
                    )
                    // The three-row popup is taller, so it is lifted by 2.5 bar heights. For
                    // example, a 48 px bar gives a y offset of -120.
                    fontColorPopupWindow.showAsDropDown(
                        binding?.bottomHolder, 10, (popupBinding.root.height * -2.5).toInt()
                    )
                    val tintList = ColorStateList.valueOf(getToolbarColor())
                    popupBinding.btnShortFontBgColor.imageTintList = tintList
                }
            }
            // Font color popup using the same three-row layout. Every swatch shares one
            // FontColorCallback, and each tap goes through a ChildTagInvoker built from that
            // callback, its row and the swatch's index.
            popupBinding.btnShortFontColor.let { button ->
                ViewUtils.setOnClickWithCallback(button) {
                    AnalyticsLogger.logEvent(context, "click_short_font_color", intentPath, purchaseState)
                    val fontColorPopupWindow = PopupWindow(context)
                    val fontB = LayoutInflater.from(context)
                        .inflate(R.layout.layout_read_short_color, null, false)
                    val bindingShortFontColor = LayoutReadShortColorBinding.bind(fontB)
                    fontColorPopupWindow.apply {
                        contentView = bindingShortFontColor.root
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        isOutsideTouchable = true
                    }
                    val listener = FontColorCallback(this@ExcelEditorFragment)
                    val r1 = bindingShortFontColor.colorRow1
                    for (i in 0 until r1.childCount) {
                        val color = r1.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) { ChildTagInvoker(listener, r1, i).invoke(it) }
                    }
                    val r2 = bindingShortFontColor.colorRow2
                    for (i in 0 until r2.childCount) {
                        val color = r2.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) { ChildTagInvoker(listener, r2, i).invoke(it) }
                    }
                    val r3 = bindingShortFontColor.colorRow3
                    for (i in 0 until r3.childCount) {
                        val color = r3.getChildAt(i)
                        ViewUtils.setOnClickWithCallback(color) { ChildTagInvoker(listener, r3, i).invoke(it) }
                    }
                    // Only clears this button's tint, which is set right after the popup opens.
                    fontColorPopupWindow.setOnDismissListener(
                        { popupBinding.btnShortFontColor.imageTintList = null }
                    )
                    fontColorPopupWindow.showAsDropDown(
                        binding?.bottomHolder, 10, (popupBinding.root.height * -2.5).toInt()
                    )
                    val tintList = ColorStateList.valueOf(getToolbarColor())
                    popupBinding.btnShortFontColor.imageTintList = tintList
                }
            }
            // Horizontal alignment popup with left, center, right and justify. After each choice,
            // updateAlignIcons re-reads the alignment from the sheet, so the icons show what the
            // sheet reports rather than what was tapped. The main align panel is then refreshed
            // too.
            popupBinding.btnShortAlignment.let { button ->
                ViewUtils.setOnClickWithCallback(button) {
                    AnalyticsLogger.logEvent(context, "click_short_more_align", intentPath, purchaseState)
                    val textAlignPopupWindow = PopupWindow(context)
                    val alignView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_read_short_align, null, false)
                    val bindingTextAlignment = LayoutReadShortAlignBinding.bind(alignView)
                    textAlignPopupWindow.apply {
                        contentView = bindingTextAlignment.root
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        isOutsideTouchable = true
                    }
                    updateAlignIcons(this@ExcelEditorFragment, bindingTextAlignment)
                    ViewUtils.setOnClickWithCallback(bindingTextAlignment.btnShortAlignLeft) {
                        sheetView?.selectionHorizontalAlignment = HorizontalAlignment.HORIZONTAL_ALIGN_LEFT
                        updateAlignIcons(this@ExcelEditorFragment, bindingTextAlignment)
                        refreshAlignmentState()
                    }
                    ViewUtils.setOnClickWithCallback(bindingTextAlignment.btnShortAlignCenter) {
                        sheetView?.selectionHorizontalAlignment = HorizontalAlignment.HORIZONTAL_ALIGN_CENTER
                        updateAlignIcons(this@ExcelEditorFragment, bindingTextAlignment)
                        refreshAlignmentState()
                    }
                    ViewUtils.setOnClickWithCallback(bindingTextAlignment.btnShortAlignRight) {
                        sheetView?.selectionHorizontalAlignment = HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT
                        updateAlignIcons(this@ExcelEditorFragment, bindingTextAlignment)
                        refreshAlignmentState()
                    }
                    ViewUtils.setOnClickWithCallback(bindingTextAlignment.btnShortAlignFull) {
                        sheetView?.selectionHorizontalAlignment = HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY
                        updateAlignIcons(this@ExcelEditorFragment, bindingTextAlignment)
                        refreshAlignmentState()
                    }

                    textAlignPopupWindow.setOnDismissListener(
                        AlignFontColorTintResetListener(popupBinding, 0)
                    )
                    textAlignPopupWindow.showAsDropDown(
                        binding?.bottomHolder, 10, popupBinding.root.height * -1
                    )
                    val tintList = ColorStateList.valueOf(getToolbarColor())
                    popupBinding.btnShortAlignment.imageTintList = tintList
                }
            }
            // Merge toggles directly, with no popup. Its enabled and activated state comes from
            // updateMergeState.
            popupBinding.btnShortMerge.let {
                ViewUtils.setOnClickWithCallback(it) {
                    AnalyticsLogger.logEvent(context, "click_short_merge", intentPath, purchaseState)
                    toggleMerge()
                }
            }
        }
    }

    /**
     * After the base update, the alignment highlights and merge button are brought in line with
     * the current selection.
     */
    override fun updateUI() {
        super.updateUI()
        refreshAlignmentState()
        updateMergeState()
    }


    /**
     * Runs on every document change without calling the base. The four formatting shortcuts are
     * enabled only while the selection has a text form (selectionAsText is not null); otherwise
     * they are disabled.
     */
    override fun onDocumentChanged() {
        binding?.editDocumentBinding?.popupViews?.apply {
            updateMergeState()
            btnShortAlignment.apply {
                ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionAsText != null)
            }
            btnShortFontBgColor.apply {
                ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionAsText != null)
            }
            btnShortFontColor.apply {
                ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionAsText != null)
            }
            btnShortTextFormat.apply {
                ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionAsText != null)
            }
        }
    }

    /**
     * Shows the nine-button cell alignment panel. Each button logs its own event name and applies
     * one fixed CellAlign through setCellAlignment, which also refreshes the highlights.
     */
    override fun setupAlignPanel() {
        binding?.editDocumentBinding?.alignPopup?.let { popupBinding ->
            ViewUtils.show(popupBinding.root)
            ViewUtils.setOnClickWithCallback(popupBinding.root, EmptyViewClickAlign)
            popupBinding.titleView.text = context?.getString(R.string.align_text)
            ViewUtils.setOnClickWithCallback(popupBinding.btnCustomBack, HideAlignRootOnClick(popupBinding))

            // A local helper, so each of the nine handlers shares the same log-then-apply order.
            fun alignClick(s: String, align: CellAlignListener.CellAlign) {
                AnalyticsLogger.logEvent(
                    context,
                    s,
                    intentPath,
                    purchaseState
                )
                setCellAlignment(align)
            }
            popupBinding.btnAlignTopLeft.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_top_left",CellAlignListener.CellAlign.TOP_LEFT)
            } }
            popupBinding.btnAlignTopCenter.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_top_center",CellAlignListener.CellAlign.TOP_CENTER)
            } }
            popupBinding.btnAlignTopRight.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_top_right",CellAlignListener.CellAlign.TOP_RIGHT)
            } }
            popupBinding.btnAlignCenterLeft.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_center_left",CellAlignListener.CellAlign.MID_LEFT)
            } }
            popupBinding.btnAlignCenterCenter.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_center_mid",CellAlignListener.CellAlign.MID_CENTER)
            } }
            popupBinding.btnAlignCenterRight.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_center_right",CellAlignListener.CellAlign.MID_RIGHT)
            } }
            popupBinding.btnAlignBotLeft.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_bot_left",CellAlignListener.CellAlign.BOT_LEFT)
            } }
            popupBinding.btnAlignBotCenter.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_bot_center",CellAlignListener.CellAlign.BOT_CENTER)
            } }
            popupBinding.btnAlignBotRight.let { ViewUtils.setOnClickWithCallback(it) {
                alignClick("click_more_align_bot_right",CellAlignListener.CellAlign.BOT_RIGHT)
            } }

            sheetView?.selectionHorizontalAlignment
        }
    }

    /**
     * A no-op root handler for the align panel, so taps on its background do nothing.
     */
    private object EmptyViewClickAlign : Function1<View, Unit> {
        override fun invoke(p1: View) { }
    }

    /**
     * Back button handler that hides the align panel's root.
     */
    private class HideAlignRootOnClick(private val binding: LayoutReadCustomExcelAlignBinding): Function1<View, Unit> {
        override fun invoke(p1: View) {
            ViewUtils.hide(binding.root)
        }
    }

    /**
     * Highlights the align-panel button whose tag equals the selection's current pair of alignment
     * ordinals; for example, horizontal ordinal 1 and vertical ordinal 2 give "1,2". With no sheet
     * view, both halves become the string "null". The tag is then "null,null", which matches only
     * a child tagged that way.
     */
    private fun refreshAlignmentState() {
        val h = sheetView?.let {
            val ha: HorizontalAlignment? = it.selectionHorizontalAlignment
            ha?.ordinal
        }.toString()
        val v = sheetView?.let {
            val ha = it.selectionVerticalAlignment
            ha?.ordinal
        }.toString()
        // child views are tagged "<horizontal>,<vertical>"
        val tag = "$h,$v"
        binding?.editDocumentBinding?.alignPopup?.let { b ->
            b.horizontalGroup?.apply {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    // A child is activated only when its tag equals the string; every other child
                    // is deactivated, so stale highlights are cleared on each call.
                    view.isActivated = view.tag == tag
                }
            }
        }
        binding?.editDocumentBinding?.alignPopup?.let { b ->
            b.verticalGroup?.apply {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    view.isActivated = view.tag == tag
                }
            }
        }
        // The third group is scanned the same way, so a button in any of the three groups can
        // match.
        binding?.editDocumentBinding?.alignPopup?.let { b ->
            b.alignGroup3?.apply {
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    view.isActivated = view.tag == tag
                }
            }
        }
        // Keeps the edit tab's alignment buttons in step with the panel.
        sheetView?.let {
            homeTab.updateAlignmentButtons(it)
        }
    }

    /**
     * Sets the text-format popup's buttons from the selection. Bold, italic and underline are
     * activated to match the selection's style, and each falls back to false when there is no
     * sheet view. Font-up is enabled only below maxFontSize and font-down only above minFontSize,
     * so a size equal to a bound disables that button.
     */
    fun updateTextFormatButtons(bindingTextFormat: LayoutReadShortTextFormatBinding) {
        bindingTextFormat.btnShortBold.apply {
            isActivated = sheetView?.selectionIsBold ?: false
        }
        bindingTextFormat.btnShortItalic.apply {
            isActivated = sheetView?.selectionIsItalic ?: false
        }
        bindingTextFormat.btnShorUnderline.apply {
            isActivated = sheetView?.selectionIsUnderlined ?: false
        }
        bindingTextFormat.btnShorUnderline.apply {
            isActivated = sheetView?.selectionIsUnderlined ?: false
        }
        bindingTextFormat.btnShortFontUp.apply {
            ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionFontSize?.let {
                it < sheetView!!.maxFontSize
            } == true
            )
        }
        bindingTextFormat.btnShortFontDown.apply {
            ViewUtils.setEnabledWithAlpha(this, sheetView?.selectionFontSize?.let {
                it > sheetView!!.minFontSize
            } == true
            )
        }
    }

    /**
     * Merge is only usable with more than one cell selected. It shows as activated when the
     * selection is on a merged cell.
     */
    private fun updateMergeState() {
        binding?.editDocumentBinding?.popupViews?.apply {
            btnShortMerge.apply {
                ViewUtils.setEnabledWithAlpha(this,
                    sheetView?.isMultipleCellsSelected ?: false)
                isActivated = sheetView?.isMergedCellSelected ?: false
            }
        }
    }

    override fun deleteColumns() {
        sheetView?.deleteSelectedColumns()
    }

    override fun deleteRows() {
        sheetView?.deleteSelectedRows()
    }

    /**
     * Maps each of the four insert actions to the matching row or column insert on the selection.
     */
    override fun insertCells(action: CellInsertListener.InsertAction) {
        when (action) {
            CellInsertListener.InsertAction.INSERT_ABOVE -> { sheetView?.addRowsAbove() }
            CellInsertListener.InsertAction.INSERT_BELOW -> { sheetView?.addRowsBelow() }
            CellInsertListener.InsertAction.INSERT_LEFT -> { sheetView?.addColumnsLeft() }
            CellInsertListener.InsertAction.INSERT_RIGHT -> { sheetView?.addColumnsRight() }
        }
    }

    /**
     * Freeze, unfreeze and the freeze-visibility switch go straight to the sheet view.
     */
    override fun freezeFirstColumn() {
        sheetView?.onFreezeFirstColumn()
    }

    override fun freezeTopRow() {
        sheetView?.onFreezeTopRow()
    }

    override fun unfreezeCells() {
        sheetView?.unfreeze()
    }

    override fun setFreezeVisible(show: Boolean) {
        sheetView?.setFreezeShow(show)
    }

    /**
     * The width and height values are passed through unchanged; no range check happens here.
     */
    override fun setColumnWidth(f: Float) {
        sheetView?.setSelectedCellWidth(f)
    }

    override fun changeColumnWidth(f: Float) {
        sheetView?.changeCellWidth(f)
    }

    override fun setRowHeight(f: Float) {
        sheetView?.setSelectedCellHeight(f)
    }

    override fun changeRowHeight(f: Float) {
        sheetView?.changeCellHeight(f)
    }

    /**
     * Writes a SUM formula over the selection's text form. For example, a selection "A1:B3"
     * becomes "= SUM(A1:B3)". With no text form it becomes "= SUM()".
     */
    override fun sumSelection() {
        sheetView?.setSelectionText("= SUM(${sheetView?.selectionAsText ?: ""})")
    }

    /**
     * Runs the sheet's selection-change handling once when the document opens, before any user
     * selection.
     */
    override fun onDocumentOpened() {
        sheetView?.onCellSelectionChange()
    }

    /**
     * Drawable and color resources the base editor uses to style its controls for spreadsheets.
     */
    override fun getSelectionRes(): Int {
        return R.drawable.r0_edit_selection_xls
    }

    override fun getSwitchTrackRes(): Int {
        return R.drawable.r8_switch_track_xls
    }

    override fun getPressedBgRes(): Int {
        return R.drawable.r4_green_press
    }

    /**
     * documentView must be a DocumentViewXls here, or the cast throws. The page indicator is
     * hidden for this editor.
     */
    override fun initData() {
        super.initData()
        binding?.pageDisplay?.let {
            ViewUtils.hide(it)
        }
        sheetView = documentView as DocumentViewXls
    }

    /**
     * The toolbar color also tints the popup-bar buttons while their popups are open.
     */
    override fun getToolbarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.color_xls_toolbar)
    }

    /**
     * An openType of 2 reports the screen as the Excel-to-PDF conversion preview; every other
     * value reports it as the Excel editor.
     */
    override fun getScreenTitle(): String {
        return if (openType == 2) "ConvertExcelToPDFPreviewFm" else "ExcelEditorFm"
    }

    companion object {
        /**
         * Activates at most one of the four horizontal-alignment buttons, the one that matches the
         * sheet's current alignment. Any other value, or a missing sheet view, clears all four.
         */
        fun updateAlignIcons(fragment: ExcelEditorFragment, bindingTextAlignment: LayoutReadShortAlignBinding) {
            val v1 = bindingTextAlignment.btnShortAlignLeft
            val v2 = bindingTextAlignment.btnShortAlignCenter
            val v3 = bindingTextAlignment.btnShortAlignRight
            val v4 = bindingTextAlignment.btnShortAlignFull

            when (fragment.sheetView?.selectionHorizontalAlignment) {
                HorizontalAlignment.HORIZONTAL_ALIGN_LEFT -> {
                    v1.isActivated = true
                    v2.isActivated = false
                    v3.isActivated = false
                    v4.isActivated = false
                }
                HorizontalAlignment.HORIZONTAL_ALIGN_CENTER -> {
                    v1.isActivated = false
                    v2.isActivated = true
                    v3.isActivated = false
                    v4.isActivated = false
                }
                HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT -> {
                    v1.isActivated = false
                    v2.isActivated = false
                    v3.isActivated = true
                    v4.isActivated = false
                }
                HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY -> {
                    v1.isActivated = false
                    v2.isActivated = false
                    v3.isActivated = false
                    v4.isActivated = true
                }
                else -> {
                    v1.isActivated = false
                    v2.isActivated = false
                    v3.isActivated = false
                    v4.isActivated = false
                }
            }
        }
    }

    /**
     * A no-op root handler for the number-format sheet.
     */
    private object EmptyViewClickNumber : Function1<View, Unit> {
        override fun invoke(p1: View) { }
    }

    /**
     * Back button handler that hides the number-format sheet.
     */
    private class HideNumberRootOnClick(private val binding: FontPickerBinding): Function1<View, Unit> {
        override fun invoke(p1: View) {
            ViewUtils.hide(binding.root)
        }
    }

    /**
     * A no-op root handler for the formula sheet.
     */
    private object EmptyViewClick : Function1<View, Unit> {
        override fun invoke(p1: View) { }
    }

    /**
     * Back button handler that hides the formula sheet.
     */
    private class HideRootOnClick(private val binding: FontPickerBinding): Function1<View, Unit> {
        override fun invoke(p1: View) {
            ViewUtils.hide(binding.root)
        }
    }
}
