package app.core

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** The document tabs' page changes: the page shown becomes the current one and is logged. */
class PageChangeListener(private val fragment: DocumentTabsFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        fragment.currentFragment = fragment.listFragmentAdapter.getFragment(position)
        // The first page shown is not logged as a screen of its own.
        if (fragment.firstLoad) {
            fragment.firstLoad = false
        } else {
            AnalyticsLogger.logEvent(fragment.context, fragment.title, "start")
        }
    }
}

/** The title of the document tabs goes back to the first tab. */
class TitleClickListener(private val fragment: DocumentTabsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.binding?.viewPager?.setCurrentItem(DocumentTabsFragment.DEFAULT_POSITION, false)
    }
}

/** The tab bar's back icon leaves the screen. */
class BackClickListener(private val fragment: DocumentTabsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.goBack()
    }
}
