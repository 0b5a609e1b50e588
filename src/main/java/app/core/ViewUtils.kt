/*
 * Static view helpers for visibility, enabling, click handlers, inflation and height-animated
 * expand and collapse of LinearLayouts. The show, hide and makeInvisible helpers write visibility
 * only when it actually changes.
 */
package app.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.annotation.LayoutRes

object ViewUtils {

    var animating = false

    @JvmStatic
    fun collapse(layout: LinearLayout) {
        // The duration in milliseconds equals the height in dp; for example, 300 px at density 2
        // takes 150 ms.
        val prevHeight = layout.measuredHeight
        val animation: Animation = CollapseAnimation(layout, prevHeight)
        animation.duration = (prevHeight * 1.0f / layout.context.resources.displayMetrics.density).toLong()
        layout.startAnimation(animation)
    }

    @JvmStatic
    fun expand(layout: LinearLayout) {
        // The exact parent width and unbounded height give the full content height before the
        // layout is shown.
        val wMeasureSpec =
            View.MeasureSpec.makeMeasureSpec((layout.parent as View).width, View.MeasureSpec.EXACTLY)

        val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layout.measure(wMeasureSpec, hMeasureSpec)
        val actualHeight = layout.measuredHeight

        // The layout starts at 1 px high and is made visible, so the animation begins from an
        // almost collapsed state.
        layout.layoutParams.height = 1
        layout.visibility = View.VISIBLE

        val animation: Animation = ExpandAnimation(layout, actualHeight)
        animation.duration = (actualHeight * 1.0f / layout.context.resources.displayMetrics.density).toLong()
        // Expanding takes twice as long as collapsing the same height; 300 px at density 2 takes
        // 300 ms.
        animation.duration *= 2
        layout.startAnimation(animation)
    }

    @JvmStatic
    fun hide(view: View) {
        if (view.visibility != View.GONE) {
            view.visibility = View.GONE
        }
    }

    @JvmStatic
    fun ViewGroup.inflateView(@LayoutRes layoutId: Int): View {
        // Passing attachToRoot as false applies the parent's layout params, but the caller must
        // add the view itself.
        return LayoutInflater.from(context).inflate(layoutId, this, false)
    }

    @JvmStatic
    fun makeInvisible(view: View) {
        if (view.visibility != View.INVISIBLE) {
            view.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    fun setEnabledWithAlpha(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        // The alpha follows the value read back from the view, and a disabled view shows at half
        // opacity.
        view.alpha = if (view.isEnabled) 1f else 0.5f
    }

    @JvmStatic
    fun setOnClickWithCallback(view: View, callback: (View) -> Unit) {
        view.setOnClickListener {
            // The callback receives the view captured at registration.
            callback.invoke(view)
        }
    }

    @JvmStatic
    fun View.setVisibleIf(flag : Boolean?) {
        // A null flag counts as false, so the view becomes GONE.
        if (flag == true) {
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }

    @JvmStatic
    fun show(view: View) {
        if (view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
        }
    }
}
