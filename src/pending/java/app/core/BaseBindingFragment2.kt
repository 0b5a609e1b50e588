package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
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

    /** Registers a receiver for the app's own broadcasts. */
    fun registerAppReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }
}
