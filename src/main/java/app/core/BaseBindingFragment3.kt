package app.core

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The screen fragment of the lists, tabs and settings: BaseFragment under the name the activity
 * and the pagers hold their pages by.
 */
abstract class BaseBindingFragment3<VDB : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BaseFragment<VDB>(layoutRes) {

    /** The title that a pager holding this page shows for it. */
    open val title: String?
        get() = getScreenTitle()

    companion object {
        @JvmStatic
        fun launchWithTag(fragment: BaseFragment<*>, tag: String?) {
            BaseFragment.launchWithTag(fragment, tag)
        }
    }
}
