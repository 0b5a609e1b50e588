package app.core

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * A screen fragment split into steps: its views are set up, then its listeners, and its data step
 * starts the observers. The home pager reads skipNextScreenEvent to leave out one screen event.
 */
abstract class BaseBindingFragment2<VDB : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BaseBindingFragment3<VDB>(layoutRes) {

    @JvmField
    var skipNextScreenEvent = false

    override fun initData() {
        initObservers()
    }

    override fun initViews() {
        setupViews()
        initListeners()
    }

    open fun setupViews() {}

    open fun initListeners() {}

    open fun initObservers() {}
}
