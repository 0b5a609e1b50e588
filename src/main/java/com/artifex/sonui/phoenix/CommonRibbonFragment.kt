package com.artifex.sonui.phoenix

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.artifex.sonui.editor.DocumentView

/**
 * Any public data which needs to be synced across all types of top ribbon fragments, can and should go here.
 */

open class CommonRibbonFragment : Fragment(){
    /**
     * These defaults live here so every ribbon fragment shares one set.
     */
    var defaultDrawToolName: String = "drawing:freehand"
    var defaultTextToolName: String = "text:highlight"
    var defaultPlacementToolName: String = "placement:note"
    var defaultShapeToolName: String = "shape:speech_bubble_round"
    var currentToolName: String? = null
    @JvmName("currentToolNameOf") fun getCurrentToolName(): String? { return currentToolName }
    @JvmName("currentToolNameTo") fun setCurrentToolName(toolName: String?) { currentToolName = toolName; }


    var mDocumentView: DocumentView? = null


    /**
     * Awaken the scroll bar in the parent fragment where applicable,
     * by nudging it one pixel forward and back.
     */
    fun awakenScrollbar() {
        val scrollView: HorizontalScrollView? = getScrollView()
        if (scrollView != null) {
            // The nudge happens only when there is room to the right. At the right end,
            // scrollBy(1) would clamp and the following scrollBy(-1) would leave the view one
            // pixel left.
            val canScroll = scrollView.canScrollHorizontally(1)
            if (canScroll) {
                scrollView.scrollBy(1, 0)
                scrollView.scrollBy(-1, 0)
            }
        }
    }

    /**
     * Utility functions for converting between a string <--> field format, to the integer color expected by this library.
     */
    fun colorIntToString(color: Int): String {
        // Zero alpha gives "transparent" whatever the RGB. Otherwise alpha is dropped, so
        // 0x80336699 and 0xFF336699 both give "#336699".
        return if (color.toLong() and 0xff000000 == 0L)
            "transparent"
        else
            "#" + String.format("%06x", color and 0x00ffffff)
    }

    fun colorStringToInt(color: String): Int {
        return if (color == "transparent" || color == "none")
            0
        else {
            // Alpha is always forced to ff, so "#336699" gives 0xFF336699 and a partly transparent
            // colour comes back opaque. A non-hex string throws NumberFormatException.
            val tmpColor = color.trimStart('#')
            (tmpColor.toLong(16) or "ff000000".toLong(16)).toInt()
        }
    }

    /**
     * Alpha value to apply to buttons which are enabled/disabled
     */
    val enabledAlpha = 1.0f
    val disabledAlpha = 0.5f

    /**
     * Disabled buttons stay visible but are drawn at half opacity.
     */
    fun enableButton(button: ImageView, enable: Boolean) {
        button.isEnabled = enable
        if (enable)
            button.alpha = enabledAlpha
        else
            button.alpha = disabledAlpha
    }

    /**
     * Enables or disables the view group and the views directly within it.
     */
    fun enableViewGroup(viewGroup: ViewGroup, enable: Boolean) {
        viewGroup.isEnabled = enable
        val childCount = viewGroup.childCount
        if (childCount > 0) {
            // Only direct children are changed. A nested group is enabled or disabled itself, but
            // its own children are left as they were.
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                if (child is ImageView)
                    enableButton(child, enable)
                else
                    child.isEnabled = enable
            }
        }
    }

    /*
     * Mark the button and/or its display view as selected or not.
     * When selected, the background given by 'mStyle' is applied; 'mUseBackground' chooses
     * the active icon colours instead of the plain selected tint.
     */
    fun setIconSelected(
        button: ImageButton?,
        buttonDisplay: ImageView?,
        selected: Boolean = true,
        mUseBackground: Boolean = false,
        mStyle: Int = R.drawable.sodk_editor_mui_icon_inset_selected_bg
    ) {
        button?.isSelected = selected
        buttonDisplay?.isSelected = selected

        // Deselect with the same mUseBackground used to select, or tints from the other mode
        // remain.
        if (selected) {
            button?.setBackgroundResource(mStyle)
            buttonDisplay?.setBackgroundResource(mStyle)

            if (mUseBackground) {
                val bg = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                                resources,
                                R.color.ui_active_icon_selected_bg,
                                null
                        )
                )
                val fg = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                                resources,
                                R.color.ui_active_icon_selected_fg,
                                null
                        )
                )

                if (button != null) button.backgroundTintList = bg
                if (button != null) button.imageTintList = fg
                if (buttonDisplay != null) buttonDisplay.backgroundTintList = bg
                if (buttonDisplay != null) buttonDisplay.imageTintList = fg
            }
            else {
                val tint = ColorStateList.valueOf(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.ui_icon_selected_tint,
                        null
                    )
                )
                if (button != null) button.imageTintList = tint
                if (buttonDisplay != null) buttonDisplay.imageTintList = tint
            }
        } else {
            // The background tint list set when selecting is not cleared here, only the
            // background.
            if (button != null) button.background = null
            if (buttonDisplay != null) buttonDisplay.background = null
            if (mUseBackground) {
                val tint = ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                                resources,
                                R.color.ui_text,
                                null
                        )
                )
                if (button != null) button.imageTintList = tint
                if (buttonDisplay != null) buttonDisplay.imageTintList = tint
            }
            else {
                if (button != null) button.imageTintList = null
                if (buttonDisplay != null) buttonDisplay.imageTintList = null
            }
        }
    }

    /**
     * Open API stubs that can be overridden and fleshed out by the implementing fragment.
     */

    open fun getScrollView(): HorizontalScrollView? {
        // The default null makes awakenScrollbar do nothing.
        return null
    }

    /**
     * Hide the style formatter, where the implementing fragment has one.
     */
    open fun hideStyleFormatter() {}
    open fun setStyleAttributes(attrs: StyleAttributes) {}
    open fun setStrokeColor(color: Int) {}
    open fun setFillColor(color: Int) {}
}
