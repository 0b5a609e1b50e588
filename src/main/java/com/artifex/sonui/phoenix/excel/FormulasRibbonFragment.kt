/*
 * Provides the spreadsheet Formulas ribbon, whose category buttons open a shared formula-picker
 * panel and whose AutoSum button inserts text straight into the formula bar. `prepare` supplies
 * the document view, the panel container, the picker fragment and the formula-bar fragment, and it
 * must run before the first click because the container and picker are `lateinit`. When a formula
 * is chosen, the picker's callback hides the panel and passes the formula to
 * `FXViewFragment.insertEditText`. `lastButton` and the container's visibility together decide
 * whether a category press opens the panel or closes it.
 */
package com.artifex.sonui.phoenix.excel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton

import androidx.fragment.app.FragmentContainerView

import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelFormulasRibbonBinding

class FormulasRibbonFragment : CommonOfficeRibbonFragment() {

    private var mDocViewXls: DocumentViewXls? = null
    private var mFXViewFragment: FXViewFragment? = null

    private var _binding: FragmentExcelFormulasRibbonBinding? = null
    /**
     * Throws if read outside the span from `onCreateView` to `onDestroyView`, because `_binding`
     * is null there.
     */
    private val binding get() = _binding!!

    lateinit var formulasFragmentContainer: FragmentContainerView
    lateinit var formulasFragmentInstance: FormulasFragment
    /**
     * Holds the category button that last opened the picker, so a second press on it closes the
     * panel instead of reopening it.
     */
    var lastButton: ImageButton? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentExcelFormulasRibbonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Listeners are attached here rather than in `onCreateView`; `mDocViewXls` passed below is
     * still null if `prepare` has not run yet.
     */
    override fun onStart() {
        super.onStart()
        binding.buttonFormulaTimeAndDate.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Date and Time") }
        binding.buttonFormulaText.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Text") }
        binding.buttonFormulaStatistical.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Statistical") }
        binding.buttonFormulaMaths.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Maths") }
        binding.buttonFormulaLookup.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Lookup") }
        binding.buttonFormulaLogical.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Logical") }
        binding.buttonFormulaFinancial.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Financial") }
        binding.buttonFormulaEngineering.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Engineering") }
        binding.buttonFormulaInformation.setOnClickListener { toolsMenuDidShow(it as ImageButton, "Information") }
        // AutoSum skips the picker and inserts the string resource directly; nothing happens if no
        // formula-bar fragment was supplied.
        binding.buttonAutoSum.setOnClickListener {
            val value = resources.getString(R.string.phoenix_ui_formula_auto_sum_text)
            mFXViewFragment?.insertEditText(value)
        }

        // Bind to the standard buttons
        val deleteButton = binding.buttonDelete
        val cutButton = binding.buttonCut
        val copyButton = binding.buttonCopy
        val pasteButton = binding.buttonPaste
        val undoButton = binding.buttonUndo
        val redoButton = binding.buttonRedo

        // Bind to the common buttons
        setupCommonButtons(
            deleteButton,
            cutButton,
            copyButton,
            pasteButton,
            undoButton,
            redoButton,
            mDocViewXls
        )
    }

    /**
     * The cast makes this throw `ClassCastException` for any `DocumentView` that is not a
     * `DocumentViewXls`; the view is stored both in the base-class field and in the typed field.
     */
    fun prepare(documentView: DocumentView, formulasFragmentContainer: FragmentContainerView, cellFormulasFragmentInstance: FormulasFragment, fxViewFragment: FXViewFragment) {
        mDocumentView = documentView
        mDocViewXls = documentView as DocumentViewXls
        this.formulasFragmentContainer = formulasFragmentContainer
        formulasFragmentInstance = cellFormulasFragmentInstance
        mFXViewFragment = fxViewFragment
    }

    /**
     * Only `menuId` 0 (the formula picker) has any effect; any other id, including the default
     * null, does nothing.
     */
    fun toolsMenuDidHide(menuId: Int? = null, iconId: Int? = null, tag: String? = null) {
        when (menuId) {
            0 -> {
                formulasFragmentContainer.apply {
                    // The picker is told it is hiding before its container becomes invisible.
                    formulasFragmentInstance.onHide()

                    visibility = View.INVISIBLE
                }
            }
        }
    }

    fun toolsMenuDidShow(
        view: ImageButton,
        category: String
    ) {
        // Toggle rule: pressing Maths while the panel shows Maths closes it and clears
        // `lastButton`, while pressing Text at that point keeps the panel open and reloads it with
        // the Text category.
        if (formulasFragmentContainer.visibility == View.VISIBLE && lastButton == view) {
            // toggle off
            toolsMenuDidHide(0)
            lastButton = null
        } else {
            // show the FormulasFragment
            formulasFragmentContainer.visibility = View.VISIBLE
            // The picker calls back with the chosen formula, so the panel closes first and the
            // formula is then inserted into the formula bar.
            formulasFragmentInstance.onShow(view, category) { formula ->
                toolsMenuDidHide(0)
                mFXViewFragment?.insertEditText(formula)
            }
            lastButton = view
        }
    }

    /**
     * Formula buttons are enabled only when exactly one cell is selected: a selected range or no
     * selection disables them all. Nothing changes when `prepare` has not supplied a spreadsheet
     * view.
     */
    fun updateUI() {
        val docView = mDocViewXls
        if (docView != null) {
            var enable = docView.isCellSelected && !docView.isMultipleCellsSelected

            enableButton(binding.buttonAutoSum, enable)
            enableButton(binding.buttonFormulaEngineering, enable)
            enableButton(binding.buttonFormulaFinancial, enable)
            enableButton(binding.buttonFormulaInformation, enable)
            enableButton(binding.buttonFormulaLogical, enable)
            enableButton(binding.buttonFormulaLookup, enable)
            enableButton(binding.buttonFormulaMaths, enable)
            enableButton(binding.buttonFormulaStatistical, enable)
            enableButton(binding.buttonFormulaTimeAndDate, enable)
            enableButton(binding.buttonFormulaText, enable)
        }
    }

    /**
     * Supplies the horizontal scroll container of this ribbon to the base class.
     */
    override fun getScrollView(): HorizontalScrollView {
        return binding.horizontalScrollView
    }

}
