package app.core

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * The screen fragment of the lists, tabs and settings: BaseFragment2 under the name the activity
 * and the pagers hold their pages by.
 */
abstract class BaseBindingFragment3<VDB : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BaseFragment2<VDB>(layoutRes) {

    /** The title that a pager holding this page shows for it. */
    open val title: String?
        get() = getScreenTitle()

    companion object {
        @JvmStatic
        fun launchWithTag(fragment: BaseFragment2<*>, tag: String?) {
            BaseFragment2.launchWithTag(fragment, tag)
        }
    }
}
