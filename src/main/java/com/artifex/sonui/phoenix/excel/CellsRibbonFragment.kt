/*
 * Drives the spreadsheet Cells ribbon: its buttons run row, column, freeze, size and merge
 * commands on the DocumentViewXls, and updateUI redraws the ribbon from that view's selection
 * state. prepare must run before onStart, because onStart passes mDocViewXls to the shared edit
 * buttons and the menu handlers read the lateinit containers. Four drop-down menus are numbered 0
 * to 3. toolsMenuDidShow hides every container before showing one, so at most one menu is open at
 * a time. toolsMenuDidHide closes a menu and, for menus 0 and 1 only, runs the chosen item's
 * action and then refreshes the ribbon.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView

import androidx.fragment.app.FragmentContainerView

import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellsRibbonBinding

/**
 * Cells-tab ribbon fragment for spreadsheets.
 *
 * Menus: 0 = cell tools, 1 = freeze options, 2 = cell alignment, 3 = number format.
 */
class CellsRibbonFragment : CommonOfficeRibbonFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentExcelCellsRibbonBinding? = null

    private val debugTag = "CellsRibbonFragment"

    /**
     * Multiplier applied in updateUI to the selected column width and row height before they are
     * shown, e.g. 1.5 becomes 3.81.
     */
    private val cmPerInch = 2.54f              // Conversion factor

    // References to child fragments/views provided by parent
    lateinit var cellToolsFragmentContainer: FragmentContainerView
    lateinit var cellAlignmentFragmentContainer: FragmentContainerView
    lateinit var cellNumberFormatFragmentContainer: FragmentContainerView
    lateinit var freezeToolsFragmentContainer: FragmentContainerView
    lateinit var cellAlignmentFragmentInstance: CellAlignmentFragment
    lateinit var cellNumberFormatFragmentInstance: CellNumberFormatFragment

    /**
     * Set only by prepare; while it is null, every command call is skipped and updateUI throws at
     * its first forced read.
     */
    private var mDocViewXls: DocumentViewXls? = null
    lateinit var fxView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, so the fragment manager adds the root view.
        _binding = FragmentExcelCellsRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Toggle menus -------------------------------------------------------------------
        binding.buttonAddOrRemoveCells.setOnClickListener { toggleCellToolsMenu(it) }
        // Each menu toggle checks its own container's visibility, so a second tap closes the menu
        // that the first tap opened.
        binding.buttonFreezeOptions.setOnClickListener { toggleFreezeToolsMenu(it) }
        binding.buttonCellAlignment.setOnClickListener { toggleCellAlignmentMenu(it) }
        binding.buttonNumberFormat.setOnClickListener { toggleNumberFormatMenu(it) }
        // --------------------------------------------------------------------------------

        // Freeze checkbox -----------------------------------------------------------------------------
        binding.freezeEnableContainer.isSelected = true
        // Starts selected, but updateUI then sets this from the view's freezeShown value.
        binding.freezeEnableContainer.setOnClickListener { toggleFreezeShown(it) }

        // ---------------------------------------------------------------------------------
        binding.buttonDecreaseCellWidth.setOnClickListener { decreaseCellWidthClick(it) }
        // These size handlers change the document and clear focus but do not call updateUI, so the
        // text boxes refresh only on the next updateUI call.
        binding.buttonIncreaseCellWidth.setOnClickListener { increaseCellWidthClick(it) }
        binding.buttonDecreaseCellHeight.setOnClickListener { decreaseCellHeightClick(it) }
        binding.buttonIncreaseCellHeight.setOnClickListener { increaseCellHeightClick(it) }

        // The merge action is allowed only when updateUI has enabled this container, which happens
        // only for a merged cell or a multi-cell selection.
        binding.mergeCellsContainer.setOnClickListener { toggleMergeClick(it) }

        // Now call the shared setup method
        setupCommonButtons(
            binding.buttonDelete,
            binding.buttonCut,
            binding.buttonCopy,
            binding.buttonPaste,
            binding.buttonUndo,
            binding.buttonRedo,
            mDocViewXls
        )
    }

    /**
     * Injects child fragment/view references into this fragment.
     */
    fun prepare(
        cellToolsFragmentContainer: FragmentContainerView,
        cellAlignmentFragmentContainer: FragmentContainerView,
        cellNumberFormatFragmentContainer: FragmentContainerView,
        freezeToolsFragmentContainer: FragmentContainerView,
        cellAlignmentFragmentInstance: CellAlignmentFragment,
        cellNumberFormatFragmentInstance: CellNumberFormatFragment,
        documentView: DocumentView,
        fxView: View
    ) {
        // These assignments fill the lateinit fields that onStart's handlers and the menu methods
        // read, so this must be called before any of them.
        this.cellToolsFragmentContainer = cellToolsFragmentContainer
        this.cellAlignmentFragmentContainer = cellAlignmentFragmentContainer
        this.cellNumberFormatFragmentContainer = cellNumberFormatFragmentContainer
        this.freezeToolsFragmentContainer = freezeToolsFragmentContainer
        this.cellAlignmentFragmentInstance = cellAlignmentFragmentInstance
        this.cellNumberFormatFragmentInstance = cellNumberFormatFragmentInstance
        this.mDocumentView = documentView
        // The cast throws ClassCastException if the given view is not a DocumentViewXls; the same
        // object is kept under both fields.
        this.mDocViewXls = documentView as DocumentViewXls
        this.fxView = fxView
    }

    // region ── Deselect all ribbon action buttons ───────────────────────────────────────────

    // Deselects all toggle ribbon buttons
    fun deselectRibbonIcons() {
        // Only the alignment and number format buttons are cleared; the cell tools and freeze
        // buttons are not touched.
        setIconSelected((null), binding.buttonCellAlignment, false)
        setIconSelected((null), binding.buttonNumberFormat, false)
    }

    // ──────────────────────────────────────────────────────────────────────────────────
    // Cell tools and freeze menus
    // ──────────────────────────────────────────────────────────────────────────────────

    // Extracted cell tool handling
    private fun doCellToolAction(tag: String) {
        // Tags come from the cell tools menu through toolsMenuDidHide; an unknown tag runs no
        // command, but the ribbon is still refreshed.
        when (tag) {
            "add_row_before" -> mDocViewXls?.addRowsAbove()
            "add_row_after" -> mDocViewXls?.addRowsBelow()
            "add_column_before" -> mDocViewXls?.addColumnsLeft()
            "add_column_after" -> mDocViewXls?.addColumnsRight()
            "delete_row" -> mDocViewXls?.deleteSelectedRows()
            "delete_column" -> mDocViewXls?.deleteSelectedColumns()
        }
        // Refreshes the ribbon after the row or column change, because the selection and its sizes
        // may now differ.
        updateUI()
    }

    // Extracted freeze tool handling
    private fun doFreezeToolAction(tag: String) {
        // Every freeze action except unfreeze also turns on freeze display, so the enable toggle
        // shows "on" once updateUI runs.
        when (tag) {
            "unfreeze_panes" -> mDocViewXls?.unfreeze()
            "freeze_panes" -> { mDocViewXls?.freezeAtSelection(); mDocViewXls?.setFreezeShow(true) }
            "freeze_top_row" -> { mDocViewXls?.onFreezeTopRow(); mDocViewXls?.setFreezeShow(true) }
            "freeze_first_column" -> { mDocViewXls?.onFreezeFirstColumn(); mDocViewXls?.setFreezeShow(true) }
        }
        // Refreshes the ribbon so that the freeze toggle icon matches the new state.
        updateUI()
    }

    // Handles row/column shifting
    private fun insertOrDeleteCells(view: ImageButton) {
        when (view.tag) {
            "add_row_before" -> mDocViewXls?.addRowsAbove()
            "add_row_after" -> mDocViewXls?.addRowsBelow()
            "add_column_before" -> mDocViewXls?.addColumnsLeft()
            "add_column_after" -> mDocViewXls?.addColumnsRight()
            "delete_row" -> mDocViewXls?.deleteSelectedRows()
            "delete_column" -> mDocViewXls?.deleteSelectedColumns()
        }
    }

    // Toggles the cell tools menu.
    private fun toggleCellToolsMenu(thisButton: View) {
        // Check if the container is currently visible
        if (cellToolsFragmentContainer.visibility == View.VISIBLE) {
            // Menu index 0 is the cell tools container; toolsMenuDidHide also flips its chevron
            // back down.
            toolsMenuDidHide(0)
        } else {
            toolsMenuDidShow(0)
        }
    }

    // Toggles the freeze tools menu.
    private fun toggleFreezeToolsMenu(thisButton: View) {
        // Check if the container is currently visible
        if (freezeToolsFragmentContainer.visibility == View.VISIBLE) {
            // Menu index 1 is the freeze container; this index also picks chevronB and the freeze
            // actions.
            toolsMenuDidHide(1)
        } else {
            toolsMenuDidShow(1)
        }
    }

    // ──────────────────────────────────────────────────────────────────────────────────
    // Alignment menu
    // ──────────────────────────────────────────────────────────────────────────────────

    private fun toggleCellAlignment(view: ImageView) {
        val isSelected = view.isSelected
        setIconSelected(null, view, isSelected, false, R.drawable.sodk_editor_mui_icon_inset_selected_bg_75)
    }

    /**
     * Opens / closes the cell alignment menu.
     */
    private fun toggleCellAlignmentMenu(thisButton: View) {
        if (cellAlignmentFragmentContainer.visibility == View.VISIBLE) {
            // Menu index 2 has no chevron and no action, so hiding it only makes its container
            // invisible.
            toolsMenuDidHide(2)
        } else {
            toolsMenuDidShow(2)
        }
    }

    // ──────────────────────────────────────────────────────────────────────────────────
    // Number format menu
    // ──────────────────────────────────────────────────────────────────────────────────

    private fun toggleNumberFormat(view: ImageView) {
        val isSelected = view.isSelected
        setIconSelected(null, view, isSelected, false, R.drawable.sodk_editor_mui_icon_inset_selected_bg_75)
    }

    /**
     * Opens / closes the number format menu.
     */
    private fun toggleNumberFormatMenu(thisButton: View) {
        if (cellNumberFormatFragmentContainer.visibility == View.VISIBLE) {
            // Menu index 3 also calls the number format fragment's onHide while closing.
            toolsMenuDidHide(3)
        } else {
            toolsMenuDidShow(3)
        }
    }

    /**
     * Hides the given menu and, when an item was selected, applies its action.
     */
    fun toolsMenuDidHide(
        menuSelected: Int? = null,
        itemSelected: Int? = null,
        actionSelected: String? = null
    ) {

        // The when block below fills these per menu; any that stay null skip their step, e.g.
        // menus 2 and 3 leave thisButton null, so no action runs for them.
        var thisContainer: View? = null
        var chevronView: ImageView? = null
        var thisButton: View? = null

        when (menuSelected) {
            0 -> { // cell tools
                thisButton = binding.buttonAddOrRemoveCells
                chevronView = binding.chevronA
                thisContainer = cellToolsFragmentContainer
            }
            1 -> { // freeze options
                thisButton = binding.buttonFreezeOptions
                chevronView = binding.chevronB
                thisContainer = freezeToolsFragmentContainer
            }
            2 -> { // cell alignment
                thisContainer = cellAlignmentFragmentContainer
            }
            3 -> { // number format
                thisContainer = cellNumberFormatFragmentContainer
                // Called for every hide of menu 3, including a hide caused by tapping its ribbon
                // button again.
                cellNumberFormatFragmentInstance.onHide()
            }
        }

        // INVISIBLE rather than GONE keeps the container's layout space.
        thisContainer?.visibility = View.INVISIBLE

        chevronView?.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_tool_chevron_down, null))

        // An action runs only for menus 0 and 1 when itemSelected is given; a caller passing
        // itemSelected must also pass actionSelected, or the forced unwrap below throws.
        if (thisButton != null && itemSelected != null) {
            // Remember the selected action on the button
            thisButton.tag = actionSelected

            when (menuSelected) {
                0 -> {
                    doCellToolAction(actionSelected!!)
                }

                1 -> {
                    doFreezeToolAction(actionSelected!!)
                }
            }
        }
    }

    /**
     * Hides all menus, then shows the selected one.
     */
    fun toolsMenuDidShow(
        menuSelected: Int
    ) {

        var thisContainer: View? = null
        var chevronView: ImageView? = null
        var thisButton: ImageView? = null

        // Hides all four menus first, so opening one always closes any other that was open.
        cellToolsFragmentContainer.visibility = View.INVISIBLE
        cellAlignmentFragmentContainer.visibility = View.INVISIBLE
        freezeToolsFragmentContainer.visibility = View.INVISIBLE
        cellNumberFormatFragmentContainer.visibility = View.INVISIBLE

        when (menuSelected) {
            0 -> { // cell tools
                chevronView = binding.chevronA
                thisContainer = cellToolsFragmentContainer
            }
            1 -> { // freeze options
                chevronView = binding.chevronB
                thisContainer = freezeToolsFragmentContainer
            }
            2 -> { // cell alignment
                thisButton = binding.buttonCellAlignment
                thisContainer = cellAlignmentFragmentContainer
                // Positions the pop-up under its ribbon button before it is shown, then refreshes
                // it from the current selection.
                cellAlignmentFragmentInstance.centerBelowAnchor(thisButton)
                cellAlignmentFragmentInstance.updateUI()
            }
            3 -> { // number format
                thisButton = binding.buttonNumberFormat
                thisContainer = cellNumberFormatFragmentContainer
                cellNumberFormatFragmentInstance.centerBelowAnchor(thisButton)
                // fxView from prepare is handed to the number format fragment each time it opens.
                cellNumberFormatFragmentInstance.onShow(fxView)
            }
        }

        // Visibility is set after the when block, so any positioning and content update above
        // happen while the menu is still hidden.
        thisContainer?.visibility = View.VISIBLE

        // Only menus 0 and 1 have chevrons; for menus 2 and 3 chevronView stays null and no icon
        // changes.
        chevronView?.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_tool_chevron_up, null))
    }


    // ──────────────────────────────────────────────────────────────────────────────────
    // FREEZE
    // ──────────────────────────────────────────────────────────────────────────────────

    private fun toggleFreezeShown(thisButton: View) {
        // The view flips its own freeze-shown state; updateUI then reads it back to set the toggle
        // icon.
        mDocViewXls?.toggleFreezeShown()
        updateUI()
    }

    // ──────────────────────────────────────────────────────────────────────────────────
    // READ
    // ──────────────────────────────────────────────────────────────────────────────────

    /**
     * Refreshes the ribbon from the current selection.
     */
    fun updateUI() {
        // Status of Freeze Enabled container (panes frozen or not)
        val freezeEnabled = mDocViewXls?.freezeShown!!
        // Requires prepare to have run: the forced unwrap throws while mDocViewXls is null.
        binding.freezeEnableContainer.isSelected = freezeEnabled
        if (freezeEnabled)
            binding.iconEnableFreeze.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_icon_toggle_on, null))
        else
            binding.iconEnableFreeze.setImageDrawable(resources.getDrawable(R.drawable.sodk_editor_mui_icon_toggle_off, null))

        // Cell width and height editable text boxes -----------------------------------------------------
        // Skip when an EditText has focus to avoid overwriting what the user is typing.
        if (!binding.cellWidth.hasFocus()) {
            // The selected column width is multiplied by 2.54 and shown with two decimals, e.g.
            // 2.0 gives "5.08".
            val widthCm = mDocViewXls?.selectedColumnWidth?.times(cmPerInch) ?: 0
            // set editText value
            binding.cellWidth.setText(String.format("%.2f", widthCm))
        }
        // As with width, a focused field is left alone so the user's typing is not overwritten.
        if (!binding.cellHeight.hasFocus()) {
            // Same conversion for the row height, e.g. 0.25 gives "0.64".
            val heightCm = mDocViewXls?.selectedRowHeight?.times(cmPerInch) ?: 0
            binding.cellHeight.setText(String.format("%.2f", heightCm))
        }
        // ------------------------------------------------------------------------------------------------

        // Merge / Unmerge label
        binding.labelMergeCells.text =
            if (mDocViewXls?.isMergedCellSelected!!) getString(R.string.phoenix_ui_unmerge_cells)
            else getString(R.string.phoenix_ui_merge_cells)

        // Merge / Unmerge button icon
        setIconSelected(
            null,
            binding.buttonMergeCells,
            mDocViewXls?.isMergedCellSelected!!,
            false,
            R.drawable.sodk_editor_mui_icon_inset_selected_bg_75)

        // -------- Enable tools, defines, disables, and dims the appearance of all tools ---
        val hasCellSelection = mDocViewXls?.isCellSelected!!

        // Ribbon icons
        enableButton(binding.buttonAddOrRemoveCells,hasCellSelection)
        // Ribbon containers
        enableViewGroup(binding.cellWidthToolsContainer,hasCellSelection)
        // Size, alignment and number format tools are enabled only while a cell is selected.
        enableViewGroup(binding.cellHeightToolsContainer,hasCellSelection)
        enableViewGroup(binding.alignmentContainer,hasCellSelection)
        enableViewGroup(binding.numberFormatContainer,hasCellSelection)
        // Merging needs several cells, and unmerging needs a merged cell, so either case enables
        // the container.
        enableViewGroup(binding.mergeCellsContainer,
            mDocViewXls?.isMergedCellSelected!! || mDocViewXls?.isMultipleCellsSelected!!)

        // Propagate to child fragments if visible
        if (cellAlignmentFragmentContainer.visibility == View.VISIBLE) {
            // A hidden alignment menu is skipped here; toolsMenuDidShow refreshes it when it
            // opens.
            cellAlignmentFragmentInstance.updateUI()
        }
    }

    /* ──────────────────────────────────────────────────────────────────────────────────
     * CELL WIDTH / HEIGHT
     * click handlers, these are wired in onStart()
     ** ──────────────────────────────────────────────────────────────────────────── */

    private fun decreaseCellWidthClick(thisButton: View) {
        // Clearing focus lets the next updateUI rewrite the width box, which it skips while the
        // box has focus.
        mDocViewXls?.decreaseCellWidth()
        binding.cellWidth.clearFocus()
    }

    private fun increaseCellWidthClick(thisButton: View) {
        // Clears focus for the same reason, so the new width can be shown by the next updateUI.
        mDocViewXls?.increaseCellWidth()
        binding.cellWidth.clearFocus()
    }

    private fun decreaseCellHeightClick(thisButton: View) {
        // Clears focus so the next updateUI can rewrite the height box.
        mDocViewXls?.decreaseCellHeight()
        binding.cellHeight.clearFocus()
    }

    private fun increaseCellHeightClick(thisButton: View) {
        // Clears focus for the same reason, so the new height can be shown by the next updateUI.
        mDocViewXls?.increaseCellHeight()
        binding.cellHeight.clearFocus()
    }

    /**
     * Tap callback for the Merge/Unmerge button.
     */
    private fun toggleMergeClick(thisButton: View) {
        // The view picks merge or unmerge itself; the label and icon follow only after a later
        // updateUI call.
        mDocViewXls?.toggleMerge()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold on to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Forced non-null access: valid only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Hands the ribbon's horizontal scroller to the base class through its override.
     */
    override fun getScrollView(): HorizontalScrollView = binding.horizontalScrollView
}
