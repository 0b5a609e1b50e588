/*
 * Shows fifteen shape-tool buttons and a cancel button, and reports the user's choice back to a
 * DrawInsertRibbonFragment through toolsMenuDidHide. prepare must be called with that fragment
 * before any button is tapped, because both click handlers use the lateinit field and would throw
 * otherwise. The view binding exists only between onCreateView and onDestroyView, and onStart
 * wires the click listeners, so the binding must exist by then. A tool click passes that button's
 * icon resource and its "shape:" name string, while cancel passes neither.
 */
package com.artifex.sonui.phoenix.powerpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentPowerPointShapeToolsBinding

class ShapeToolsFragment : Fragment()
{
    private var _binding: FragmentPowerPointShapeToolsBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val binding get() = _binding!!

    private lateinit var _drawInsertRibbonFragment: DrawInsertRibbonFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        _binding = FragmentPowerPointShapeToolsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onStart()
    {
        super.onStart()
        
        // Each triple pairs a button with the icon and name it reports; the listeners are set
        // again on every onStart, and each call replaces the button's earlier listener rather than
        // adding another.
        listOf(
            Triple(binding.shapeToolA, R.drawable.sodk_editor_mui_icon_shape_speech_bubble_round, "shape:speech_bubble_round"),
            Triple(binding.shapeToolB, R.drawable.sodk_editor_mui_icon_shape_speech_bubble_square, "shape:speech_bubble_square"),
            Triple(binding.shapeToolC, R.drawable.sodk_editor_mui_icon_shape_square, "shape:square"),
            Triple(binding.shapeToolD, R.drawable.sodk_editor_mui_icon_shape_square_rounded, "shape:square_rounded"),
            Triple(binding.shapeToolE, R.drawable.sodk_editor_mui_icon_shape_circle, "shape:circle"),
            Triple(binding.shapeToolF, R.drawable.sodk_editor_mui_icon_shape_triangle_1, "shape:triangle_1"),
            Triple(binding.shapeToolG, R.drawable.sodk_editor_mui_icon_shape_triangle_2, "shape:triangle_2"),
            Triple(binding.shapeToolH, R.drawable.sodk_editor_mui_icon_shape_pentagon, "shape:pentagon"),
            Triple(binding.shapeToolI, R.drawable.sodk_editor_mui_icon_shape_star, "shape:star"),
            Triple(binding.shapeToolJ, R.drawable.sodk_editor_mui_icon_shape_diamond, "shape:diamond"),
            Triple(binding.shapeToolK, R.drawable.sodk_editor_mui_icon_shape_large_arrow_1, "shape:large_arrow_1"),
            Triple(binding.shapeToolL, R.drawable.sodk_editor_mui_icon_shape_large_arrow_2, "shape:large_arrow_2"),
            Triple(binding.shapeToolM, R.drawable.sodk_editor_mui_icon_shape_line, "shape:line"),
            Triple(binding.shapeToolN, R.drawable.sodk_editor_mui_icon_shape_line_arrow, "shape:line_arrow"),
            Triple(binding.shapeToolO, R.drawable.sodk_editor_mui_icon_shape_textbox, "shape:textbox"),
        ).forEach { (button, iconId, toolName)
            ->
            button.setOnClickListener {
                onToolClicked(iconId, toolName)
            }
        }
        
        binding.cancelButton.setOnClickListener { onCancelClicked() }
    }

    /**
     * Must run before a click reaches either handler below, or reading the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun prepare(drawInsertRibbonFragment: DrawInsertRibbonFragment)
    {
        _drawInsertRibbonFragment = drawInsertRibbonFragment
    }

    // pragma: region TOOLS

    private fun onCancelClicked()
    {
        // notify that this menu should be hidden, passing no tool

        _drawInsertRibbonFragment.toolsMenuDidHide(0)
    }

    /**
     * Forwards the tapped tool's icon id and name, with the same first argument 0 that the cancel
     * path passes.
     */
    private fun onToolClicked(iconId: Int, toolName: String)
    {
        // notify that this menu should be hidden, passing the chosen tool's icon and name

        _drawInsertRibbonFragment.toolsMenuDidHide(0, iconId, toolName)
    }

    // pragma: endregion TOOLS
}
