package app.core

import android.view.View

/**
 * Scroll listener of the plan list in dialog_premium: the scroll hint shows while more of the
 * list lies below and hides once the bottom is reached.
 */
class ScrollChangeListener(private val binding: DialogPremiumBinding) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (v.canScrollVertically(1)) ViewUtils.show(binding.lottieScroll) else ViewUtils.hide(binding.lottieScroll)
    }
}
