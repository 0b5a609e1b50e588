/*
 * Builds and drives the word-processor screen: it inflates the layout, links the document view to
 * the host activity, and wires the header, footer, menu and selection callout. After setupUI has
 * fetched and prepared the three ribbon fragments and the style formatter, toggleEditRibbon,
 * toggleDrawInsertRibbon and toggleReviewRibbon keep at most one ribbon visible and pass its
 * height to the document view's constraints. onViewChanged then places the callout beside the
 * current selection, offset by whichever ribbon is showing. The companion's static handlers take
 * the fragment as an argument and call into its private members.
 */
package com.artifex.sonui.phoenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.FragmentContainerView

import app.core.FragmentClickListener
import app.core.ImageClickListener2
import app.core.ClickDispatcher2
import app.core.WordDocumentClickListener
import app.core.WordDocumentClickHandler

import com.artifex.solib.FileUtils
import com.artifex.sonui.editor.DocumentViewDoc
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.databinding.FileOperationsBinding
import com.artifex.sonui.phoenix.databinding.FragmentWordDocumentBinding
import com.artifex.sonui.phoenix.databinding.PagesViewInfoOptionsBinding
import com.artifex.sonui.phoenix.word.DrawInsertRibbonFragment
import com.artifex.sonui.phoenix.word.EditRibbonFragment
import com.artifex.sonui.phoenix.word.ReviewRibbonFragment

/**
 * The word processor editor UI
 */
class WordDocumentFragment : DocumentFragment() {

    private val debugTag = "WordDocumentFragment"

    // -------------------------------------------------------------------------
    // View binding
    // -------------------------------------------------------------------------

    private var _binding: FragmentWordDocumentBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, so every
     * method that uses binding must run only while the view exists.
     */
    private val binding get() = checkNotNull(_binding)

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The main layout is inflated first because the next two bindings are placed inside
        // containers that this layout provides.
        _binding = FragmentWordDocumentBinding.inflate(inflater, container, false)

        // The two-argument inflate adds the inflated views to the given container instead of
        // returning a detached tree.
        _fileOperationsBinding = FileOperationsBinding.inflate(inflater, binding.fileOperationsContainer)
        _pagesViewInfoOptionsBinding = PagesViewInfoOptionsBinding.inflate(inflater, binding.pagesViewInfoOptionsContainer)

        mDocumentView = binding.docView
        mDocumentView.setUseLifecycle(false)

        // Skipped when there is no default activity, in which case the activity keeps whatever
        // document view it had.
        defaultActivity?.documentView = mDocumentView

        // Kept for onSomePagesLoaded, which builds the pages view later and has no inflater of its
        // own.
        mInflater = inflater

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs once some pages exist, so the menu values and the pages view are built from loaded
     * document state, not from the empty view.
     */
    override fun onSomePagesLoaded() {
        setupMenuOptions()
        setupPagesView(
            mInflater,
            binding.documentView.findViewById<LinearLayout>(R.id.info_button_container)!!,
            binding.pagesViewInfoOptionsContainer,
            binding.backgroundBlockerView
        )

        // hide the review ribbon button for documents that don't support review
        if (mDocumentView != null) {
            // The cast assumes the document view is a DocumentViewDoc and throws
            // ClassCastException otherwise. The button is made INVISIBLE rather than GONE, so the
            // header keeps its layout.
            if (!(mDocumentView as DocumentViewDoc).docSupportsReview()) {
                binding.buttonToggleReviewRibbon.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Read in onSomePagesLoaded. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInflater: LayoutInflater

    // -------------------------------------------------------------------------
    // Ribbon fragments
    // -------------------------------------------------------------------------

    private lateinit var drawInsertRibbonFragment : DrawInsertRibbonFragment
    /**
     * These lateinit fields are set only in setupUI. deselectRibbonUI, onViewChanged and the
     * companion handlers read them, so setupUI must have run before any of those are called.
     */
    private lateinit var editRibbonFragment: EditRibbonFragment
    private lateinit var reviewRibbonFragment: ReviewRibbonFragment
    private lateinit var styleFormatterFragment: StyleFormatterFragment

    // -------------------------------------------------------------------------
    // Init
    // -------------------------------------------------------------------------

    override fun setupUI() {
        // The footer shows this fixed text until printFileNameInFooter replaces it with the name
        // derived from the file URI.
        val fileName = "documentName.type"
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = fileName
        // INVISIBLE, not GONE, keeps each ribbon in the layout and measured, so the toggle methods
        // can read a real height when a ribbon is shown.
        binding.editRibbon.visibility = View.INVISIBLE
        binding.drawInsertRibbon.visibility = View.INVISIBLE
        binding.reviewRibbon.visibility = View.INVISIBLE
        binding.chooseFontFragmentContainer.visibility = View.INVISIBLE
        binding.fontSizeFragmentContainer.visibility = View.INVISIBLE
        binding.styleFormatterFragmentContainer.visibility = View.INVISIBLE

        // prepare the ribbons and the style formatter
        styleFormatterFragment = childFragmentManager.findFragmentByTag("style_formatter_fragment") as StyleFormatterFragment
        // Each tagged child fragment must already be attached. The unchecked cast throws if
        // findFragmentByTag returns null or a different type.
        editRibbonFragment =
            childFragmentManager.findFragmentByTag("edit_ribbon_fragment") as EditRibbonFragment
        // The edit ribbon gets the font, size and style formatter containers plus the shared
        // formatter, so it can open those panels over the document.
        editRibbonFragment.prepare(
            binding.chooseFontFragmentContainer,
            binding.fontSizeFragmentContainer,
            binding.styleFormatterFragmentContainer,
            styleFormatterFragment,
            mDocumentView,
        )

        drawInsertRibbonFragment =
            childFragmentManager.findFragmentByTag("draw_insert_ribbon_fragment") as DrawInsertRibbonFragment
        drawInsertRibbonFragment.prepare(
            this,
            binding.styleFormatterFragmentContainer,
            styleFormatterFragment,
            mDocumentView
        )

        reviewRibbonFragment =
            childFragmentManager.findFragmentByTag("review_ribbon_fragment") as ReviewRibbonFragment
        reviewRibbonFragment.prepare(
            mDocumentView,
        )

        // setupMenuOptions fills and wires the menu before hideMenuOptions hides it, so the panel
        // is ready but not shown.
        setupHeaderButtons()
        setupSelectionCallOutWidgets()
        setupMenuOptions()
        hideMenuOptions() // hide the menu options (settings list) on default
        setupFooter(binding.footer)
    }

    fun setupHeaderButtons() {
        setupCloseButton(binding.buttonCloseDoc)
        // The click helpers receive this fragment and an integer code. The toggle handlers in the
        // companion flip the button's selected state before calling the matching toggle method.
        binding.buttonToggleEditRibbon.setOnClickListener(WordDocumentClickListener(this, 1))
        binding.buttonToggleDrawInsertRibbon.setOnClickListener(WordDocumentClickHandler(this, 1))
        binding.buttonToggleReviewRibbon.setOnClickListener(FragmentClickListener(this, 6))

        binding.buttonMore.setOnClickListener(ClickDispatcher2(this, 6))
        setupSearch(binding.buttonFind)
        setupFullScreenReader(binding.buttonFullScreenReader)
    }

    private fun setupSelectionCallOutWidgets() {
        binding.calloutWidget.visibility = View.INVISIBLE
        binding.calloutWidgetButtonA.setOnClickListener(WordDocumentClickListener(this, 0))
        binding.calloutWidgetButtonB.setOnClickListener(WordDocumentClickHandler(this, 0))
    }

    /**
     * Tints the callout colour button only while it is visible. When it is hidden, onViewChanged
     * sets its colour from the stroke colour the next time it shows the button.
     */
    fun setCalloutColorButton(color: Int) {
        if (binding.calloutWidgetButtonB.visibility == View.VISIBLE) {
            setButtonForegroundColor(binding.calloutWidgetButtonB, color)
        }
    }

    // -------------------------------------------------------------------------
    // UI show/hide
    // -------------------------------------------------------------------------

    override fun hideUI() {
        // Header and footer go GONE, but ribbons only go INVISIBLE. Button selection states are
        // left as they are, and showUI restores only the header and footer.
        binding.header.visibility = View.GONE
        binding.footer.visibility = View.GONE
        binding.editRibbon.visibility = View.INVISIBLE
        binding.drawInsertRibbon.visibility = View.INVISIBLE
        binding.reviewRibbon.visibility = View.INVISIBLE
    }

    override fun showUI() {
        binding.header.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    override fun resetUI() {
        // Only the edit ribbon button is deselected here. Any other ribbon state is left to the
        // base class.
        super.resetUI()
        // reset the edit ribbon button to an unselected state
        setIconSelected(binding.buttonToggleEditRibbon, false)
    }

    // -------------------------------------------------------------------------
    // Ribbons
    // -------------------------------------------------------------------------

    fun toggleEditRibbon(btn: ImageButton) {
        // The caller must already have flipped btn.isSelected; that new state decides whether the
        // ribbon opens or closes. deselectRibbonUI runs first so a pending comment is saved before
        // the ribbon changes.
        deselectRibbonUI()
        // hide other ribbons
        binding.drawInsertRibbon.visibility = View.INVISIBLE
        binding.reviewRibbon.visibility = View.INVISIBLE

        // For example, if the button was unselected and is flipped to true, the ribbon is shown
        // and its height (say 120 px) reserves space. A second click flips it to false, hides it
        // and passes 0.
        val size = if (btn.isSelected) {
            editRibbonFragment.awakenScrollbar()
            binding.editRibbon.visibility = View.VISIBLE
            binding.editRibbon.height
        } else {
            binding.editRibbon.visibility = View.INVISIBLE
            0
        }

        // cause the document view to re-layout so that the correct amount
        // of space is given to the document view.
        updateDocumentViewConstraints(size)

        // Called after the visibility changes, so the callout offset in onViewChanged uses the new
        // ribbon state.
        onViewChanged()

        // reset the other ribbon buttons to an unselected state
        setIconSelected(binding.buttonToggleDrawInsertRibbon, false)
        setIconSelected(binding.buttonToggleReviewRibbon, false)

        // now set this ui element to the desired state
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * Works like toggleEditRibbon for the draw/insert ribbon. onShow also runs after the ribbon
     * becomes visible.
     */
    fun toggleDrawInsertRibbon(btn: ImageButton) {
        deselectRibbonUI()
        // hide other ribbons
        binding.editRibbon.visibility = View.INVISIBLE
        binding.reviewRibbon.visibility = View.INVISIBLE

        val size = if (btn.isSelected) {
            drawInsertRibbonFragment.awakenScrollbar()
            binding.drawInsertRibbon.visibility = View.VISIBLE
            drawInsertRibbonFragment.onShow()
            binding.drawInsertRibbon.height
        } else {
            binding.drawInsertRibbon.visibility = View.INVISIBLE
            0
        }

        // cause the document view to re-layout so that the correct amount
        // of space is given to the document view.
        updateDocumentViewConstraints(size)

        onViewChanged()

        // reset the other ribbon buttons to an unselected state
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleReviewRibbon, false)

        // now set this ui element to the desired state
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * Works like toggleEditRibbon for the review ribbon. The other two ribbons are hidden first,
     * so only one ribbon ever reserves space.
     */
    fun toggleReviewRibbon(btn: ImageButton) {
        deselectRibbonUI()
        // hide other ribbons
        binding.editRibbon.visibility = View.INVISIBLE
        binding.drawInsertRibbon.visibility = View.INVISIBLE

        val size = if (btn.isSelected) {
            reviewRibbonFragment.awakenScrollbar()
            binding.reviewRibbon.visibility = View.VISIBLE
            binding.reviewRibbon.height
        } else {
            binding.reviewRibbon.visibility = View.INVISIBLE
            0
        }

        // cause the document view to re-layout so that the correct amount
        // of space is given to the document view.
        updateDocumentViewConstraints(size)

        onViewChanged()

        // reset the other ribbon buttons to an unselected state
        setIconSelected(binding.buttonToggleEditRibbon, false)
        setIconSelected(binding.buttonToggleDrawInsertRibbon, false)

        // now set this ui element to the desired state
        setIconSelected(btn, btn.isSelected)
    }

    /**
     * The unconditional cast requires a non-null DocumentViewDoc. A comment is saved only when the
     * track-changes feature is available, and all draw/insert tool icons are then cleared.
     */
    fun deselectRibbonUI() {
        val doc = mDocumentView as DocumentViewDoc
        if (doc.checkTrackChangesFeature()) {
            doc.saveComment()
        }
        drawInsertRibbonFragment.deselectAllToolIcons()
    }

    // -------------------------------------------------------------------------
    // Menu options / More menu
    // -------------------------------------------------------------------------

    override fun setupMenuOptions() {
        // Re-enables the More button each time the menu is rebuilt, both from setupUI and from
        // onSomePagesLoaded. Each call replaces the listeners set below rather than adding more.
        binding.buttonMore.isEnabled = true
        super.setupMenuOptions() // call the editor function
        binding.editAuthorName.setText(mDocumentView.persistedAuthor, TextView.BufferType.EDITABLE)
        binding.editAuthorName.isFocusableInTouchMode = true
        // The listener returns false, so the IME still does its default handling after the author
        // is stored.
        binding.editAuthorName.setOnEditorActionListener { view, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    // set the author name in the document view
                    mDocumentView.setAuthor(binding.editAuthorName.text.toString())
                    // Clearing focus also fires the focus listener below, so a Done press can set
                    // the same author twice.
                    binding.editAuthorName.clearFocus()
                }
            }
            false
        }
        // Covers leaving the field without pressing Done, such as tapping elsewhere, so an edited
        // name is not lost.
        binding.editAuthorName.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                // when focus is lost then update the author name in the doc view.
                mDocumentView.setAuthor(binding.editAuthorName.text.toString())
            }
        }
        // The author section is hidden when either editing or author entry is disabled. It is
        // never re-shown here once hidden.
        if (!configOptions.isEditingEnabled() || !configOptions.isDocAuthEntryEnabled()) {
            binding.menuOptionsHeader.visibility = View.GONE
            binding.titleAuthor.visibility = View.GONE
            binding.editAuthorName.visibility = View.GONE
        }

        binding.backgroundBlockerView.setOnClickListener(
            ImageClickListener2(this, 4)
        )
    }

    override fun hideMenuOptions() {
        // The More button's normal background and the INVISIBLE panel mark the menu as closed.
        // onMoreButtonClick tests for exactly INVISIBLE.
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button)
        binding.menuOptionsScrollView.visibility = View.INVISIBLE
        binding.backgroundBlockerView.visibility = View.INVISIBLE
    }

    private fun showMenuOptions() {
        Utilities.hideKeyboard(context)
        // Calls the base setupMenuOptions rather than this override, so values are refreshed
        // without re-registering the author listeners.
        super.setupMenuOptions() // call the editor function to fill values
        binding.buttonMore.setBackgroundResource(R.drawable.sodk_editor_mui_tab_button_hl)
        binding.menuOptionsScrollView.visibility = View.VISIBLE
        binding.backgroundBlockerView.visibility = View.VISIBLE
    }

    // -------------------------------------------------------------------------
    // Page number / footer
    // -------------------------------------------------------------------------

    override fun printFileNameInFooter() {
        // Stores the name in the inherited filename property as well as showing it.
        filename = FileUtils.filenameFromUri(context, originalFileUri)
        binding.footer.findViewById<TextView>(R.id.fileName)!!.text = filename
    }

    override fun updatePageNumber(text: String) {
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.text = text
        // MeasureSpec value 0 means UNSPECIFIED, so the label measures to its new text width
        // before the layout request.
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.measure(0, 0)
        binding.footer.findViewById<TextView>(R.id.pageIndication)!!.requestLayout()
    }

    override fun updateUI() {
        super.updateUI()
        // Menu values are refreshed only while the menu is open; a closed menu is refilled by
        // showMenuOptions.
        if (binding.menuOptionsScrollView.visibility == View.VISIBLE) {
            super.setupMenuOptions()
        }
        // The ribbon buttons are only ever set GONE here, never made visible again by this method.
        if (!configOptions.isEditingEnabled()) {
            binding.buttonToggleEditRibbon.visibility = View.GONE
            binding.buttonToggleDrawInsertRibbon.visibility = View.GONE
            binding.buttonToggleReviewRibbon.visibility = View.GONE
        }
        updateFooter(binding.footer)
    }

    // -------------------------------------------------------------------------
    // Callout widget
    // -------------------------------------------------------------------------

    override fun onViewChanged() {
        // update the selection call out
        if (!configOptions.isEditingEnabled()) return
        // With no selection both coordinates fall back to 0, placing the callout relative to the
        // top-left corner.
        val yPos = selectionRect?.top ?: 0
        val xPos = selectionRect?.right ?: 0
        // For example, with selection top 500, scrollY 200 and mTopBarHeight 100, top becomes 350.
        // With the edit ribbon visible at 120 px it becomes 470.
        var top = yPos.toFloat() - scrollY + mTopBarHeight / 2
        // The else-if chain adds at most one ribbon height and refreshes only the visible ribbon's
        // controls.
        if (binding.editRibbon.visibility == View.VISIBLE) {
            top += binding.editRibbon.height
            editRibbonFragment.updateUI()
        } else if (binding.drawInsertRibbon.visibility == View.VISIBLE) {
            top += binding.drawInsertRibbon.height
            drawInsertRibbonFragment.updateUI()
        } else if (binding.reviewRibbon.visibility == View.VISIBLE) {
            top += binding.reviewRibbon.height
            reviewRibbonFragment.updateUI()
        }
        binding.calloutWidget.translationX = xPos.toFloat() - scrollX
        // offset the widget to the right of the selection
        val offset = (15 * resources.displayMetrics.density + 0.5f).toInt()
        binding.calloutWidget.translationX += offset

        binding.calloutWidget.translationY = top

        if (mDocumentView != null) {
            val doc = mDocumentView as DocumentViewDoc
            // show the callout when the selection has a popup or is a drawing
            val callOutVisible =
                (doc.isSelectionActive && doc.selectionHasAssociatedPopup) ||
                        drawInsertRibbonFragment.selectionIsDrawing()

            // The callout appears only for an active selection with an associated popup, or for a
            // selected drawing.
            if (callOutVisible) {
                binding.calloutWidget.visibility = View.VISIBLE
            } else {
                binding.calloutWidget.visibility = View.INVISIBLE
            }

            if (drawInsertRibbonFragment.selectionIsDrawing()) {
                // When the first component of the stroke colour is null, button B keeps its
                // current visibility and colour.
                drawInsertRibbonFragment.getStrokeColor().component1()?.let {
                    setButtonForegroundColor(
                        binding.calloutWidgetButtonB,
                        it
                    )
                    binding.calloutWidgetButtonB.visibility = View.VISIBLE
                }
            } else {
                binding.calloutWidgetButtonB.visibility = View.INVISIBLE
            }
        }
    }

    // -------------------------------------------------------------------------
    // Misc overrides
    // -------------------------------------------------------------------------

    override fun aboutToClose() {
        // A visible pages-info panel is closed instead of closing the document, so the first close
        // request only dismisses that panel.
        if (binding.pagesViewInfoOptionsContainer.visibility == View.VISIBLE) {
            hidePageViewInfoDialog(
                binding.pagesViewInfoOptionsContainer,
                binding.backgroundBlockerView
            )
            return
        }
        super.aboutToClose()
    }

    /**
     * Always asks the base class to perform its template check when closing.
     */
    override fun doTemplateCheckOnClose() = true

    override fun getMenuOptionsView(): ScrollView = binding.menuOptionsScrollView

    override fun getSearchFragment(): FragmentContainerView = binding.searchFragment

    override fun getStyleFormatterFragment(): FragmentContainerView =
        binding.styleFormatterFragmentContainer

    // -------------------------------------------------------------------------
    // Click handlers
    // -------------------------------------------------------------------------

    companion object {
        @JvmStatic
        fun onMenuCloseClick(fragment: WordDocumentFragment, v: View) = fragment.hideMenuOptions()

        @JvmStatic
        fun onCalloutDeleteClick(fragment: WordDocumentFragment, v: View) {
            // Does nothing when there is no document view. A selected drawing is deleted as a
            // selection; otherwise the highlight annotation is removed.
            fragment.mDocumentView?.let { docView ->
                val doc = docView as DocumentViewDoc
                if (fragment.drawInsertRibbonFragment.selectionIsDrawing()) {
                    doc.selectionDelete()
                } else {
                    doc.deleteHighlightAnnotation()
                }
            }
        }

        @JvmStatic
        fun onCalloutStyleClick(fragment: WordDocumentFragment, v: View) {
            // Passes null so the draw/insert ribbon decides the formatter mode itself.
            fragment.drawInsertRibbonFragment.toggleStyleFormatterMode(null)
        }

        @JvmStatic
        fun onDrawInsertToggleClick(fragment: WordDocumentFragment, v: View) {
            // Flips the selected state first because toggleDrawInsertRibbon reads it as the
            // requested state. The cast throws if the view is not an ImageButton.
            v.isSelected = !v.isSelected
            fragment.toggleDrawInsertRibbon(v as ImageButton)
        }

        @JvmStatic
        fun onEditToggleClick(fragment: WordDocumentFragment, v: View) {
            // Same flip-then-toggle order as the draw/insert handler, applied to the edit ribbon.
            v.isSelected = !v.isSelected
            fragment.toggleEditRibbon(v as ImageButton)
        }

        @JvmStatic
        fun onMoreButtonClick(fragment: WordDocumentFragment, v: View) {
            // Only exactly INVISIBLE opens the menu; VISIBLE and GONE both lead to
            // hideMenuOptions.
            if (fragment.binding.menuOptionsScrollView.visibility == View.INVISIBLE)
                fragment.showMenuOptions()
            else
                fragment.hideMenuOptions()
        }

        @JvmStatic
        fun onReviewToggleClick(fragment: WordDocumentFragment, v: View) {
            // Same flip-then-toggle order, applied to the review ribbon.
            v.isSelected = !v.isSelected
            fragment.toggleReviewRibbon(v as ImageButton)
        }
    }
}
