/*
 * Drives the word-processor edit ribbon. onCreateView inflates the layout and passes the font,
 * font-size, text-style and alignment sub-bindings to the base class. onStart wires the buttons,
 * and updateUI refreshes enabled and selected states from mDocViewOffice. Button handlers in the
 * companion read the view's current state, then change list style or indentation on it.
 * indentationLevel is used as a pair: the first entry is the current level and the second is
 * treated as an upper bound.
 */
package com.artifex.sonui.phoenix.word

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.artifex.sonui.phoenix.OfficeCommonEditRibbonFragment
import com.artifex.sonui.phoenix.databinding.EditRibbonFontStylingBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonHorizontalAlignmentBinding
import com.artifex.sonui.phoenix.databinding.EditRibbonTextStylingBinding
import com.artifex.sonui.phoenix.databinding.FragmentFontSizeBinding
import com.artifex.sonui.phoenix.databinding.FragmentWordEditRibbonBinding

class EditRibbonFragment : OfficeCommonEditRibbonFragment() {
    //  region VARIABLES

    private var _binding: FragmentWordEditRibbonBinding? = null

    //  endregion VARIABLES

    //  region PROPERTIES

    //  This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Needs a document view whose indentationLevel pair has its first entry below its second. For
     * example, [1, 3] returns true, while [3, 3] or a null pair returns false.
     */
    private fun canIncreaseIndent(): Boolean {
        val udoc = mDocViewOffice
        if (udoc != null) {
            val levels = udoc.indentationLevel
            levels?.let {
                if (it[0] < it[1]) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only while the first indentationLevel entry is above zero. So [2, 3] gives true, and
     * [0, 3], a null pair or no view gives false.
     */
    private fun canDecreaseIndent(): Boolean {
        val udoc = mDocViewOffice
        if (udoc != null) {
            val levels = udoc.indentationLevel
            levels?.let {
                if (it[0] > 0) {
                    return true
                }
            }
        }
        return false
    }

    //  endregion PROPERTIES

    //  region CONTRACTS

    fun toggleBulletList(view: View) = bulletListClick(this, view)

    fun decreaseIndent(view: View) = decreaseIndentClick(this, view)

    fun increaseIndent(view: View) = increaseIndentClick(this, view)

    fun toggleNumberedList(view: View) = numberedListClick(this, view)

    //  endregion CONTRACTS

    //  region LIFECYCLES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWordEditRibbonBinding.inflate(
            inflater,
            container,
            false,
        )
        // The font-style, text-style and alignment bindings attach to containers inside this
        // ribbon's layout. The font-size binding is inflated against the fragment container with
        // attachToParent false, so it is not added to this view tree here.
        set_fontStyleBinding(
            EditRibbonFontStylingBinding.inflate(
                inflater,
                binding.fontStylingContainer,
            ),
        )
        set_fontSizeBinding(
            FragmentFontSizeBinding.inflate(
                inflater,
                container,
                false,
            ),
        )
        set_textStyleBinding(
            EditRibbonTextStylingBinding.inflate(
                inflater,
                binding.textStylingContainer,
            ),
        )
        set_horizontalAlignmentBinding(
            EditRibbonHorizontalAlignmentBinding.inflate(
                inflater,
                binding.horizontalAlignmentContainer,
            ),
        )
        return binding.root
    }

    /**
     * Clearing the binding drops the references to destroyed views. Any binding access after this
     * throws until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This runs on every start. Each setOnClickListener replaces the earlier listener on that
     * button rather than adding another.
     */
    override fun onStart() {
        super.onStart()
        setupFontStyleUI()
        setupTextStyleUI()
        setupHorizontalAlignmentUI()
        binding.buttonNumberedList.setOnClickListener { toggleNumberedList(it) }
        binding.buttonBulletList.setOnClickListener { toggleBulletList(it) }
        binding.buttonIndentRight.setOnClickListener { increaseIndent(it) }
        binding.buttonIndentLeft.setOnClickListener { decreaseIndent(it) }
        //  Common Buttons
        setupCommonButtons(
            binding.buttonDelete,
            binding.buttonCut,
            binding.buttonCopy,
            binding.buttonPaste,
            binding.buttonUndo,
            binding.buttonRedo,
            mDocViewOffice,
        )
    }

    //  endregion LIFECYCLES

    //  region OVERRIDES/OVERLOADS

    fun updateUI() {
        // The shared base-class controls refresh first. Without a document view, the list and
        // indent buttons are left as they were.
        updateFontStyleUI()
        updateTextStyleUI()
        updateHorizontalAlignmentUI()
        updateCommonButtons(mDocViewOffice)
        mDocViewOffice?.let { udoc ->
            val haveSelection = udoc.isSelectionActive == true

            // Indenting needs both an active selection and room to move. A selection at level 0
            // therefore keeps the decrease button disabled and dimmed.
            if (haveSelection && canIncreaseIndent()) {
                binding.buttonIndentRight.isEnabled = true
                binding.buttonIndentRight.alpha = enabledAlpha
            } else {
                binding.buttonIndentRight.isEnabled = false
                binding.buttonIndentRight.alpha = disabledAlpha
            }
            if (haveSelection && canDecreaseIndent()) {
                binding.buttonIndentLeft.isEnabled = true
                binding.buttonIndentLeft.alpha = enabledAlpha
            } else {
                binding.buttonIndentLeft.isEnabled = false
                binding.buttonIndentLeft.alpha = disabledAlpha
            }
            // The list buttons are enabled or disabled but not dimmed. Their selected look follows
            // the decimal or disc answer, and a null answer counts as not selected.
            binding.buttonNumberedList.isEnabled = haveSelection
            setIconSelected(
                binding.buttonNumberedList,
                null,
                udoc.selectionListStyleIsDecimal == true,
                true,
            )
            binding.buttonBulletList.isEnabled = haveSelection
            setIconSelected(
                binding.buttonBulletList,
                null,
                udoc.selectionListStyleIsDisc == true,
                true,
            )
        }
    }

    override fun getScrollView(): HorizontalScrollView = binding.horizontalScrollView

    //  endregion OVERRIDES/OVERLOADS

    //  region CLASS/STATIC MEMBERS

    companion object {
        /**
         * The button's selected flag picks the action: if selected, the list style is cleared to
         * none; otherwise decimal is applied. The icon changes even when no document view exists.
         */
        private fun numberedListClick(fragment: EditRibbonFragment, view: View) {
            if (view.isSelected) {
                fragment.setIconSelected(fragment.binding.buttonNumberedList, null, false, true)
                fragment.mDocViewOffice?.let {
                    it.setSelectionListStyleNone()
                }
            } else {
                fragment.setIconSelected(fragment.binding.buttonNumberedList, null, true, true)
                fragment.mDocViewOffice?.let {
                    it.setSelectionListStyleDecimal()
                }
            }
        }

        /**
         * This mirrors the numbered-list handler, but applies the disc style.
         */
        private fun bulletListClick(fragment: EditRibbonFragment, view: View) {
            if (view.isSelected) {
                fragment.setIconSelected(fragment.binding.buttonBulletList, null, false, true)
                fragment.mDocViewOffice?.let {
                    it.setSelectionListStyleNone()
                }
            } else {
                fragment.setIconSelected(fragment.binding.buttonBulletList, null, true, true)
                fragment.mDocViewOffice?.let {
                    it.setSelectionListStyleDisc()
                }
            }
        }

        /**
         * canIncreaseIndent is rechecked at click time. The level is then set one above the first
         * entry, so [1, 3] becomes level 2.
         */
        private fun increaseIndentClick(fragment: EditRibbonFragment, view: View) {
            val udoc = fragment.mDocViewOffice
            udoc?.let {
                if (fragment.canIncreaseIndent()) {
                    it.setIndentationLevel(it.indentationLevel[0] + 1)
                }
            }
        }

        /**
         * The level drops only after the check confirms it is above zero, so this step never makes
         * it negative. [2, 3] becomes level 1.
         */
        private fun decreaseIndentClick(fragment: EditRibbonFragment, view: View) {
            val udoc = fragment.mDocViewOffice
            udoc?.let {
                if (fragment.canDecreaseIndent()) {
                    it.setIndentationLevel(it.indentationLevel[0] - 1)
                }
            }
        }
    }

    //  endregion CLASS/STATIC MEMBERS
}
