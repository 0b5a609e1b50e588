/*
 * Wires the seven placement-tool buttons and the Cancel button of a view-bound menu so that each
 * tap reports to the EditRibbonFragment given through prepare, always with menu id 2. Taps on
 * positions 4, 5 and 6 first ask the DocumentViewPdf whether the stamp, attachment or link feature
 * is available, and a false answer drops the tap without reporting. prepare must supply both
 * collaborators before any tap, and listeners are set in onStart, after the binding exists.
 */
package com.artifex.sonui.phoenix.pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentViewPdf
import com.artifex.sonui.phoenix.Quadruple
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentPdfPlacementToolsBinding

//=============================================================================
// object to house the annotation/link placement tools
//=============================================================================
class PlacementToolsFragment : Fragment()
{
    private var _binding: FragmentPdfPlacementToolsBinding? = null
    private var _container: ViewGroup? = null

    // this property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!


    /**
     * Used only for the feature checks on the stamp, attachment and link buttons.
     */
    private lateinit var _documentViewPdf: DocumentViewPdf
    private lateinit var _editRibbonFragment: EditRibbonFragment


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View
    {
        _container = container

        _binding = FragmentPdfPlacementToolsBinding.inflate(inflater, container, false)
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

        // Each entry gives a button, its icon drawable, the reported tool name and a position 0 to
        // 6; the position also selects the feature check below.
        val toolButtons = listOf(
            Quadruple(binding.placementToolA, R.drawable.sodk_editor_mui_icon_note,            "placement:note", 0),
            Quadruple(binding.placementToolB, R.drawable.sodk_editor_mui_icon_text_annotation, "placement:text", 1),
            Quadruple(binding.placementToolC, R.drawable.sodk_editor_mui_icon_callout,         "placement:callout", 2),
            Quadruple(binding.placementToolD, R.drawable.sodk_editor_mui_icon_caret,           "placement:caret", 3),
            Quadruple(binding.placementToolE, R.drawable.sodk_editor_mui_icon_stamp,           "placement:stamp", 4),
            Quadruple(binding.placementToolF, R.drawable.sodk_editor_mui_icon_attachment,      "placement:attachment", 5),
            Quadruple(binding.placementToolG, R.drawable.sodk_editor_mui_icon_link,            "placement:link", 6)
        )

        for ( toolButtonTriple in toolButtons )
        {
            val toolButton = toolButtonTriple.first as LinearLayout
            val styleIndex = toolButtonTriple.second as Int
            val toolName = toolButtonTriple.third as String
            val toolIndex = toolButtonTriple.fourth as Int
            toolButton.setOnClickListener()
            {
                // Positions 0 to 3 have no check and always report; for 4 to 6 a false check
                // returns from the listener, so toolsMenuDidHide is not called.
                when (toolIndex)
                {
                    4 -> if (!_documentViewPdf.checkStampAnnotationFeature())
                        return@setOnClickListener
                    5 -> if (!_documentViewPdf.checkAttachmentAnnotationFeature())
                        return@setOnClickListener
                    6 -> if (!_documentViewPdf.checkLinkAnnotationFeature())
                        return@setOnClickListener
                }
                // The drawable id is reported as styleIndex, alongside the tool name and position.
                _editRibbonFragment.toolsMenuDidHide(2,styleIndex, toolName, toolIndex)
            }
        }

        binding.cancelButton.setOnClickListener()
        {
            cancelClick()
        }


    }

    /** The placement tools' Cancel: closes the menu without choosing a tool. */
    fun cancelClick()
    {
        _editRibbonFragment.toolsMenuDidHide(2)
    }

    /**
     * Both fields are lateinit, so a tap before this call throws rather than reporting.
     */
    fun prepare( editRibbonFragment: EditRibbonFragment, documentViewPdf: DocumentViewPdf)
    {
        _editRibbonFragment = editRibbonFragment
        _documentViewPdf = documentViewPdf
    }


}
