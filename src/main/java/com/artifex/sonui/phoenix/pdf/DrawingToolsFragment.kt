/*
 * Wires the six drawing-tool buttons and the Cancel button of a view-bound menu so that each tap
 * reports to the EditRibbonFragment given through prepare. The binding exists only while the view
 * does, so listeners are set in onStart, after onCreateView has inflated it. Every report uses
 * menu id 0: a tool tap also passes its drawable id, its tool name and its position, while Cancel
 * passes the menu id alone.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.artifex.sonui.phoenix.Quadruple
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentPdfDrawingToolsBinding

class DrawingToolsFragment : Fragment()
{
    private var _binding: FragmentPdfDrawingToolsBinding? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Set only by prepare; because it is lateinit, a button tap before prepare throws instead of
     * reporting.
     */
    private lateinit var _editRibbonFragment: EditRibbonFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        _binding = FragmentPdfDrawingToolsBinding.inflate(inflater, container, false)
        val rootView = binding.root
        return rootView
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart()
    {
        super.onStart()

        // Each entry pairs a bound button with its icon drawable, the name reported for it, and
        // its position 0 to 5 in the menu.
        val toolButtons = listOf(
            Quadruple(binding.drawingToolA, R.drawable.sodk_editor_mui_icon_draw,      "drawing:freehand", 0),
            Quadruple(binding.drawingToolB, R.drawable.sodk_editor_mui_icon_line,      "drawing:line", 1),
            Quadruple(binding.drawingToolC, R.drawable.sodk_editor_mui_icon_rectangle, "drawing:rectangle", 2),
            Quadruple(binding.drawingToolD, R.drawable.sodk_editor_mui_icon_ellipse,   "drawing:ellipse", 3),
            Quadruple(binding.drawingToolE, R.drawable.sodk_editor_mui_icon_polygon,   "drawing:polygon", 4),
            Quadruple(binding.drawingToolF, R.drawable.sodk_editor_mui_icon_polyline,  "drawing:polyline", 5)
        )

        for ( toolButtonTriple in toolButtons )
        {
            val toolButton = toolButtonTriple.first as LinearLayout
            // The drawable resource id from the table is what travels on as styleIndex.
            val styleIndex = toolButtonTriple.second as Int
            val toolName = toolButtonTriple.third as String
            val toolIndex = toolButtonTriple.fourth as Int
            // This runs on every onStart, so a restarted fragment replaces the earlier listener
            // rather than adding a second one.
            toolButton.setOnClickListener()
            {
                _editRibbonFragment.toolsMenuDidHide(0,styleIndex, toolName, toolIndex)
            }
        }

        binding.cancelButton.setOnClickListener()
        {
            cancelClick()
        }

    }

    /** The drawing tools' Cancel: closes the menu without choosing a tool. */
    fun cancelClick()
    {
        _editRibbonFragment.toolsMenuDidHide(0)
    }

    fun prepare( editRibbonFragment: EditRibbonFragment): Unit
    {
        _editRibbonFragment = editRibbonFragment
    }
}
