/*
 * A picker fragment that shows tappable line-ending cells and reports the user's pick to a
 * StyleFormatterFragment. Each cell is a ConstraintLayout whose String tag names the ending and
 * whose second child is an ImageView drawing it. prepare must set the owner before any tap,
 * because both cancel and choose call the owner's exitLineChooser. A pick sends the tag and that
 * image's background drawable, and cancel sends two nulls. getDrawable1 lets the owner look up an
 * ending's drawable by name, but only while the view exists.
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

import com.artifex.sonui.phoenix.databinding.FragmentStyleFormatterLineEndingChooserBinding

class StyleFormatterLineEndingChooser : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so no view is kept after the view is
     * destroyed.
     */
    private var _binding: FragmentStyleFormatterLineEndingChooserBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Read by cancel and choose, so a tap before prepare throws
     * UninitializedPropertyAccessException.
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

        _binding = FragmentStyleFormatterLineEndingChooserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Listeners are set again on every start, and each setOnClickListener replaces the earlier
        // listener rather than adding a second one.
        binding.buttonCancel.setOnClickListener { cancel()  }

        binding.styleFormatterListCell0.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell1.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell2.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell3.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell4.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell5.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell6.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell7.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell8.setOnClickListener { choose(it)  }
        binding.styleFormatterListCell9.setOnClickListener { choose(it)  }
    }

    fun prepare(styleFormatterInstance : StyleFormatterFragment) {
        this.styleFormatterInstance = styleFormatterInstance
    }

    fun cancel() {
        styleFormatterInstance.exitLineChooser(null, null)
    }

    /**
     * Expects a ConstraintLayout with a non-null String tag and an ImageView at child index 1, and
     * a cast throws if the cell layout differs.
     */
    fun choose(v: View) {
        val cell = v as ConstraintLayout
        val tag = cell.tag as String
        val bv = cell.getChildAt(1) as ImageView
        val bg = bv.background
        styleFormatterInstance.exitLineChooser(tag, bg)
    }

    // Given the line ending name, use it as a tag to find the matching
    // cell and return the drawable of its image.
    fun getDrawable1(name: String) : Drawable? {
        // Returns null when no view exists, when no cell's tag equals name, or when the matched
        // cell has no second child.
        _binding?.let {
            val constraintGroup = it.root.findViewWithTag<ConstraintLayout>(name)
            val img = constraintGroup?.getChildAt(1)
            return img?.background
        }
        return null
    }

}
