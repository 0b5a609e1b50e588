/*
 * A picker fragment that shows tappable line-type cells and returns the chosen type to a
 * StyleFormatterFragment through exitLineTypeChooser. Each cell is a ConstraintLayout tagged with
 * the type's String name, and its first child is an ImageView showing the type. prepare must store
 * the owner before the Cancel button or any cell is tapped. Cancel reports two nulls. getDrawable
 * finds a type's image by tag while the view is alive.
 */
package com.artifex.sonui.phoenix

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.artifex.sonui.phoenix.databinding.FragmentStyleFormatterLineTypeChooserBinding

class StyleFormatterLineTypeChooser : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws outside that window.
     */
    private var _binding: FragmentStyleFormatterLineTypeChooserBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Only prepare assigns it, and both cancel and choose depend on it.
     */
    lateinit var styleFormatterInstance: StyleFormatterFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentStyleFormatterLineTypeChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, so listeners are rebound whenever the fragment restarts, and each call
        // replaces the cell's previous listener.
        binding.buttonCancel.setOnClickListener { cancel() }

        binding.cellA.setOnClickListener { choose(it)  }
        binding.cellB.setOnClickListener { choose(it)  }
        binding.cellC.setOnClickListener { choose(it)  }
        binding.cellD.setOnClickListener { choose(it)  }
        binding.cellE.setOnClickListener { choose(it)  }
        binding.cellF.setOnClickListener { choose(it)  }
        binding.cellG.setOnClickListener { choose(it)  }
        binding.cellH.setOnClickListener { choose(it)  }
        binding.cellI.setOnClickListener { choose(it)  }
        binding.cellJ.setOnClickListener { choose(it)  }
        binding.cellK.setOnClickListener { choose(it)  }
    }

    fun prepare(styleFormatterInstance : StyleFormatterFragment) {
        this.styleFormatterInstance = styleFormatterInstance
    }

   fun cancel() {
        styleFormatterInstance.exitLineTypeChooser(null, null)
    }

    /**
     * Unlike the line-ending chooser, the image is child index 0 here, and a missing tag or a
     * different child type makes the casts throw.
     */
    fun choose(v: View) {
        val cell = v as ConstraintLayout
        val tag = cell.tag as String
        val bv = cell.getChildAt(0) as ImageView
        val bg = bv.background
        styleFormatterInstance.exitLineTypeChooser(tag, bg)
    }

    // Given the line type name, use it as a tag to find the matching
    // cell and return the drawable of its image.
    fun getDrawable(name: String) : Drawable? {
        // Gives null if the view has not been created or was destroyed, or if no cell has a tag
        // equal to name.
        _binding?.let {
            val constraintGroup = it.root.findViewWithTag<ConstraintLayout>(name)
            val img = constraintGroup?.getChildAt(0)
            return img?.background
        }
        return null
    }

}
