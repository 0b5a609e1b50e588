/*
 * Shows a three-by-three grid of buttons that reads and sets the vertical and horizontal alignment
 * of the current spreadsheet selection. prepare must run before the fragment starts, because the
 * click handlers and updateUI use the lateinit fields it sets. Each grid button writes one fixed
 * vertical-plus-horizontal pair to the document view. updateUI reads the pair back and highlights
 * the matching button. The cancel button hands control back to the ribbon fragment through
 * toolsMenuDidHide(2).
 */
package com.artifex.sonui.phoenix.excel

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.core.ColorUtils
import com.artifex.solib.SODoc
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellAlignmentBinding

//----------------------------------------------------------------------
class CellAlignmentFragment : Fragment() {

    private var _binding: FragmentExcelCellAlignmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so centerBelowAnchor and updateUI
     * only work while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var _docViewXls: DocumentViewXls
    private lateinit var _cellsRibbonFragment: CellsRibbonFragment

    //----------------------------------------------------------------------
    fun prepare(cellsRibbonFragment: CellsRibbonFragment, docView: DocumentView) {
        _cellsRibbonFragment = cellsRibbonFragment
        // The cast throws ClassCastException unless the view passed in is a DocumentViewXls; every
        // alignment read and write goes through this field.
        _docViewXls = docView as DocumentViewXls
    }

    //----------------------------------------------------------------------
    private fun setIconSelected(btn: ImageButton, flag: Boolean = true) {

        // isSelected is set for both values of flag, so a cleared button also drops any selected
        // state drawn by its state lists.
        btn.isSelected = flag

        if (flag) {
            // normal selected icon background
            btn.setBackgroundColor(requireContext().resources.getColor(R.color.ui_text_blue))
            // selected icon foreground (tint)
            btn.imageTintList = ColorStateList.valueOf(
                ColorUtils.getColor(
                    resources,
                    R.color.ui_icon_selected_tint
                )
            )
        } else {
            // remove the background and tint
            btn.background = null
            // Nulling both background and tint returns the button to its plain icon; updateUI
            // relies on this to reset every button before it highlights one.
            btn.imageTintList = null
        }
    }

    //----------------------------------------------------------------------
    fun centerBelowAnchor(anchor: View) {
        val dialog: ConstraintLayout = binding.alignDialog
        // Only the dialog container is passed, so the ribbon fragment positions the whole panel
        // rather than a single button.
        _cellsRibbonFragment.centerDialogBelowAnchor(anchor, dialog)
    }

    //----------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExcelCellAlignmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    //----------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held while the
        // fragment itself lives on.
        _binding = null
    }

    //----------------------------------------------------------------------
    override fun onStart() {
        super.onStart()

        // Listeners are attached on every start; setOnClickListener replaces the previous
        // listener, so repeated starts do not stack handlers.
        binding.alignBottom.setOnClickListener { onBottomCenterClick(it) }
        binding.alignBottomLeft.setOnClickListener { onBottomLeftClick(it) }
        binding.alignBottomRight.setOnClickListener { onBottomRightClick(it) }
        binding.alignCenter.setOnClickListener { onCenterClick(it) }
        // alignLeft and alignRight are the middle row of the grid, so they map to the
        // vertical-center handlers.
        binding.alignLeft.setOnClickListener { onCenterLeftClick(it) }
        binding.alignRight.setOnClickListener { onCenterRightClick(it) }
        binding.alignTop.setOnClickListener { onTopCenterClick(it) }
        binding.alignTopLeft.setOnClickListener { onTopLeftClick(it) }
        binding.alignTopRight.setOnClickListener { onTopRightClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    //----------------------------------------------------------------------
    // update the current state of the alignment UI
    //----------------------------------------------------------------------
    fun updateUI() {

        // first clear all
        for (child in binding.root.touchables)
            // touchables lists every touchable descendant, so any ImageButton in the layout is
            // cleared here, including ones outside the nine-cell grid.
            if (child is ImageButton)
                setIconSelected(child, false)

        // Either value can be null; a null or any value not matched below leaves every button
        // cleared.
        val iAlignH: SODoc.HorizontalAlignment? = _docViewXls.getSelectionHorizontalAlignment()
        val iAlignV: SODoc.VerticalAlignment? = _docViewXls.getSelectionVerticalAlignment()

        // Vertical alignment selects the row and horizontal alignment the column; for example
        // VERTICAL_ALIGN_CENTER with HORIZONTAL_ALIGN_LEFT selects alignLeft.
        when (iAlignV) {
            SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP -> {
                when (iAlignH) {
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER -> setIconSelected(binding.alignTop)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT -> setIconSelected(binding.alignTopLeft)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT -> setIconSelected(binding.alignTopRight)
                    else -> {}
                }
            }

            SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER -> {
                when (iAlignH) {
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER -> setIconSelected(binding.alignCenter)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT -> setIconSelected(binding.alignLeft)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT -> setIconSelected(binding.alignRight)
                    else -> {}
                }
            }

            SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM -> {
                when (iAlignH) {
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER -> setIconSelected(binding.alignBottom)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT -> setIconSelected(binding.alignBottomLeft)
                    SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT -> setIconSelected(binding.alignBottomRight)
                    else -> {}
                }
            }

            else -> {}
        }
    }

    //----------------------------------------------------------------------
    private fun onTopLeftClick(view: View) {
        // Vertical alignment is written before horizontal; none of these handlers calls updateUI,
        // so the highlight only changes when updateUI is next called.
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT)
    }

    //----------------------------------------------------------------------
    private fun onTopCenterClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER)
    }

    //----------------------------------------------------------------------
    private fun onTopRightClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT)
    }

    //----------------------------------------------------------------------
    private fun onCenterLeftClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT)
    }

    //----------------------------------------------------------------------
    private fun onCenterClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER)
    }

    //----------------------------------------------------------------------
    private fun onCenterRightClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT)
    }

    //----------------------------------------------------------------------
    private fun onBottomLeftClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT)
    }

    //----------------------------------------------------------------------
    private fun onBottomCenterClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER)
    }

    //----------------------------------------------------------------------
    private fun onBottomRightClick(view: View) {
        _docViewXls.setSelectionVerticalAlignment(SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM)
        _docViewXls.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT)
    }

    //----------------------------------------------------------------------
    private fun onCancelClick(view: View) {
        // Passes only the number 2, with no icon or tool id, unlike the tool selections reported
        // by the sibling tools menu.
        _cellsRibbonFragment.toolsMenuDidHide(2)
    }

}
