/*
 * Drives the font, text style and horizontal alignment controls of an edit ribbon against the
 * selection of an office document view. The owner hands in the view bindings through the set_
 * methods and the containers and document view through prepare, then calls the setup methods to
 * attach click listeners. Each click changes the selection through mDocViewOffice and then calls
 * the matching update method, which redraws the controls from the selection. The update methods
 * read the nullable backing fields and return when a binding is absent, while the setup methods go
 * through the non-null getters, so they need their binding set first.
 */
package com.artifex.sonui.phoenix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import com.artifex.solib.SODoc
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.phoenix.databinding.EditRibbonFontStylingBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonHorizontalAlignmentBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonTextStylingBinding
import com.artifex.sonui.phoenix.databinding.FragmentFontSizeBinding

/**
 * Edit ribbon shared by the word and slide editors: the font name and size, the text style and the
 * horizontal alignment sections act on the document's selection.
 */
open class OfficeCommonEditRibbonFragment : CommonOfficeRibbonFragment(), FontChooserFragment.OnFontChosen {
    /**
     * Null when prepare got no view or one that is not a DocumentViewOffice; the toggle, alignment
     * and font-chosen handlers then skip the document call but still refresh their controls, while
     * stepFontSize and showFontSizes return at once.
     */
    var mDocViewOffice: DocumentViewOffice? = null

    /**
     * Bindings are created outside this class and handed in through the setters; they stay null
     * until then and again after onDestroyView.
     */
    private var _fontStyleBinding: EditRibbonFontStylingBinding? = null
    fun set_fontStyleBinding(binding: EditRibbonFontStylingBinding?) { _fontStyleBinding = binding }
    private var _fontSizeBinding: FragmentFontSizeBinding? = null
    fun set_fontSizeBinding(binding: FragmentFontSizeBinding?) { _fontSizeBinding = binding }
    private var _textStyleBinding: EditRibbonTextStylingBinding? = null
    fun set_textStyleBinding(binding: EditRibbonTextStylingBinding?) { _textStyleBinding = binding }
    private var _horizontalAlignmentBinding: EditRibbonHorizontalAlignmentBinding? = null
    fun set_horizontalAlignmentBinding(binding: EditRibbonHorizontalAlignmentBinding?) { _horizontalAlignmentBinding = binding }

    /**
     * These getters throw NullPointerException when the binding is absent, so the setup methods
     * and showFontSizes, which use them, must run after the matching setter and before
     * onDestroyView.
     */
    val fontStyleBinding: EditRibbonFontStylingBinding get() = _fontStyleBinding!!
    val fontSizeBinding: FragmentFontSizeBinding get() = _fontSizeBinding!!
    val textStyleBinding: EditRibbonTextStylingBinding get() = _textStyleBinding!!
    val horizontalAlignmentBinding: EditRibbonHorizontalAlignmentBinding get() = _horizontalAlignmentBinding!!

    /**
     * Filled by prepare; the font chooser and font size containers are shown and hidden by the
     * handlers below.
     */
    private var mChooseFontContainer: FragmentContainerView? = null
    private var mFontSizeContainer: ViewGroup? = null
    private var mStyleFormatterContainer: FragmentContainerView? = null
    private var mStyleFormatter: StyleFormatterFragment? = null

    /**
     * Called by the document fragment once the ribbon is in place, with the containers of the font
     * chooser, the font size list and the style formatter.
     */
    fun prepare(
        chooseFontContainer: FragmentContainerView,
        fontSizeContainer: ViewGroup,
        styleFormatterContainer: FragmentContainerView,
        styleFormatter: StyleFormatterFragment,
        documentView: DocumentView?,
    ) {
        mChooseFontContainer = chooseFontContainer
        mFontSizeContainer = fontSizeContainer
        mStyleFormatterContainer = styleFormatterContainer
        mStyleFormatter = styleFormatter
        mDocumentView = documentView
        // A safe cast, so a document view of another kind leaves mDocViewOffice null instead of
        // throwing.
        mDocViewOffice = documentView as? DocumentViewOffice
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the bindings lets the destroyed views be collected; the update methods then
        // return early, while a later setup call would throw.
        _fontStyleBinding = null
        _fontSizeBinding = null
        _textStyleBinding = null
        _horizontalAlignmentBinding = null
    }

    /**
     * Callback from the font chooser opened by the font name label: applies the picked name to the
     * selection, hides the chooser and refreshes the font labels.
     */
    override fun fontChosen(font: String) {
        mDocViewOffice?.setSelectionFontName(font)
        mChooseFontContainer?.visibility = View.INVISIBLE
        updateFontStyleUI()
    }

    fun setupFontStyleUI() {
        fontStyleBinding.fontName.setOnClickListener {
            val docView = mDocViewOffice ?: return@setOnClickListener
            val container = mChooseFontContainer ?: return@setOnClickListener
            // The chooser fragment hosted in the container is prepared with the document view and
            // this ribbon as listener on every click before it is shown, so its pick comes back
            // through fontChosen.
            container.getFragment<FontChooserFragment>().prepare(docView, this)
            container.visibility = View.VISIBLE
        }
        fontStyleBinding.fontSize.setOnClickListener { showFontSizes() }
        // These buttons step the size by one point either way; stepFontSize ignores a step that
        // would leave the allowed range.
        fontStyleBinding.buttonFontSizeUp.setOnClickListener { stepFontSize(1.0) }
        fontStyleBinding.buttonFontSizeDown.setOnClickListener { stepFontSize(-1.0) }
    }

    /**
     * Adds step to the selection's current size and applies it only if the result stays within
     * minFontSize to maxFontSize; for example at 72 with a maximum of 72, a step of +1 gives 73
     * and the size is left as is. The labels are refreshed either way once a document view is
     * present.
     */
    private fun stepFontSize(step: Double) {
        val docView = mDocViewOffice ?: return
        val size = docView.selectionFontSize + step
        if (size >= docView.minFontSize && size <= docView.maxFontSize) {
            docView.setSelectionFontSize(size)
        }
        updateFontStyleUI()
    }

    /**
     * Lists the sizes the document allows in the font size container; picking one applies it and
     * hides the list.
     */
    private fun showFontSizes() {
        val docView = mDocViewOffice ?: return
        val container = mFontSizeContainer ?: return
        val root = fontSizeBinding.root
        // The list view is added to the container only on first use, since adding a view that
        // already has a parent throws IllegalStateException.
        if (root.parent == null) container.addView(root)
        // Rebuilt on every call so it follows the current size range.
        fontSizeBinding.fontSizeList.removeAllViews()
        // The minimum is truncated to a whole number; with a minimum of 8 and a maximum of 72 the
        // steps below list 8 to 12 by ones, 14 to 28 by twos, then 36 to 68 by eights, and stop at
        // 76.
        var size = docView.minFontSize.toInt()
        while (size <= docView.maxFontSize) {
            // Copied into a val so each item's listener keeps its own size rather than the loop
            // variable's final value.
            val chosen = size
            val item = TextView(requireContext())
            item.text = chosen.toString()
            // Padding values are in pixels.
            item.setPadding(24, 12, 24, 12)
            item.setOnClickListener {
                docView.setSelectionFontSize(chosen.toDouble())
                container.visibility = View.INVISIBLE
                updateFontStyleUI()
            }
            fontSizeBinding.fontSizeList.addView(item)
            size += if (size < 12) 1 else if (size < 28) 2 else 8
        }
        container.visibility = View.VISIBLE
    }

    /**
     * Shows the selection's font name and size, the size truncated to whole points so 10.5 shows
     * as 10, and empties and disables both labels with no active selection; up and down are
     * enabled only while a further step stays in range, so at the maximum only down is enabled.
     */
    fun updateFontStyleUI() {
        val binding = _fontStyleBinding ?: return
        val docView = mDocViewOffice
        val active = docView != null && docView.isSelectionActive
        // The !! cannot fail because active already implies a non-null view; a null font name
        // shows as empty text.
        binding.fontName.text = if (active) docView!!.selectionFontName ?: "" else ""
        binding.fontSize.text = if (active) docView!!.selectionFontSize.toInt().toString() else ""
        binding.fontName.isEnabled = active
        binding.fontSize.isEnabled = active
        enableButton(binding.buttonFontSizeUp, active && docView!!.selectionFontSize < docView.maxFontSize)
        enableButton(binding.buttonFontSizeDown, active && docView!!.selectionFontSize > docView.minFontSize)
    }

    fun setupTextStyleUI() {
        // Each style button flips the selection's current state for its style and then redraws all
        // four buttons.
        textStyleBinding.buttonBold.setOnClickListener {
            mDocViewOffice?.let { it.setSelectionIsBold(!it.selectionIsBold) }
            updateTextStyleUI()
        }
        textStyleBinding.buttonItalic.setOnClickListener {
            mDocViewOffice?.let { it.setSelectionIsItalic(!it.selectionIsItalic) }
            updateTextStyleUI()
        }
        textStyleBinding.buttonUnderline.setOnClickListener {
            mDocViewOffice?.let { it.setSelectionIsUnderlined(!it.selectionIsUnderlined) }
            updateTextStyleUI()
        }
        textStyleBinding.buttonStrikethrough.setOnClickListener {
            mDocViewOffice?.let { it.setSelectionIsLinethrough(!it.selectionIsLinethrough) }
            updateTextStyleUI()
        }
    }

    /**
     * Enables the style group only while a selection is active and marks each button by the
     * selection's state; with no active selection all four are unmarked.
     */
    fun updateTextStyleUI() {
        val binding = _textStyleBinding ?: return
        val docView = mDocViewOffice
        val active = docView != null && docView.isSelectionActive
        // A root that is not a ViewGroup ends the update before any button is marked.
        enableViewGroup(binding.root as? ViewGroup ?: return, active)
        setIconSelected(binding.buttonBold, null, active && docView!!.selectionIsBold, true)
        setIconSelected(binding.buttonItalic, null, active && docView!!.selectionIsItalic, true)
        setIconSelected(binding.buttonUnderline, null, active && docView!!.selectionIsUnderlined, true)
        setIconSelected(binding.buttonStrikethrough, null, active && docView!!.selectionIsLinethrough, true)
    }

    fun setupHorizontalAlignmentUI() {
        val b = horizontalAlignmentBinding
        b.buttonAlignLeft.setOnClickListener { align(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT) }
        b.buttonAlignCenter.setOnClickListener { align(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER) }
        b.buttonAlignRight.setOnClickListener { align(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT) }
        b.buttonAlignJustify.setOnClickListener { align(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY) }
    }

    private fun align(alignment: SODoc.HorizontalAlignment) {
        mDocViewOffice?.setSelectionHorizontalAlignment(alignment)
        updateHorizontalAlignmentUI()
    }

    /**
     * With no active selection current is null, so no button matches and all four are unmarked;
     * otherwise at most one alignment is marked.
     */
    fun updateHorizontalAlignmentUI() {
        val b = _horizontalAlignmentBinding ?: return
        val docView = mDocViewOffice
        val current = if (docView != null && docView.isSelectionActive) docView.selectionHorizontalAlignment else null
        setIconSelected(b.buttonAlignLeft, null, current == SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT, true)
        setIconSelected(b.buttonAlignCenter, null, current == SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER, true)
        setIconSelected(b.buttonAlignRight, null, current == SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT, true)
        setIconSelected(b.buttonAlignJustify, null, current == SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY, true)
    }
}
