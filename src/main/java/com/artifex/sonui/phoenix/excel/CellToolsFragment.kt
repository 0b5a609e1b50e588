/*
 * Shows a panel of six buttons for inserting or deleting rows and columns around the selection,
 * plus a cancel button. Each tool button reports its drawable resource and a string tool id to the
 * ribbon fragment through toolsMenuDidHide(0, iconId, toolId). Cancel calls toolsMenuDidHide(0)
 * with no tool. prepare must run before any click, since the handlers use the lateinit ribbon
 * reference.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellToolsBinding

//----------------------------------------------------------------------
class CellToolsFragment : Fragment() {

    private var _binding: FragmentExcelCellToolsBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var _cellsRibbonFragment: CellsRibbonFragment

    //----------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExcelCellToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    //----------------------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    //----------------------------------------------------------------------
    override fun onStart() {
        super.onStart()

        // Each Triple ties a button to the icon and tool id it reports; the lambda captures its
        // own item, so each button sends only its own pair.
        for (item in arrayOf(
            Triple(binding.cellToolA, R.drawable.sodk_editor_mui_icon_cell_add_row_before, "add_row_before"),
            Triple(binding.cellToolB, R.drawable.sodk_editor_mui_icon_cell_add_row_after, "add_row_after"),
            Triple(binding.cellToolC, R.drawable.sodk_editor_mui_icon_cell_add_column_before, "add_column_before"),
            Triple(binding.cellToolD, R.drawable.sodk_editor_mui_icon_cell_add_column_after, "add_column_after"),
            Triple(binding.cellToolE, R.drawable.sodk_editor_mui_icon_cell_delete_row, "delete_row"),
            Triple(binding.cellToolF, R.drawable.sodk_editor_mui_icon_cell_delete_column, "delete_column")
        )) {
            item.first.setOnClickListener({ onToolClick(item.second, item.third, it) })
        }

        binding.cancelButton.setOnClickListener { onCancelClick(it) }
    }

    //----------------------------------------------------------------------
    private fun onToolClick(iconId: Int, toolId: String, view: View) {
        _cellsRibbonFragment.toolsMenuDidHide(0, iconId, toolId)
    }

    //----------------------------------------------------------------------
    private fun onCancelClick(view: View) {
        // Uses the same number as a tool selection but leaves out the icon and tool id.
        _cellsRibbonFragment.toolsMenuDidHide(0)
    }

    //----------------------------------------------------------------------
    fun prepare(cellsRibbonFragment: CellsRibbonFragment) {
        _cellsRibbonFragment = cellsRibbonFragment
    }

}
