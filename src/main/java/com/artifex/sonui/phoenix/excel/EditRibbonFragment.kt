/*
 * Builds the spreadsheet edit ribbon's view from one layout binding. It hands the font, font size,
 * text style and horizontal alignment bindings to the shared ribbon base, which wires them in
 * onStart and refreshes them through updateUI. The view binding exists only between onCreateView
 * and onDestroyView, so every step that reads it must run inside that span.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment
import com.artifex.sonui.phoenix.databinding.EditRibbonFontStylingBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonHorizontalAlignmentBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonTextStylingBinding
import com.artifex.sonui.phoenix.databinding.FragmentExcelEditRibbonBinding
import com.artifex.sonui.phoenix.databinding.FragmentFontSizeBinding

/**
 * Edit ribbon for spreadsheets: the font, text style and alignment sections and the shared edit
 * buttons, acting on the selected cells.
 */
class EditRibbonFragment : OfficeCommonEditRibbonFragment() {
    private var _binding: FragmentExcelEditRibbonBinding? = null
    /**
     * Throws if read outside the view's lifetime, so onStart, updateUI and getScrollView must not
     * run before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExcelEditRibbonBinding.inflate(inflater, container, false)
        // The font style, text style and alignment sections inflate straight into their containers
        // in the ribbon layout and are attached there. The font size binding is inflated
        // unattached against the fragment's container, so this call does not put it in the
        // ribbon's hierarchy.
        set_fontStyleBinding(EditRibbonFontStylingBinding.inflate(inflater, binding.fontStylingContainer))
        set_fontSizeBinding(FragmentFontSizeBinding.inflate(inflater, container, false))
        set_textStyleBinding(EditRibbonTextStylingBinding.inflate(inflater, binding.textStylingContainer))
        set_horizontalAlignmentBinding(EditRibbonHorizontalAlignmentBinding.inflate(inflater, binding.horizontalAlignmentContainer))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view while the
        // fragment itself lives on.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        setupFontStyleUI()
        setupTextStyleUI()
        setupHorizontalAlignmentUI()
        // Wiring is repeated on each start, once the view exists, and the document view is passed
        // so the shared edit buttons act on it.
        setupCommonButtons(binding.buttonDelete, binding.buttonCut, binding.buttonCopy, binding.buttonPaste,
            binding.buttonUndo, binding.buttonRedo, mDocViewOffice)
    }

    fun updateUI() {
        updateFontStyleUI()
        updateTextStyleUI()
        updateHorizontalAlignmentUI()
        updateCommonButtons(mDocViewOffice)
    }

    override fun getScrollView(): HorizontalScrollView = binding.horizontalScrollView
}
