/*
 * Shows four text markup tools and a cancel button, each reporting back to the edit ribbon through
 * toolsMenuDidHide. prepare must be called before any tap, since the click handlers read the
 * lateinit edit ribbon reference.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.artifex.sonui.phoenix.Quadruple
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentPdfTextToolsBinding

class TextToolsFragment : Fragment() {

    private var _binding: FragmentPdfTextToolsBinding? = null
    private val binding get() = _binding!!

    private lateinit var _editRibbonFragment: EditRibbonFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPdfTextToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        binding.run {

            // Each entry pairs a button with its icon, tool name and index; tapping textToolC, for
            // example, calls toolsMenuDidHide(1, the squiggle icon, "text:squiggle", 2).
            for (t in arrayOf(
                Quadruple(textToolA, R.drawable.sodk_editor_mui_icon_highlight, "text:highlight", 0),
                Quadruple(textToolB, R.drawable.sodk_editor_mui_icon_underline, "text:underline", 1),
                Quadruple(textToolC, R.drawable.sodk_editor_mui_icon_squiggle, "text:squiggle", 2),
                Quadruple(textToolD, R.drawable.sodk_editor_mui_icon_strikethru, "text:strikethrough", 3)
            ))
            {
                // The loop variable is a fresh val on each iteration, so every listener keeps its
                // own entry rather than the last one.
                t.first.setOnClickListener {
                    _editRibbonFragment.toolsMenuDidHide(
                        1,
                        t.second,
                        t.third,
                        t.fourth
                    )
                }
            }

            cancelButton.setOnClickListener { handleCancelClick(this@TextToolsFragment, it) }
        }
    }

    fun prepare(editRibbonFragment: EditRibbonFragment) {
        this._editRibbonFragment = editRibbonFragment
    }

    fun updateUI() {
    }

    companion object {
        private fun handleCancelClick(fragment: TextToolsFragment, sender: View) {
            // Cancel reports the same first argument but no icon, tool name or index.
            fragment._editRibbonFragment.toolsMenuDidHide(1)
        }
    }
}
