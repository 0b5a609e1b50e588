/*
 * RecyclerView adapter over StrokeStyles.DashPattern values. Each row shows the pattern's name and
 * a check icon tinted with tint, and the icon is visible only on selectedPosition.
 */
package app.core

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils.inflateView
import com.office.word.editer.document.pdf.reader.R

/** The slide editor's line style list: each row names a dash pattern; the selected one is checked in [tint]. */
class DashPatternAdapter(private val tint: Int) : BaseListAdapter<StrokeStyles.DashPattern>(null, 1) {
    /**
     * -1 matches no position, so no row is checked until a selection is set.
     */
    @JvmField
    var selectedPosition = -1

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions throw at holder creation if the layout lacks either id.
         */
        val checked: ImageView = view.findViewById<ImageView>(R.id.ivChecked)!!
        val text: TextView = view.findViewById<TextView>(R.id.text_line_size)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(parent.inflateView(R.layout.item_edit_line_stroke))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = holder as Holder
        // The enum name is lowercased with underscores turned to spaces; for example, LONG_DASH
        // would read "long dash".
        row.text.text = getItem(position).name.lowercase().replace('_', ' ')
        row.checked.imageTintList = ColorStateList.valueOf(tint)
        // INVISIBLE keeps the icon's space, so text lines up on checked and unchecked rows.
        row.checked.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
    }
}
