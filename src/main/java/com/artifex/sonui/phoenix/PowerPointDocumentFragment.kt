/*
 * Hosts a PowerPoint document view inside the shared DocumentFragment and wires the screen around
 * it: the header buttons, two ribbons (edit and draw/insert), a shape tools panel, a menu options
 * overlay, a footer and a callout widget that follows the selection. onCreateView inflates the
 * layout and hands the document view to the activity. setupUI then looks up the child fragments by
 * tag, prepares them and wires the buttons. The two ribbon toggles exclude each other: showing one
 * hides the other, clears the other's icon and shifts the document view by the shown ribbon's
 * height. onViewChanged then moves the callout widget to match.
 */
package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.DocumentViewPpt
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.FragmentPowerPointDocumentBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoOptionsBinding
import com.artifex.sonui.phoenix.powerpoint.DrawInsertRibbonFragment
import com.artifex.sonui.phoenix.powerpoint.EditRibbonFragment
import com.artifex.sonui.phoenix.powerpoint.ShapeToolsFragment

class PowerPointDocumentFragment : DocumentFragment() {

    // ********** constants **********

    private val debugTag = "PowerPointDocumentFragment"

    // ********** properties **********

    private var _binding: FragmentPowerPointDocumentBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so any callback that touches binding
     * must run only while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set in onCreateView and read by onSomePagesLoaded; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInflater: LayoutInflater

    /**
     * These three are assigned only in setupUI. The ribbon toggles, onViewChanged,
     * deselectRibbonUI and the callout button listener all rely on setupUI having run first.
     */
    private lateinit var styleFormatter: StyleFormatterFragment
    private lateinit var editRibbonFragment: EditRibbonFragment
    private lateinit var drawInsertRibbonFragment: DrawInsertRibbonFragment

    /**
     * These three getters give the base class the containers it needs without knowing this layout.
     */
    override fun getSearchFragment(): FragmentContainerView = binding.searchFragment
    override fun getStyleFormatterFragment(): FragmentContainerView = binding.styleFormatterFragmentContainer
    override fun getMenuOptionsView(): ScrollView = binding.menuOptionsScrollView

    // ********** Promoted from DocumentFragment **********

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded; the view this fragment shows is its own binding root,
        // returned below.
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentPowerPointDocumentBinding.inflate(inflater, container, false)

        // Both sub-layouts are inflated into their containers in this fragment's layout, and the
        // base class reads them through these shared fields.
        _fileOperationsBinding =
            FileOperationsBinding.inflate(inflater, binding.fileOperationsContainer)
        _pagesViewInfoOptionsBinding =
            PagesViewInfoOptionsBinding.inflate(inflater, binding.pagesViewInfoOptionsContainer)

        mDocumentView = binding.docView
        mDocumentView?.setUseLifecycle(false)
        // The activity gets the same view this fragment drives; both calls are skipped when the
        // reference is null.
        defaultActivity?.setDocumentView(mDocumentView)

        // setup late init values that can be used everywhere
        mInflater = inflater
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view tree; binding must not be read after this.
        _binding = null
    }

    /**
     * The !! throws if the document view's layout has no info_button_container.
     */
    override fun onSomePagesLoaded() {
        setupMenuOptions()
        setupPagesView(
            mInflater,
            binding.documentView.findViewById<LinearLayout>(R.id.info_button_container)!!,
            binding.pagesViewInfoOptionsContainer,
            binding.backgroundBlockerView,
        )
    }

    /*
     * Wire up the buttons in the header.
     */
    fun setupHeaderButtons() {

        setupCloseButton(binding.buttonCloseDoc)

        // With editing off, both ribbon toggles are removed from the header layout, so neither
        // ribbon can be opened.
        if (!configOptions.isEditingEnabled) {
            binding.buttonToggleEditRibbon.visibility = View.GONE
            binding.buttonToggleDrawInsertRibbon.visibility = View.GONE
        }

        binding.buttonToggleEditRibbon.setOnClickListener(::onEditRibbonToggle)
        binding.buttonToggleDrawInsertRibbon.setOnClickListener(::onDrawInsertRibbonToggle)
        binding.buttonPlaySlideShow.setOnClickListener(::onSlideShowClick)
        binding.buttonMore.setOnClickListener(::onMenuOptionsToggle)

        setupSearch(binding.buttonFind)
        setupFullScreenReader(binding.buttonFullScreenReader)
    }

    /**
     * Each close request dismisses only one layer: first the pages info dialog, then the shape
     * tools panel, and only then the document.
     */
    override fun aboutToClose() {
        // Close an open dialog first; only close the document when none is showing.
        if (binding.pagesViewInfoOptionsContainer.visibility == View.VISIBLE) {
            hidePageViewInfoDialog(
                binding.pagesViewInfoOptionsContainer,
                binding.backgroundBlockerView,
            )
        } else if (binding.shapeToolsFragmentContainer.visibility == View.VISIBLE) {
            // INVISIBLE matches the state setupUI gives this panel.
            binding.shapeToolsFragmentContainer.visibility = View.INVISIBLE
        } else {
            super.aboutToClose()
        }
    }

    /**
     * Always true, so the base class runs its template check on every close.
     */
    override fun doTemplateCheckOnClose(): Boolean = true

    /**
     * Enable the menu options button and hide the menu when the background is tapped.
     */
    override fun setupMenuOptions() {
        // The button is enabled before the base class fills the menu.
        binding.buttonMore.isEnabled = true
        super.setupMenuOptions()
        // A tap on the blocker behind the menu closes the menu.
        binding.backgroundBlockerView.setOnClickListener { hideMenuOptions() }
    }

    /**
     * The blocker is hidden with the menu so that taps reach the document again.
     */
    override fun hideMenuOptions() {
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button)
        binding.menuOptionsScrollView.visibility = View.INVISIBLE
        binding.backgroundBlockerView.visibility = View.INVISIBLE
    }

    override fun resetUI() {
        super.resetUI()
        // Only the edit ribbon icon is cleared here.
        setIconSelected(binding.buttonToggleEditRibbon, false)
    }

    /**
     * showUI brings back only the header and footer; the ribbons and shape tools stay GONE until a
     * toggle sets them VISIBLE.
     */
    override fun hideUI() {
        binding.header.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.editRibbon.visibility = View.GONE
        binding.drawInsertRibbon.visibility = View.GONE
        binding.shapeToolsFragmentContainer.visibility = View.GONE
    }

    override fun showUI() {
        binding.header.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    override fun setupUI() {
        // printFileNameInFooter writes into the same TextView.
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = "documentName.type"
        // Panels start INVISIBLE, not GONE, so they keep their layout size and their height can be
        // read when a ribbon is shown.
        binding.editRibbon.visibility = View.INVISIBLE
        binding.drawInsertRibbon.visibility = View.INVISIBLE
        binding.shapeToolsFragmentContainer.visibility = View.INVISIBLE
        binding.chooseFontFragmentContainer.visibility = View.INVISIBLE
        binding.fontSizeFragmentContainer.visibility = View.INVISIBLE
        binding.styleFormatterFragmentContainer.visibility = View.INVISIBLE
        // Each cast throws if the layout holds no fragment with that tag or it has another type,
        // so these child fragments must exist by the time setupUI runs.
        styleFormatter =
            childFragmentManager.findFragmentByTag("style_formatter_fragment") as StyleFormatterFragment
        editRibbonFragment =
            childFragmentManager.findFragmentByTag("edit_ribbon_fragment") as EditRibbonFragment
        // Both ribbons share one style formatter. The edit ribbon gets the font, font size and
        // formatter containers, and the draw/insert ribbon gets this fragment and the shape tools
        // container.
        editRibbonFragment.prepare(
            binding.chooseFontFragmentContainer,
            binding.fontSizeFragmentContainer,
            binding.styleFormatterFragmentContainer,
            styleFormatter,
            mDocumentView,
        )
        drawInsertRibbonFragment =
            childFragmentManager.findFragmentByTag("draw_insert_ribbon_fragment") as DrawInsertRibbonFragment
        drawInsertRibbonFragment.prepare(
            this,
            binding.shapeToolsFragmentContainer,
            binding.styleFormatterFragmentContainer,
            styleFormatter,
            mDocumentView,
        )
        val shapeToolsFragment =
            childFragmentManager.findFragmentByTag("shape_tools_fragment") as ShapeToolsFragment
        shapeToolsFragment.prepare(drawInsertRibbonFragment)

        // hideMenuOptions runs after setupMenuOptions, so the menu starts hidden and INVISIBLE,
        // which is what onMenuOptionsToggle checks on the first tap.
        setupHeaderButtons()
        setupSelectionCallOutWidgets()
        setupMenuOptions()
        hideMenuOptions()
        setupFooter(binding.footer)
    }

    override fun updateUI() {
        super.updateUI()
        // Calls the base directly so that an open menu is refreshed without re-enabling the button
        // or resetting the blocker listener.
        if (binding.menuOptionsScrollView.visibility == View.VISIBLE) {
            super.setupMenuOptions()
        }
        updateFooter(binding.footer)
    }

    /**
     * Show the menu options and highlight the menu button.
     */
    private fun showMenuOptions() {
        Utilities.hideKeyboard(context)

        super.setupMenuOptions()
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button_hl)
        binding.menuOptionsScrollView.visibility = View.VISIBLE
        binding.backgroundBlockerView.visibility = View.VISIBLE
    }

    // ********** Build on DocumentFragment **********

    private fun toggleEditRibbon(button: ImageButton) {
        // The button's isSelected has already been flipped by onEditRibbonToggle, so it holds the
        // new state.
        deselectRibbonUI()

        // The other ribbon is always hidden, so at most one ribbon shows.
        binding.drawInsertRibbon.visibility = View.INVISIBLE

        // Show or Hide the proper spacers for the ribbon UI elements
        val toolbarHeight = if (button.isSelected) {
            editRibbonFragment.awakenScrollbar() // Make Sure Scrollbar shows properly
            binding.editRibbon.visibility = View.VISIBLE
            binding.editRibbon.height
        } else {
            binding.editRibbon.visibility = View.INVISIBLE
            0
        }

        updateDocumentViewConstraints(toolbarHeight)
        // The callout widget is repositioned after the constraints change, so it moves with the
        // document.
        onViewChanged()
        setIconSelected(binding.buttonToggleDrawInsertRibbon, false)
        setIconSelected(button, button.isSelected)
    }

    private fun toggleDrawInsertRibbon(button: ImageButton) {
        // always deselect all when toggling the Ribbons
        deselectRibbonUI()

        binding.editRibbon.visibility = View.INVISIBLE

        // Show or Hide the proper spacers for the ribbon UI elements
        val toolbarHeight = if (button.isSelected) {
            drawInsertRibbonFragment.awakenScrollbar() // Make Sure Scrollbar shows properly
            binding.drawInsertRibbon.visibility = View.VISIBLE
            // onShow runs only when the ribbon becomes visible.
            drawInsertRibbonFragment.onShow()
            0 + binding.drawInsertRibbon.height
        } else {
            binding.drawInsertRibbon.visibility = View.INVISIBLE
            0
        }

        updateDocumentViewConstraints(toolbarHeight)
        onViewChanged()

        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(button, button.isSelected)
    }

    /**
     * Button Listener for [buttonToggleEditRibbon].
     * When [editRibbon] isn't visible, show it, else remove it.
     */
    private fun onEditRibbonToggle(view: View) {
        // The cast holds because this listener is set only on the header ImageButton.
        val button = view as ImageButton
        button.isSelected = !button.isSelected
        toggleEditRibbon(button)
    }

    /**
     * Button Listener for the draw/insert ribbon toggle.
     */
    private fun onDrawInsertRibbonToggle(view: View) {
        val button = view as ImageButton
        button.isSelected = !button.isSelected
        toggleDrawInsertRibbon(button)
    }

    /**
     * Button Listener for the slide show button.
     */
    private fun onSlideShowClick(view: View) {
        (mDocumentView as? DocumentViewPpt)?.doSlideShow()
    }

    /**
     * Button Listener for the menu options button; shows the menu when hidden, else hides it.
     */
    private fun onMenuOptionsToggle(view: View) {
        // Only an exact INVISIBLE opens the menu; any other state, including GONE, hides it.
        if (binding.menuOptionsScrollView.visibility == View.INVISIBLE) {
            showMenuOptions()
        } else {
            hideMenuOptions()
        }
    }

    /**
     * Initialize the button listeners for the callout widget.
     */
    private fun setupSelectionCallOutWidgets() {
        // The widget stays hidden until onViewChanged finds an autoshape or image selection with a
        // color.
        binding.calloutWidget.visibility = View.INVISIBLE
        binding.calloutWidgetButtonA.setOnClickListener { // delete button
            (mDocumentView as? DocumentViewPpt)?.selectionDelete()
        }
        binding.calloutWidgetButtonB.setOnClickListener {
            // Button B opens or closes the style formatter through the draw/insert ribbon.
            drawInsertRibbonFragment.toggleStyleFormatterMode(null)
        }
    }

    /**
     * Position the callout widget next to the current selection and update its color button.
     */
    override fun onViewChanged() {
        // With editing off, the widget is never moved or shown and keeps its INVISIBLE setup
        // state.
        if (!configOptions.isEditingEnabled) {
            return
        }

        // With no selection, the point of interest falls back to the document origin.
        val top = selectionRect?.top ?: 0
        val right = selectionRect?.right ?: 0

        // With top 400, scrollY 100 and mTopBarHeight 80, this gives 340; a visible 120 px ribbon
        // adds 120, giving 460.
        var poiYRelativeToScreen = top - scrollY + mTopBarHeight / 2
        if (binding.editRibbon.visibility == View.VISIBLE) {
            poiYRelativeToScreen += binding.editRibbon.height
            editRibbonFragment.updateUI()
        } else if (binding.drawInsertRibbon.visibility == View.VISIBLE) {
            poiYRelativeToScreen += binding.drawInsertRibbon.height
            drawInsertRibbonFragment.updateUI()
        }
        val poiXRelativeToScreen = right - scrollX
        binding.calloutWidget.translationX = poiXRelativeToScreen.toFloat()
        val density = resources.displayMetrics.density
        // Adds 15 dp rounded to whole pixels: at density 2.0 this is 30.5, truncated to 30 px.
        binding.calloutWidget.translationX += (density * 15 + 0.5f).toInt()
        binding.calloutWidget.translationY = poiYRelativeToScreen.toFloat()
        if (mDocumentView != null) {
            // Unlike the safe casts elsewhere, this cast throws if the view is not a
            // DocumentViewPpt.
            val documentView = mDocumentView as DocumentViewPpt
            if (documentView.isSelectionAutoshapeOrImage) {
                // The fill color wins over the stroke color. With neither color the widget hides.
                val (strokeColor, solidFillColor) = drawInsertRibbonFragment.getStrokeFillColors()
                // The fill color wins. The stroke color is used only when there is no fill, and
                // there strokeColor is non-null because at least one of the two is set.
                if (strokeColor != null || solidFillColor != null) {
                    if (solidFillColor == null) {
                        setButtonForegroundColor(binding.calloutWidgetButtonB, strokeColor!!)
                    } else {
                        setButtonForegroundColor(binding.calloutWidgetButtonB, solidFillColor)
                    }
                    binding.calloutWidget.visibility = View.VISIBLE
                    binding.calloutWidgetButtonB.visibility = View.VISIBLE
                } else {
                    binding.calloutWidget.visibility = View.INVISIBLE
                    binding.calloutWidgetButtonB.visibility = View.INVISIBLE
                }
            } else {
                binding.calloutWidget.visibility = View.INVISIBLE
                binding.calloutWidgetButtonB.visibility = View.INVISIBLE
            }
        }
    }

    override fun printFileNameInFooter() {
        // The name is taken from originalFileUri each time, overwriting the stored filename.
        filename = FileUtils.filenameFromUri(context, originalFileUri)
        val fileName: TextView = binding.footer.findViewById(R.id.fileName)!!
        fileName.text = filename
    }

    override fun updatePageNumber(text: String) {
        // The !! throws if the footer has no pageIndication view.
        val pageIndication: TextView = binding.footer.findViewById(R.id.pageIndication)!!
        pageIndication.text = text
        // Measure and Re-Layout.
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.measure(0, 0)
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.requestLayout()
    }

    fun setCalloutColorButton(calloutColor: Int) {
        // A hidden button B is left uncolored; onViewChanged sets its color when it shows it.
        if (binding.calloutWidgetButtonB.visibility == View.VISIBLE) {
            setButtonForegroundColor(binding.calloutWidgetButtonB, calloutColor)
        }
    }

    fun deselectRibbonUI() {
        // Called by both ribbon toggles before they change visibility, so no tool stays active
        // across a switch.
        drawInsertRibbonFragment.toolsMenuDidHide(0)
        drawInsertRibbonFragment.deselectAllToolIcons()
    }

}
