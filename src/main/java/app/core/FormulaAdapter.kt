package app.core

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils.inflateView
import com.office.word.editer.document.pdf.reader.R

/**
 * The spreadsheet's formula lists: the formulas tab's category tiles ([FormulaEntryImpl], a click
 * gives the category key) and a category's formulas ("NAME(args)|description", a click gives the
 * whole entry).
 */
class FormulaAdapter(private val onClick: (String) -> Unit) : BaseListAdapter<Any>(null, 1) {
    /** The background of each row, from the editor that shows the list (0 for none). */
    @JvmField
    var selectionRes = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val formula: TextView = view.findViewById<TextView>(R.id.formula)!!
        val description: TextView = view.findViewById<TextView>(R.id.description)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(parent.inflateView(R.layout.formula_item))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as Holder
        val item = getItem(position)
        if (selectionRes != 0) row.itemView.setBackgroundResource(selectionRes)
        if (item is FormulaEntryImpl) {
            row.formula.text = item.label
            row.formula.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            row.description.visibility = View.GONE
            row.itemView.setOnClickListener { onClick(item.key) }
        } else {
            val text = item.toString()
            val bar = text.indexOf('|')
            row.formula.text = if (bar >= 0) text.substring(0, bar) else text
            row.formula.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            row.description.visibility = if (bar >= 0) View.VISIBLE else View.GONE
            row.description.text = if (bar >= 0) text.substring(bar + 1) else ""
            row.itemView.setOnClickListener { onClick(text) }
        }
    }
}
