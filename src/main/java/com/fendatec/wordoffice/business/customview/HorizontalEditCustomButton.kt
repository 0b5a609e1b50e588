/*
 * Builds a one-row settings-style button by inflating a layout into itself and taking an icon,
 * title, optional direction arrow and optional switch from it. The init block reads the XML
 * attributes once to fill these children and to show or hide the arrow and switch. After that, the
 * setters change single children. setEnabled fades only the icon and title.
 */
package com.fendatec.wordoffice.business.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.core.ViewUtils

import com.office.word.editer.document.pdf.reader.R

class HorizontalEditCustomButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val parentLayout: LinearLayout
    val iconView: ImageView
    val titleView: TextView
    val directionView: ImageView
    val switchButton: SwitchCompat

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_horizonal_button_edit, this, true)
        // Each lookup uses !!, so a layout that lacks any of these ids makes construction throw.
        parentLayout = findViewById<LinearLayout>(R.id.parentView)!!
        iconView = findViewById<ImageView>(R.id.image_view)!!
        titleView = findViewById<TextView>(R.id.text_view)!!
        directionView = findViewById<ImageView>(R.id.iv_direction)!!
        switchButton = findViewById<SwitchCompat>(R.id.switch_button)!!
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HorizontalEditCustomButton)
        // Attribute indices within the HorizontalEditCustomButton styleable
        val drawable = typedArray.getDrawable(0)
        // getString returns null when the title attribute is unset, and a TextView shows null as
        // empty text.
        val title = typedArray.getString(5)
        val showDirection = typedArray.getBoolean(3, false)
        val showCheckButton = typedArray.getBoolean(4, false)
        val checked = typedArray.getBoolean(2, false)
        // Recycling must come after every read, because a recycled TypedArray can no longer be
        // used.
        typedArray.recycle()
        iconView.setImageDrawable(drawable)
        titleView.text = title
        // The arrow and switch stay hidden unless their flags are set, since both flags default to
        // false.
        if (showDirection) {
            ViewUtils.show(directionView)
        } else {
            ViewUtils.hide(directionView)
        }
        if (showCheckButton) {
            ViewUtils.show(switchButton)
        } else {
            ViewUtils.hide(switchButton)
        }
        // The checked state is applied even when the switch is hidden.
        switchButton.isChecked = checked
    }

    override fun setEnabled(enabled: Boolean) {
        // super.setEnabled changes only this layout's own state, because LinearLayout does not
        // pass it on to its children. The alpha below therefore dims just the icon and title,
        // while the arrow and switch keep their alpha.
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

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Takes a resource id and applies it to the inner parent layout, not to this view itself.
     */
    fun setBackground(res: Int) {
        parentLayout.setBackgroundResource(res)
    }

    fun setButtonChecked(isChecked: Boolean) {
        switchButton.isChecked = isChecked
    }

    /**
     * Replaces the switch's track drawable, not any background.
     */
    fun setCheckedBackground(resId: Int) {
        switchButton.setTrackResource(resId)
    }

    fun setIcon(resId: Int) {
        iconView.setImageResource(resId)
    }

    fun setIconTint(color: Int) {
        // valueOf builds a tint that is the same for every state, so pressed or disabled states
        // get no separate colour.
        iconView.imageTintList = ColorStateList.valueOf(color)
    }

    companion object {
        private const val ENABLE_STATUS = 1f
        private const val DISABLE_STATUS = 0.5f
    }
}
