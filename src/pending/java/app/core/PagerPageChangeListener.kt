/*
 * Handles tool-pager page selections. It logs an analytics event unless a one-shot skip flag is
 * set, and shows the document page list only on the find page. For a draw-mode page it switches
 * the layout to the find bar; for any other page it calls updatePagerState. Finally it turns draw
 * mode off if draw mode is on. The search watcher is the only state this listener keeps between
 * calls.
 */
package app.core

import androidx.viewpager2.widget.ViewPager2

internal class PagerPageChangeListener(
    private val skipTracking: BooleanHolder,
    private val fragment: BaseEditorFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Kept so that each new draw-mode selection can remove the previous watcher, which leaves at
     * most one watcher on the search field.
     */
    private var searchWatcher: TextChangeWatcher? = null

    override fun onPageSelected(position: Int) {
        // A true flag skips logging for exactly one selection and is then reset, so the next
        // selection logs again.
        if (skipTracking.value) {
            skipTracking.value = false
        } else {
            val context = fragment.context
            // The event name is "select_" plus the page's screenTitle; a missing adapter or
            // fragment gives "select_null".
            AnalyticsLogger.logEvent(
                context,
                "select_${fragment.toolPagerAdapter?.getFragment(position)?.screenTitle}",
                fragment.intentPath,
                fragment.purchaseState
            )
        }

        if (fragment.toolPagerAdapter?.getFragment(position) is FindFragment) {
            fragment.documentView?.showPageList()
        } else {
            fragment.documentView?.hidePageList()
        }

        // Sets pendingLayout, hides the editor panel and the bottom holder, shows the find bar and
        // rebinds its four buttons.
        if (fragment.toolPagerAdapter?.getFragment(position) is DrawModeItem) {
            fragment.pendingLayout = true
            val editorRoot = fragment.binding?.editDocumentBinding?.root
            if (editorRoot != null) {
                ViewUtils.hide(editorRoot)
            }

            val anchorView = fragment.binding?.bottomHolder
            if (anchorView != null) {
                ViewUtils.hide(anchorView)
            }

            val drawBinding = fragment.binding?.readTabFindBinding
            if (drawBinding != null) {
                val drawRoot = drawBinding.root
                if (drawRoot != null) {
                    ViewUtils.show(drawRoot)
                }

                val rootView = drawBinding.root
                if (rootView != null) {
                    ViewUtils.setOnClickWithCallback(rootView, ViewClickNoOp)
                }

                val btnNext = drawBinding.findNextButton
                if (btnNext != null) {
                    ViewUtils.setOnClickWithCallback(btnNext, ImageClickAction(fragment))
                }

                val btnPrev = drawBinding.findPrevButton
                if (btnPrev != null) {
                    ViewUtils.setOnClickWithCallback(btnPrev, ImageClickActionTwo(fragment))
                }

                val replaceAll = drawBinding.replaceLayout
                if (replaceAll != null) {
                    ViewUtils.setOnClickWithCallback(replaceAll, LinearClickAction(fragment))
                }

                val replaceBtn = drawBinding.findLayout
                if (replaceBtn != null) {
                    ViewUtils.setOnClickWithCallback(replaceBtn, LinearClickActionTwo(fragment))
                }

                val searchField = drawBinding.searchField
                val query = searchField?.text
                // The replace and find controls are enabled only when the field holds text; an
                // empty or missing field gives hasText false and disables both.
                val hasText = query != null && query.isNotEmpty()

                val replaceBg = drawBinding.replaceLayout
                if (replaceBg != null) {
                    ViewUtils.setEnabledWithAlpha(replaceBg, hasText)
                }

                val findBg = drawBinding.findLayout
                if (findBg != null) {
                    ViewUtils.setEnabledWithAlpha(findBg, hasText)
                }

                val searchInput = drawBinding.searchField
                if (searchInput != null) {
                    searchWatcher?.let { searchInput.removeTextChangedListener(it) }
                    val watcher = TextChangeWatcher(fragment)
                    searchWatcher = watcher
                    searchInput.addTextChangedListener(
                        watcher
                    )
                }
            }
        } else {
            fragment.updatePagerState()
        }

        // This runs on every selection. If draw mode is on, it is switched off and any
        // AnnotateTabFragment in the adapter reapplies its view state. A Throwable is caught here,
        // so the page change still completes.
        try {
            val docView = fragment.documentView
            if (docView != null && docView.isDrawModeOn) {
                docView.setDrawModeOff()
                val drawFragment = fragment.toolPagerAdapter?.fragments?.find { it is AnnotateTabFragment } as? AnnotateTabFragment
                drawFragment?.applyViewState(docView)
            }
        } catch (t: Throwable) {
            com.willy.ratingbar.a.e(t)
        }
    }
}
