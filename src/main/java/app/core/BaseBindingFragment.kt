package app.core

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.artifex.sonui.editor.DocumentView

/**
 * A screen fragment that may also be one tab of the editor's bottom bar. Screens fill initData and
 * initViews; a tab fills its listener, colour and release hooks (named differently in different
 * tabs), and the editor hands it the current document view through its update hook.
 */
abstract class BaseBindingFragment<VDB : ViewDataBinding>(@LayoutRes layoutRes: Int) :
    BaseBindingFragment3<VDB>(layoutRes) {

    override fun initData() {}

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onLayoutPrepared()
        onUiReady()
        setupClickListeners()
        bindListeners()
        setupListeners()
        applyBackground()
        applyButtonBackgrounds()
        applyButtonColors()
        applyBackgroundTheme()
        refreshColors()
        updateButtonColors()
        // A tab's view made after the document opened gets the document's current state at once.
        (parentFragment as? BaseEditorFragment)?.notifyFragments()
        syncFromParent()
    }

    override fun onDestroyView() {
        releaseResources()
        releaseViews()
        onViewDestroyed()
        super.onDestroyView()
    }

    open fun getFragmentTag(): String = javaClass.simpleName
    open fun getScreenName(): String = getFragmentTag()

    /** The screen an event of this fragment is logged under. */
    fun getEventParam1(): String = getScreenName()

    /** Where the event came from: the fragment holding this one, or the activity. */
    fun getEventParam2(): String? = (parentFragment ?: activity)?.javaClass?.simpleName

    /** The screen value of a tab's analytics events: the tab's own screen name. */
    fun getTrackingScreen(): String = getScreenName()

    /** The source value of a tab's analytics events: the screen title of the editor that holds the tab. */
    fun getTrackingSource(): String? = (parentFragment as? BaseFragment<*>)?.getScreenTitle()

    open fun onLayoutPrepared() {}
    open fun onUiReady() {}
    open fun setupClickListeners() {}
    open fun bindListeners() {}
    open fun setupListeners() {}
    open fun applyBackground() {}
    open fun applyButtonBackgrounds() {}
    open fun applyButtonColors() {}
    open fun applyBackgroundTheme() {}
    open fun refreshColors() {}
    open fun updateButtonColors() {}
    open fun syncFromParent() {}
    open fun releaseResources() {}
    open fun releaseViews() {}
    open fun onViewDestroyed() {}

    open fun updateButtons(documentView: DocumentView) {}
    open fun updateToolbarState(documentView: DocumentView) {}
    open fun updateCheckStates(documentView: DocumentView) {}
    open fun updateTrackingState(documentView: DocumentView) {}
    open fun applyViewState(documentView: DocumentView) {}
    open fun updateButtonsForSelection(documentView: DocumentView) {}
    open fun bindFormulas(documentView: DocumentView) {}
}
