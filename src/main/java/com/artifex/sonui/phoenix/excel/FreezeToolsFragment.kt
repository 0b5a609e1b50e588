/*
 * Shows the freeze-panes options panel, with four freeze choices and a cancel button, all
 * reporting back to the owning `CellsRibbonFragment` through `toolsMenuDidHide` with menu id 1.
 * `prepare` must be called before any button is clicked, since the ribbon reference is `lateinit`.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelFreezeToolsBinding

class FreezeToolsFragment: Fragment() {

    private var _binding: FragmentExcelFreezeToolsBinding? = null
    private val binding get() = _binding!!

    private lateinit var _cellsRibbonFragment: CellsRibbonFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExcelFreezeToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Each entry pairs a button with the icon id and hint string that are forwarded to the
        // ribbon when that option is chosen.
        val buttonsList = arrayOf(
            Triple(binding.freezeToolA, R.drawable.sodk_editor_mui_icon_freeze_top_row, "freeze_top_row"),
            Triple(binding.freezeToolB, R.drawable.sodk_editor_mui_icon_freeze_first_column, "freeze_first_column"),
            Triple(binding.freezeToolC, R.drawable.sodk_editor_mui_icon_freeze_top_and_left, "freeze_panes"),
            Triple(binding.freezeToolD, R.drawable.sodk_editor_mui_icon_unfreeze_all, "unfreeze_panes")
        )
        buttonsList.forEach {
            (f, resId, completionHint) -> f.setOnClickListener {
                // Menu id 1 identifies this panel to the ribbon, which receives the chosen
                // option's icon and hint.
                _cellsRibbonFragment.toolsMenuDidHide(1, resId, completionHint)
                updateUI()
            }
        }

        binding.cancelButton.setOnClickListener {
            // Cancel passes only the menu id, so the icon and hint reach the ribbon as their null
            // defaults.
            _cellsRibbonFragment.toolsMenuDidHide(1)
        }
    }

    fun prepare(cellsRibbonFragment: CellsRibbonFragment) {
        _cellsRibbonFragment = cellsRibbonFragment
    }

    /**
     * Currently does nothing, though it is called after each freeze option is chosen.
     */
    fun updateUI() {
    }

}
