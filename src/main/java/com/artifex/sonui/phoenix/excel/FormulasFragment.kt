/*
 * Shows a dialog listing the formulas of one spreadsheet category below a ribbon control, and
 * passes the chosen formula name to a callback supplied by the caller. prepare must run before
 * onShow, because it sets the lateinit ribbon fragment and document view that the other methods
 * use. onShow first hides the on-screen keyboard if it is up, then waits for the next global
 * layout before calling populateDialog. populateDialog fills the list, sets the localised title,
 * centres the dialog under the anchor, and makes the dialog visible only after it has been laid
 * out. onHide hides the dialog, and the Cancel button is handed to the ribbon fragment's
 * toolsMenuDidHide.
 */
package com.artifex.sonui.phoenix.excel

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewXls
import com.artifex.sonui.editor.Utilities
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentExcelFormulasBinding

class FormulasFragment : Fragment()
{
    private lateinit var _formulasRibbonFragment: FormulasRibbonFragment
    private lateinit var _docViewXls: DocumentViewXls
    private var _binding: FragmentExcelFormulasBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentExcelFormulasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    fun onShow(anchor: View, category: String, listener: (String)->Unit) {
        // When the keyboard is already hidden, the dialog is filled straight away and the layout
        // listener below is never added.
        if (_docViewXls.isKeyboardVisible) {
            Utilities.hideKeyboard(requireContext())
        }
        else {
            populateDialog(anchor, category, listener)
            return
        }

        // populate once the layout has settled after hiding the keyboard
        _docViewXls.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so populateDialog runs once, not on every later
                // layout pass.
                _docViewXls.viewTreeObserver.removeOnGlobalLayoutListener(this)
                populateDialog(anchor, category, listener)
            }
        })
    }

    private fun populateDialog(anchor: View, formulaType: String, formulaChosenListener: (String) -> Unit) {
        // An unrecognised category leaves the title empty, but getFormulae is still queried with
        // the raw category string.
        var localisedFormulaType = ""

        when (formulaType) {
            "Maths" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_maths)
            "Financial" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_financial)
            "Logical" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_logical)
            "Text" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_text)
            "Information" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_information)
            "Lookup" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_lookup)
            "Statistical" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_statistical)
            "Date and Time" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_date_time)
            "Engineering" -> localisedFormulaType = resources.getString(R.string.phoenix_ui_formula_category_engineering)
            else -> {}
        }

        // populate the list with the items;
        // when fully laid out, we can make the dialog visible at anchor location
        binding.formulas.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // One-shot, like the outer listener, so the title and positioning are applied once
                // per populateDialog call.
                v.removeOnLayoutChangeListener(this)

                binding.category.text = localisedFormulaType

                // The dialog becomes visible only after the layout that follows
                // centerDialogBelowAnchor. This listener is registered before that call so it
                // catches that layout pass.
                binding.formulasDialog.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        binding.formulasDialog.visibility = View.VISIBLE
                    }
                })

                _formulasRibbonFragment.centerDialogBelowAnchor(anchor, binding.formulasDialog)

                // Scrolls one pixel down and back, so the final scroll position is unchanged; this
                // is done only when the list can scroll further down.
                if (binding.formulas.canScrollList(1)) {
                    binding.formulas.scrollListBy(+1)
                    binding.formulas.scrollListBy(-1)
                }
            }
        })

        // The layout listener above is registered before the adapter is set, so the layout caused
        // by the new adapter triggers it. If this returns null, the listener stays registered and
        // the list keeps its previous adapter.
        val formulas = _docViewXls.getFormulae(requireActivity(), formulaType)

        if (formulas == null)
            return

        // Each entry is "name|description". For example, "SUM|Adds numbers" shows SUM above "Adds
        // numbers", and a click passes only "SUM" to formulaChosenListener.
        val adapter = ChooseFormulaAdapter(requireContext(), formulas)

        binding.formulas.adapter = adapter

        binding.formulas.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            formulaChosenListener(adapter.getItem(position))
        }
    }

    class ChooseFormulaAdapter() : BaseAdapter() {

        private var mFormulas: Array<String> = arrayOf()

        private var mContext: Context? = null


        constructor(context: Context, formulas: Array<String>) : this() {
            mFormulas = formulas
            mContext = context
        }

        override fun getCount(): Int {
            return mFormulas.size
        }

        override fun getItem(i: Int): String {
            // An entry without "|" splits into a single part, so the whole string is returned.
            return mFormulas[i].split("|").toTypedArray()[0]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(i: Int, vArg: View?, viewGroup: ViewGroup): View {
            var v = vArg

            // Inflates a new row only when the list does not supply a recycled view to reuse.
            if (v == null) {
                val inflater = LayoutInflater.from(mContext!!)
                v = inflater.inflate(R.layout.formula_item, null)
            }

            val parts = mFormulas[i].split("|").toTypedArray()
            val tvFormula = v!!.findViewById<TextView>(R.id.formula)!!
            tvFormula.text = parts[0]
            val tvDescription = v.findViewById<TextView>(R.id.description)!!
            // Requires every entry to contain "|"; otherwise parts has a single element and this
            // index throws.
            tvDescription.text = parts[1]
            return v
        }
    }

    fun onHide() {
        // INVISIBLE keeps the dialog's space in the layout, unlike GONE.
        binding.formulasDialog.visibility = View.INVISIBLE
    }

    fun prepare(formulasRibbonFragment: FormulasRibbonFragment, docView: DocumentView) {
        _formulasRibbonFragment = formulasRibbonFragment
        // Throws ClassCastException if the view passed in is not a DocumentViewXls.
        _docViewXls = docView as DocumentViewXls
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the binding is guaranteed to hold a live view.
        binding.cancelButton.setOnClickListener { cancelClick() }
    }

    /** The formula dialog's Cancel: closes the dialog. */
    fun cancelClick() {
        _formulasRibbonFragment.toolsMenuDidHide(0)
    }
}
