/*
 * Builds a stacked icon-and-title button by inflating a layout into itself. It fills the icon and
 * title once from XML attributes and fades both when the button is disabled.
 */
package com.fendatec.wordoffice.business.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.office.word.editer.document.pdf.reader.R

class VerticalEditCustomButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val parentLayout: LinearLayout
    val iconView: ImageView
    val titleView: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_vertical_button_edit, this, true)
        parentLayout = findViewById<LinearLayout>(R.id.parentView)!!
        iconView = findViewById<ImageView>(R.id.image_view)!!
        titleView = findViewById<TextView>(R.id.text_view)!!
        // Reads the horizontal button's styleable, so both buttons use the same icon and title
        // attributes in XML.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalEditCustomButton)
        // Attribute indices within the HorizontalEditCustomButton styleable
        val drawable = typedArray.getDrawable(0)
        val title = typedArray.getString(5)
        // Only the drawable and title are read, and recycling comes after both reads.
        typedArray.recycle()
        iconView.setImageDrawable(drawable)
        titleView.text = title
    }

    override fun setEnabled(enabled: Boolean) {
        // Alpha is 0.5 when disabled and 1 when enabled. Only the icon and title change, and this
        // layout's children keep their own enabled state.
        super.setEnabled(enabled)
        iconView.alpha = if (enabled) {
            ENABLE_STATUS
        } else {
            DISABLE_STATUS
        }
        titleView.alpha = if (enabled) {
            ENABLE_STATUS
        } else {
            DISABLE_STATUS
        }
    }

    /**
     * Applies the background resource to the inner layout, not to this view.
     */
    fun setBackground(res: Int) {
        parentLayout.setBackgroundResource(res)
    }

    companion object {
        private const val ENABLE_STATUS = 1f
        private const val DISABLE_STATUS = 0.5f
    }
}
