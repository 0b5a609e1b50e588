/*
 * Drives the word-processor review ribbon for tracked changes and comments. prepare must run
 * before onStart or updateUI, because it sets the lateinit mDocViewDoc by casting the given view
 * to DocumentViewDoc. A null or different view type makes that cast throw. Each click handler in
 * the companion acts only when checkTrackChangesFeature on the view returns true. updateUI derives
 * the toggle icons and enabled states from the view's tracking, showing and selection state.
 */
package com.artifex.sonui.phoenix.word

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import com.artifex.sonui.editor.DocumentView
import com.artifex.sonui.editor.DocumentViewDoc
import com.artifex.sonui.editor.DocumentViewOffice
import com.artifex.sonui.phoenix.CommonOfficeRibbonFragment
import com.artifex.sonui.phoenix.R
import com.artifex.sonui.phoenix.databinding.FragmentWordReviewRibbonBinding

class ReviewRibbonFragment : CommonOfficeRibbonFragment() {
    //  region VARIABLES

    private var _binding: FragmentWordReviewRibbonBinding? = null

    /**
     * This is assigned only in prepare. Reading it earlier throws, because it is lateinit.
     */
    private lateinit var mDocViewDoc: DocumentViewDoc

    //  endregion VARIABLES

    //  region PROPERTIES

    //  This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    //  endregion PROPERTIES

    //  region CONTRACTS

    fun toggleTrackChanges(view: View) = trackChangesClick(this, view)

    fun toggleShowChanges(view: View) = showChangesClick(this, view)

    fun addComment(view: View) = commentClick(this, view)

    fun acceptChange(view: View) = acceptClick(this, view)

    fun rejectChange(view: View) = rejectClick(this, view)

    fun nextChange(view: View) = nextClick(this, view)

    fun previousChange(view: View) = previousClick(this, view)

    //  endregion CONTRACTS

    //  region LIFECYCLES

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentWordReviewRibbonBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The safe cast hands setupCommonButtons a null view when the document view is not a
     * DocumentViewOffice.
     */
    override fun onStart() {
        super.onStart()
        binding.trackChangesContainer.setOnClickListener { toggleTrackChanges(it) }
        binding.showChangesContainer.setOnClickListener { toggleShowChanges(it) }
        binding.commentContainer.setOnClickListener { addComment(it) }
        binding.acceptContainer.setOnClickListener { acceptChange(it) }
        binding.rejectContainer.setOnClickListener { rejectChange(it) }
        binding.nextContainer.setOnClickListener { nextChange(it) }
        binding.previousContainer.setOnClickListener { previousChange(it) }
        //  Common Buttons
        setupCommonButtons(
            binding.buttonDelete,
            binding.buttonCut,
            binding.buttonCopy,
            binding.buttonPaste,
            binding.buttonUndo,
            binding.buttonRedo,
            mDocViewDoc as? DocumentViewOffice,
        )
    }

    //  endregion LIFECYCLES

    //  region OVERRIDES/OVERLOADS

    fun prepare(uDocView: DocumentView?) {
        mDocumentView = uDocView
        mDocViewDoc = uDocView as DocumentViewDoc
    }

    fun updateUI() {
        updateCommonButtons(mDocViewDoc)
        // A null answer from the view counts as off for both toggles.
        val changesVisible = mDocViewDoc.showingTrackedChanges == true
        val trackingChanges = mDocViewDoc.trackingChanges == true

        if (changesVisible) {
            binding.iconShowChanges.setImageResource(R.drawable.sodk_editor_mui_icon_toggle_on)
        } else {
            binding.iconShowChanges.setImageResource(R.drawable.sodk_editor_mui_icon_toggle_off)
        }

        if (trackingChanges) {
            binding.iconTrackChanges.setImageResource(R.drawable.sodk_editor_mui_icon_toggle_on)
        } else {
            binding.iconTrackChanges.setImageResource(R.drawable.sodk_editor_mui_icon_toggle_off)
        }

        val haveSelection = mDocViewDoc.isSelectionActive
        // The short-circuit means the popup question is only asked when a selection exists.
        val selectionHasPopup = haveSelection && mDocViewDoc.selectionHasAssociatedPopup

        // Adding a comment needs a selection without an existing popup, and tracked changes must
        // be shown. Hiding changes disables it even when there is a selection.
        if (haveSelection && !selectionHasPopup && changesVisible) {
            binding.commentContainer.isEnabled = true
            binding.commentContainer.alpha = enabledAlpha
        } else {
            binding.commentContainer.isEnabled = false
            binding.commentContainer.alpha = disabledAlpha
        }

        // Previous and next depend only on whether changes are shown, not on the selection or on
        // tracking.
        binding.previousContainer.isEnabled = changesVisible
        binding.nextContainer.isEnabled = changesVisible
        if (changesVisible) {
            binding.previousContainer.alpha = enabledAlpha
            binding.nextContainer.alpha = enabledAlpha
        } else {
            binding.previousContainer.alpha = disabledAlpha
            binding.nextContainer.alpha = disabledAlpha
        }

        val selectionReviewable = mDocViewDoc.selectionIsReviewable()
        // Accept and reject need changes both shown and tracked, plus a reviewable selection. For
        // example, shown but not tracking leaves both disabled.
        val changesReviewable = changesVisible && trackingChanges && selectionReviewable

        binding.acceptContainer.isEnabled = changesReviewable
        binding.rejectContainer.isEnabled = changesReviewable
        if (changesReviewable) {
            binding.acceptContainer.alpha = enabledAlpha
            binding.rejectContainer.alpha = enabledAlpha
        } else {
            binding.acceptContainer.alpha = disabledAlpha
            binding.rejectContainer.alpha = disabledAlpha
        }
    }

    override fun getScrollView(): HorizontalScrollView {
        return binding.horizontalScrollView
    }

    //  endregion OVERRIDES/OVERLOADS

    //  region CLASS/STATIC MEMBERS

    companion object {
        /**
         * The comment is saved before the flag flips. A null tracking state is treated as on, so
         * this toggle turns it off. updateUI then runs straight away so the icon shows the new
         * value.
         */
        private fun trackChangesClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.also {
                it.saveComment()
                it.trackingChanges = !(it.trackingChanges ?: true)
                fragment.updateUI()
            }
        }

        /**
         * This follows the same order as track changes, and a null showing state is also set to
         * off. The refresh matters here, because the comment, navigation and review buttons all
         * depend on whether changes are shown.
         */
        private fun showChangesClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.also {
                it.saveComment()
                it.setShowingTrackedChanges(!(it.showingTrackedChanges ?: true))
                fragment.updateUI()
            }
        }

        /**
         * The comment, accept and reject handlers make no updateUI call. They are gated only by
         * the feature check.
         */
        private fun commentClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.addComment()
        }

        private fun acceptClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.acceptTrackedChange()
        }

        private fun rejectClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.rejectTrackedChange()
        }

        /**
         * Navigation goes through the document view only, and this handler does not refresh the
         * ribbon.
         */
        private fun nextClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.also {
                it.nextTrackedChange()
            }
        }

        private fun previousClick(fragment: ReviewRibbonFragment, view: View) {
            fragment.mDocViewDoc.takeIf { it.checkTrackChangesFeature() }?.also {
                it.previousTrackedChange()
            }
        }
    }

    //  endregion CLASS/STATIC MEMBERS
}
