/*
 * Hosts a spreadsheet document view with a header, a formula bar, a footer, a "more" menu and
 * three ribbons (edit, cells, formulas), and shows at most one ribbon at a time. onCreateView
 * inflates the layout and makes binding.docView the shared mDocumentView. setupUI must run next:
 * it finds the child fragments by tag, gives each its containers, the document view and its parent
 * ribbon, then wires the header and menu. The toggle methods hide the other ribbons and wait for
 * layout before pushing the document view down by the formula bar plus ribbon height.
 * onViewChanged then refreshes whichever ribbons are visible.
 */
package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.FragmentExcelDocumentBinding
import com.artifex.sonui.phoenix.excel.CellAlignmentFragment
import com.artifex.sonui.phoenix.excel.CellNumberFormatFragment
import com.artifex.sonui.phoenix.excel.CellToolsFragment
import com.artifex.sonui.phoenix.excel.CellsRibbonFragment
import com.artifex.sonui.phoenix.excel.EditRibbonFragment
import com.artifex.sonui.phoenix.excel.FXViewFragment
import com.artifex.sonui.phoenix.excel.FormulasFragment
import com.artifex.sonui.phoenix.excel.FormulasRibbonFragment
import com.artifex.sonui.phoenix.excel.FreezeToolsFragment

class ExcelDocumentFragment : DocumentFragment() {
    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter asserts
     * non-null, so every method that reads binding must run while the view exists.
     */
    private var _binding: FragmentExcelDocumentBinding? = null
    private val binding get() = _binding!!
    private val debugTag = "ExcelDocumentFragment"

    /**
     * These lateinit fields are assigned only in setupUI; deselectRibbonUI, onViewChanged and
     * onSomePagesLoaded read them, and calling those earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editRibbonFragment: EditRibbonFragment
    private lateinit var fxViewFragment: FXViewFragment
    private lateinit var cellsRibbonFragment: CellsRibbonFragment
    private lateinit var freezeToolsFragment: FreezeToolsFragment
    private lateinit var formulasRibbonFragment: FormulasRibbonFragment

    /**
     * Each call closes at most one open panel, checked in the order alignment, number format,
     * formulas, and only when none is visible does the base close run. For example, with the
     * alignment and formulas panels both open, the first call hides alignment, the second hides
     * formulas and the third closes.
     */
    override fun aboutToClose() {
        if(binding.cellAlignmentFragmentContainer.visibility == View.VISIBLE) {
            binding.cellAlignmentFragmentContainer.visibility = View.INVISIBLE
        }
        else if(binding.cellNumberFormatFragmentContainer.visibility == View.VISIBLE) {
            binding.cellNumberFormatFragmentContainer.visibility = View.INVISIBLE
        }
        else if(binding.formulasFragmentContainer.visibility == View.VISIBLE){
            binding.formulasFragmentContainer.visibility = View.INVISIBLE
        }
        else {
            super.aboutToClose()
        }
    }

    /**
     * Always answers true to the base class's template check on close.
     */
    override fun doTemplateCheckOnClose(): Boolean {
        return true
    }

    /**
     * Clears menu indices 0 to 3 of the cells ribbon and index 0 of the formulas ribbon, then the
     * cells ribbon icons; each toggle method calls this first so nothing stays highlighted from
     * the ribbon being replaced.
     */
    fun deselectRibbonUI(){
        //Remove any tint for the ToolsMenus if they are selected
        cellsRibbonFragment.toolsMenuDidHide(0)
        cellsRibbonFragment.toolsMenuDidHide(1)
        cellsRibbonFragment.toolsMenuDidHide(2)
        cellsRibbonFragment.toolsMenuDidHide(3)
        cellsRibbonFragment.deselectRibbonIcons()
        formulasRibbonFragment.toolsMenuDidHide(0)
    }

    /**
     * This getter and the next two hand the base class the views from this layout that it shows
     * and hides itself.
     */
    override fun getMenuOptionsView(): ScrollView {
        return binding.menuOptionsScrollView
    }

    override fun getSearchFragment(): FragmentContainerView {
        return binding.searchFragment
    }

    override fun getStyleFormatterFragment(): FragmentContainerView {
        return binding.styleFormatterFragmentContainer
    }


    /* Hide the MenuOptions popup */
    override fun hideMenuOptions() {
        // Restores the plain tab background that showMenuOptions swapped for the highlighted one,
        // and hides the blocker so taps reach the document again.
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button)
        binding.menuOptionsScrollView.visibility = View.INVISIBLE
        binding.backgroundBlockerView.visibility = View.INVISIBLE
    }

    /**
     * Bars and ribbons use GONE so they give up their layout space, while panels and the formula
     * bar use INVISIBLE and keep it; showUI brings back only the header, footer and formula bar,
     * not any ribbon.
     */
    override fun hideUI(){
        binding.header.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.editRibbon.visibility = View.GONE
        binding.cellsRibbon.visibility = View.GONE
        binding.formulasRibbon.visibility = View.GONE
        binding.cellToolsFragmentContainer.visibility = View.INVISIBLE
        binding.cellAlignmentFragmentContainer.visibility = View.INVISIBLE
        binding.cellNumberFormatFragmentContainer.visibility = View.INVISIBLE
        binding.formulasFragmentContainer.visibility = View.INVISIBLE
        binding.freezeToolsFragmentContainer.visibility = View.INVISIBLE
        binding.fxView.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class does its own setup first; its returned view is ignored in favour of this
        // fragment's layout.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentExcelDocumentBinding.inflate(
            inflater, container, false
        )

        // Inflated into fileOperationsContainer of the new binding, so _binding has to be assigned
        // before this line.
        _fileOperationsBinding = FileOperationsBinding.inflate(inflater, binding.fileOperationsContainer)

        /* Initialize mDocumentView as XlsView only in this fragment */
        mDocumentView = binding.docView
        mDocumentView.setUseLifecycle(false)
        // If defaultActivity is null, the view is not registered with the activity.
        defaultActivity?.setDocumentView(mDocumentView)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped after the base teardown so the fragment holds no view references while it has no
        // view.
        _binding = null
    }

    /**
     * The formula bar was INVISIBLE, not GONE, so it has already been laid out and its height is
     * real when the document view is offset by it. When editing is disabled, only the menu is set
     * up.
     */
    override fun onSomePagesLoaded() {
        setupMenuOptions()
        if(configOptions.isEditingEnabled) {
            fxViewFragment.onShow()
            binding.fxView.visibility = View.VISIBLE
            updateDocumentViewConstraints(binding.fxView.height)
        }
    }

    /**
     * Does nothing when editing is disabled. Otherwise it refreshes each ribbon that is visible,
     * and a visible cells ribbon also refreshes the freeze tools. The toggle methods' layout
     * listeners call it after a ribbon appears or disappears.
     */
    override fun onViewChanged() {
        if(!configOptions.isEditingEnabled) return
        val rect = mDocumentView.selectionRect
        val hRect = mDocumentView.selectionRect
        val scrollPos = mDocumentView.scrollY
        val halfTopBarHeight = mTopBarHeight / 2

        if(binding.editRibbon.visibility == View.VISIBLE){
            val visHeight = binding.editRibbon.height - (scrollPos)

            editRibbonFragment.updateUI()
        }
        
        if (binding.cellsRibbon.visibility == View.VISIBLE) {
            cellsRibbonFragment.updateUI()
            freezeToolsFragment.updateUI()
        }

        if (binding.fxView.visibility == View.VISIBLE) {
            fxViewFragment.updateUI()
        }

        if (binding.formulasRibbon.visibility == View.VISIBLE){
            formulasRibbonFragment.updateUI()
        }
    }

    /**
     * The name comes from originalFileUri and is also kept in the filename property; the footer
     * lookup asserts that the fileName view exists.
     */
    override fun printFileNameInFooter() {
        val filename = FileUtils.filenameFromUri(context, originalFileUri)
        this.filename = filename
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = filename
    }

    /**
     * Clears the highlight on all three ribbon buttons after the base reset; it does not change
     * which ribbon is visible.
     */
    override fun resetUI(){
        super.resetUI()
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleCellsRibbon, false)
        setIconSelected(binding.buttonToggleFormulasRibbon, false)
    }

    /* Configure the footer UI */
    override fun setupFooter(footer: FragmentContainerView) {
        // Hides the thumbnail button, then leaves the rest of the footer to the base class.
        footer.findViewById<ImageButton>(R.id.buttonThumbnailer)!!.visibility = View.GONE
        super.setupFooter(footer)
    }

    /**
     * Called once from setupUI. In read-only mode the three ribbon buttons are GONE, but they
     * still receive listeners.
     */
    fun setupHeaderButtons(){
        /* Setup the close doc button */
        setupCloseButton(binding.buttonCloseDoc)

        if(!configOptions.isEditingEnabled){
            binding.buttonToggleEditRibbon.visibility = View.GONE
            binding.buttonToggleCellsRibbon.visibility = View.GONE
            binding.buttonToggleFormulasRibbon.visibility = View.GONE
        }

        /* set on click listeners for the ribbon toggle buttons */
        binding.buttonToggleEditRibbon.setOnClickListener {
            /* Toggle functionality of button */
            it.isSelected = !it.isSelected
            // isSelected is flipped before the toggle call, so the toggle sees the new state:
            // selected means show this ribbon.
            toggleEditRibbon(it as ImageButton)
        }
        binding.buttonToggleCellsRibbon.setOnClickListener {
            /* Toggle functionality of button */
            it.isSelected = !it.isSelected
            toggleCellsRibbon(it as ImageButton)
        }
        binding.buttonToggleFormulasRibbon.setOnClickListener {
            /* Toggle functionality of button */
            it.isSelected = !it.isSelected
            toggleFormulasRibbon(it as ImageButton)
        }
        binding.buttonMore.setOnClickListener {
            // Relies on hideMenuOptions having set the scroll view INVISIBLE at the end of
            // setupUI, so the first tap opens the menu.
            if (binding.menuOptionsScrollView.visibility == View.INVISIBLE) {
                showMenuOptions()
            } else {
                hideMenuOptions()
            }
        }
        setupSearch(binding.buttonFind)
        setupFullScreenReader(binding.buttonFullScreenReader)
    }

    /**
     * Called from setupUI and again from onSomePagesLoaded; it enables the "more" button and makes
     * a tap on the blocker close the menu.
     */
    override fun setupMenuOptions() {
        binding.buttonMore.isEnabled = true
        super.setupMenuOptions()

        binding.backgroundBlockerView.setOnClickListener { hideMenuOptions() }
    }

    /* Configure the initial UI */
    override fun setupUI() {
        /* Placeholder filename in the footer */
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = "documentName.type"

        /* Fragments (ribbons) start as hidden */
        binding.editRibbon.visibility = View.GONE
        binding.cellsRibbon.visibility = View.GONE
        binding.formulasRibbon.visibility = View.GONE

        /* Ribbon contents start as IN-VISIBLE */
        binding.cellToolsFragmentContainer.visibility = View.INVISIBLE
        binding.cellAlignmentFragmentContainer.visibility = View.INVISIBLE
        binding.cellNumberFormatFragmentContainer.visibility = View.INVISIBLE
        binding.formulasFragmentContainer.visibility = View.INVISIBLE
        binding.freezeToolsFragmentContainer.visibility = View.INVISIBLE
        binding.chooseFontFragmentContainer.visibility = View.INVISIBLE
        binding.fontSizeFragmentContainer.visibility = View.INVISIBLE
        binding.styleFormatterFragmentContainer.visibility = View.INVISIBLE

        binding.fxView.visibility = View.INVISIBLE


        // Each lookup is an unchecked cast, so it throws if no fragment with that tag exists or if
        // the fragment has another type.
        val styleFormatterFragment =
            childFragmentManager.findFragmentByTag("style_formatter_fragment") as StyleFormatterFragment


        /* Main Ribbon Fragments */
        editRibbonFragment = childFragmentManager.findFragmentByTag("edit_ribbon_fragment") as EditRibbonFragment
        // The edit ribbon gets the font, size and style containers plus the style formatter, which
        // it opens itself.
        editRibbonFragment.prepare(
            binding.chooseFontFragmentContainer,
            binding.fontSizeFragmentContainer,
            binding.styleFormatterFragmentContainer,
            styleFormatterFragment,
            mDocumentView
        )
        // These secondary fragments are fetched first because the cells and formulas ribbons take
        // them as arguments.
        val cellAlignmentFragment =
            childFragmentManager.findFragmentByTag("cell_alignment_fragment") as CellAlignmentFragment
        val cellNumberFormatFragment =
            childFragmentManager.findFragmentByTag("cell_number_format_fragment") as CellNumberFormatFragment
        val formulasFragment = childFragmentManager.findFragmentByTag("formulas_fragment") as FormulasFragment

        cellsRibbonFragment = childFragmentManager.findFragmentByTag("cells_ribbon_fragment") as CellsRibbonFragment
        cellsRibbonFragment.prepare(
            binding.cellToolsFragmentContainer,
            binding.cellAlignmentFragmentContainer,
            binding.cellNumberFormatFragmentContainer,
            binding.freezeToolsFragmentContainer,
            cellAlignmentFragment,
            cellNumberFormatFragment,
            mDocumentView,
            binding.fxView
        )

        // Prepared before the formulas ribbon because that ribbon receives it.
        fxViewFragment = childFragmentManager.findFragmentByTag("fx_view_fragment") as FXViewFragment
        fxViewFragment.prepare(mDocumentView)

        formulasRibbonFragment = childFragmentManager.findFragmentByTag("formulas_ribbon_fragment") as FormulasRibbonFragment
        formulasRibbonFragment.prepare(mDocumentView,
            binding.formulasFragmentContainer, formulasFragment,fxViewFragment)

        /* Secondary Ribbon Fragments */
        val cellToolsFragment = childFragmentManager.findFragmentByTag("cell_tools_fragment") as CellToolsFragment
        // Secondary fragments are prepared after their parent ribbon fields are assigned, because
        // each one receives its parent ribbon.
        cellToolsFragment.prepare(cellsRibbonFragment)
        cellAlignmentFragment.prepare(cellsRibbonFragment, mDocumentView)
        cellNumberFormatFragment.prepare(cellsRibbonFragment, mDocumentView)

        formulasFragment.prepare(formulasRibbonFragment, mDocumentView)

        freezeToolsFragment = childFragmentManager.findFragmentByTag("freeze_tools_fragment") as FreezeToolsFragment
        freezeToolsFragment.prepare(cellsRibbonFragment)

        styleFormatterFragment.prepare(editRibbonFragment)

        // The menu is set up and then hidden, so it starts closed with an unhighlighted "more"
        // button.
        setupHeaderButtons()
        setupMenuOptions()
        hideMenuOptions()

        /* Configure the footer UI */
        setupFooter(binding.footer)
    }

    /**
     * Ribbons stay hidden; the formula bar comes back only when editing is enabled, and the
     * document view is offset by its height.
     */
    override fun showUI(){
        binding.header.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
        if(configOptions.isEditingEnabled) {
            binding.fxView.visibility = View.VISIBLE
            updateDocumentViewConstraints(binding.fxView.height)
        }
    }

    /* Show the MenuOptions popup and highlight the "more" button */
    private fun showMenuOptions() {
        // Hides the keyboard, then refreshes the menu contents through the base method only,
        // without re-enabling the button or attaching the blocker listener again.
        Utilities.hideKeyboard(context)
        super.setupMenuOptions()
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button_hl)
        binding.menuOptionsScrollView.visibility = View.VISIBLE
        binding.backgroundBlockerView.visibility = View.VISIBLE
    }

    /**
     * The other two ribbons are hidden first, so at most one is shown. marginTop starts at the
     * formula bar height. For example, with a 120 px formula bar and a 200 px cells ribbon,
     * showing the ribbon sets the offset to 320 px once layout runs, and hiding it sets 120 px at
     * once.
     */
    fun toggleCellsRibbon(btn: ImageButton){
        deselectRibbonUI()
        binding.editRibbon.visibility = View.GONE
        binding.formulasRibbon.visibility = View.GONE
        var marginTop = binding.fxView.height
        val cellsRibbonListener = object: View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on its first call, so toggling again does not pile
                // up listeners on the ribbon.
                v.removeOnLayoutChangeListener(this)
                // The ribbon height is read only here, after layout, because the ribbon has no
                // height while it is GONE; the captured marginTop is updated in place.
                if(v.visibility == View.VISIBLE) marginTop +=binding.cellsRibbon.height
                updateDocumentViewConstraints(marginTop)
                onViewChanged()
            }
        }
        binding.cellsRibbon.addOnLayoutChangeListener(cellsRibbonListener)
        // The click listener has already flipped isSelected, so true means the ribbon should
        // appear.
        if (btn.isSelected) {
            cellsRibbonFragment.awakenScrollbar()
            binding.cellsRibbon.visibility = View.VISIBLE
        }
        else {
            binding.cellsRibbon.visibility = View.GONE
            updateDocumentViewConstraints(marginTop)
        }
        // Only the button that was pressed can stay highlighted, and only if it is now selected.
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleFormulasRibbon, false)
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * Same steps as toggleCellsRibbon, but for the edit ribbon: hide the others, offset by formula
     * bar height, and add the ribbon height after layout.
     */
    fun toggleEditRibbon(btn: ImageButton) {
        deselectRibbonUI()
        binding.cellsRibbon.visibility = View.GONE
        binding.formulasRibbon.visibility = View.GONE
        var marginTop = binding.fxView.height
        binding.editRibbon.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
                if(v.visibility == View.VISIBLE) marginTop +=binding.editRibbon.height
            updateDocumentViewConstraints(marginTop)
            onViewChanged()
        }})
        if (btn.isSelected) {
            editRibbonFragment.awakenScrollbar()
            binding.editRibbon.visibility = View.VISIBLE
        }
        else {
            binding.editRibbon.visibility = View.GONE
            updateDocumentViewConstraints(marginTop)
        }
        setIconSelected(binding.buttonToggleCellsRibbon, false)
        setIconSelected(binding.buttonToggleFormulasRibbon,false)
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * Same steps as toggleCellsRibbon, but for the formulas ribbon and its own scrollbar.
     */
    fun toggleFormulasRibbon(btn: ImageButton){
        deselectRibbonUI()
        binding.editRibbon.visibility = View.GONE
        binding.cellsRibbon.visibility = View.GONE
        var marginTop = binding.fxView.height
        binding.formulasRibbon.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                if(v.visibility == View.VISIBLE) marginTop +=binding.formulasRibbon.height
                updateDocumentViewConstraints(marginTop)
                onViewChanged()
            }})
        if (btn.isSelected) {
            formulasRibbonFragment.awakenScrollbar()
            binding.formulasRibbon.visibility = View.VISIBLE
        }
        else {
            binding.formulasRibbon.visibility = View.GONE
            updateDocumentViewConstraints(marginTop)
        }
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleCellsRibbon, false)
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * measure(0, 0) measures the page indicator with unspecified size so it takes the width of the
     * new text, and requestLayout makes the footer lay out again with it.
     */
    override fun updatePageNumber(text: String) {
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.text = text
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.measure(0, 0)
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.requestLayout()
    }

    /* Refresh the menu options (if shown) and the footer */
    override fun updateUI() {
        // The menu contents are refreshed only while the menu is open; the footer is always
        // refreshed.
        if (binding.menuOptionsScrollView.visibility == View.VISIBLE)
            super.setupMenuOptions()

        updateFooter(binding.footer)
    }
}
