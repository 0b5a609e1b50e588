/*
 * Bottom tab of review controls for a document editor. It has two toggle rows, track changes (h)
 * and show changes (g), and buttons for accept (b), reject (c), new comment (d), next (e) and
 * previous (f) comment and author (a). bindListeners applies parent-supplied colours and then
 * wires every button: toggle rows invert their switch, while action buttons log an analytics event
 * and forward to the optional ReviewCallbacks. updateTrackingState copies the document's tracking,
 * showing and selection state into checked and enabled states. Every listener setup and state
 * update checks the binding for null first, so a missing binding turns those steps into no-ops.
 */
package app.core;

import kotlin.Unit;
import androidx.fragment.app.Fragment;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewDoc;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

/**
 * BottomReviewFragment displays the review tools (comments/track changes).
 */
public final class BottomReviewFragment extends BaseBindingFragment<LayoutReadTabReviewBinding> {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Receives the accept, reject and comment actions; while it is null those clicks still log
     * their analytics event but do nothing else.
     */
    public ReviewCallbacks callbacks;

    public BottomReviewFragment() {
        // The review tab layout resource is handed to the base binding fragment.
        super(R.layout.layout_read_tab_review);
    }

    @Override
    public final void initViews() {
        // No manual view initialization required
    }

    @Override
    public final String getScreenName() {
        return "BottomReviewFm";
    }

    @Override
    public final void bindListeners() {
        // Colours are applied before any listener is attached; this step does nothing while the
        // binding is still null.
        updateButtonColors();

        // Toggle Track Changes
        HorizontalEditCustomButton trackToggleButton =
                binding != null ? binding.h : null;
        if (trackToggleButton != null) {
            // Clicking anywhere on the track row inverts the switch's current checked state; the
            // binding is read again inside the lambda because it may differ from the one seen when
            // the listener was attached.
            ViewUtils.setOnClickWithCallback(
                    trackToggleButton,
                    v -> {
                        LayoutReadTabReviewBinding binding = this.binding;
                        HorizontalEditCustomButton trackButton =
                                binding != null ? binding.h : null;
                        if (trackButton != null) {
                            // The row was already found non-null above, so this reads the switch's
                            // present state, which is then inverted.
                            boolean isChecked = binding != null &&
                                    binding.h != null &&
                                    binding.h.getSwitchButton().isChecked();
                            trackButton.setButtonChecked(!isChecked);
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Switch tracking listener
        HorizontalEditCustomButton trackChangesButton =
                binding != null ? binding.h : null;
        if (trackChangesButton != null) {
            // Changes to the track-changes switch itself are handled by TrackChangesListener,
            // which is given this fragment.
            trackChangesButton.getSwitchButton()
                    .setOnCheckedChangeListener(new TrackChangesListener(this, 1));
        }

        // Toggle Show Changes
        HorizontalEditCustomButton showToggleButton =
                binding != null ? binding.g : null;
        if (showToggleButton != null) {
            // Same pattern as the track row: a click on the show row inverts the show-changes
            // switch.
            ViewUtils.setOnClickWithCallback(
                    showToggleButton,
                    v -> {
                        LayoutReadTabReviewBinding binding = this.binding;
                        HorizontalEditCustomButton showButton =
                                binding != null ? binding.g : null;
                        if (showButton != null) {
                            boolean isChecked = binding != null &&
                                    binding.g != null &&
                                    binding.g.getSwitchButton().isChecked();
                            showButton.setButtonChecked(!isChecked);
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Switch showing listener
        HorizontalEditCustomButton showChangesButton =
                binding != null ? binding.g : null;
        if (showChangesButton != null) {
            // Changes to the show-changes switch are handled by CheckedChangeAdapter, which is
            // given this fragment.
            showChangesButton.getSwitchButton()
                    .setOnCheckedChangeListener(new CheckedChangeAdapter(this, 3));
        }

        // Accept change
        HorizontalEditCustomButton acceptButton =
                binding != null ? binding.b : null;
        if (acceptButton != null) {
            // The analytics event is logged before the callback runs, using this fragment's
            // tracking screen and source.
            ViewUtils.setOnClickWithCallback(
                    acceptButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_accept_track_change",
                                getTrackingScreen(),
                                getTrackingSource());
                        // The field is read once into a local, so the null check and the call use
                        // the same reference.
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.acceptChange();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Reject change
        HorizontalEditCustomButton rejectButton =
                binding != null ? binding.c : null;
        if (rejectButton != null) {
            // Reject follows the accept pattern: log, then forward to rejectChange if a callback
            // is set.
            ViewUtils.setOnClickWithCallback(
                    rejectButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_reject_track_change",
                                getTrackingScreen(),
                                getTrackingSource());
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.rejectChange();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Add comment
        HorizontalEditCustomButton newCommentButton =
                binding != null ? binding.d : null;
        if (newCommentButton != null) {
            // A new comment is logged and forwarded to newComment; this button is enabled only
            // when both showing and tracking are on.
            ViewUtils.setOnClickWithCallback(
                    newCommentButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_new_comment",
                                getTrackingScreen(),
                                getTrackingSource());
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.newComment();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Next comment
        HorizontalEditCustomButton nextCommentButton =
                binding != null ? binding.e : null;
        if (nextCommentButton != null) {
            // Moves to the next comment through the callback; enabled only while tracked changes
            // are shown.
            ViewUtils.setOnClickWithCallback(
                    nextCommentButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_find_next_comment",
                                getTrackingScreen(),
                                getTrackingSource());
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.findNextComment();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Previous comment
        HorizontalEditCustomButton previousCommentButton =
                binding != null ? binding.f : null;
        if (previousCommentButton != null) {
            // Moves to the previous comment through the callback, under the same showing condition
            // as next.
            ViewUtils.setOnClickWithCallback(
                    previousCommentButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_find_prev_comment",
                                getTrackingScreen(),
                                getTrackingSource());
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.findPreviousComment();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }

        // Comment author
        HorizontalEditCustomButton authorButton =
                binding != null ? binding.a : null;
        if (authorButton != null) {
            // Author is never dimmed by updateTrackingState; it only logs and forwards to
            // authorComment.
            ViewUtils.setOnClickWithCallback(
                    authorButton,
                    v -> {
                        AnalyticsLogger.logEvent(getContext(),
                                "click_author_comment",
                                getTrackingScreen(),
                                getTrackingSource());
                        ReviewCallbacks cb = callbacks;
                        if (cb != null) {
                            cb.authorComment();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
    }

    /**
     * Updates review buttons state depending on the current DocumentView.
     */
    @Override
    public final void updateTrackingState(DocumentView documentView) {
        // Only a DocumentViewDoc exposes tracking state; for any other DocumentView type, or null,
        // every button keeps its current state.
        DocumentViewDoc docViewDoc =
                documentView instanceof DocumentViewDoc
                        ? (DocumentViewDoc) documentView
                        : null;

        if (docViewDoc == null) return;

        // The two toggles mirror the document's flags, so the switches follow changes made outside
        // this tab.
        if (binding != null && binding.h != null) {
            binding.h.setButtonChecked(
                    docViewDoc.getTrackingChanges());
        }

        if (binding != null && binding.g != null) {
            binding.g.setButtonChecked(
                    docViewDoc.getShowingTrackedChanges());
        }

        // Next and previous comment depend only on showing: for example, showing false dims both
        // even while tracking is on.
        if (binding != null && binding.e != null) {
            ViewUtils.setEnabledWithAlpha(
                    binding.e,
                    docViewDoc.getShowingTrackedChanges());
        }

        if (binding != null && binding.f != null) {
            ViewUtils.setEnabledWithAlpha(
                    binding.f,
                    docViewDoc.getShowingTrackedChanges());
        }

        // A new comment needs both flags; with showing true and tracking false it stays disabled.
        if (binding != null && binding.d != null) {
            ViewUtils.setEnabledWithAlpha(
                    binding.d,
                    docViewDoc.getShowingTrackedChanges() &&
                            docViewDoc.getTrackingChanges());
        }

        // Accept and reject also need a reviewable selection; for example, reviewable true with
        // tracking off disables both.
        boolean reviewableNow =
                docViewDoc.selectionIsReviewable() &&
                        docViewDoc.getShowingTrackedChanges() &&
                        docViewDoc.getTrackingChanges();

        if (binding != null && binding.b != null) {
            ViewUtils.setEnabledWithAlpha(
                    binding.b,
                    reviewableNow);
        }

        if (binding != null && binding.c != null) {
            ViewUtils.setEnabledWithAlpha(
                    binding.c,
                    reviewableNow);
        }
    }

    /**
     * Applies the button backgrounds given by the parent editor fragment.
     */
    @Override
    public final void updateButtonColors() {
        LayoutReadTabReviewBinding binding = this.binding;
        if (binding == null) return;

        // Colours come only from a BaseEditorFragment parent; with any other parent, or none, the
        // buttons keep their layout backgrounds.
        Fragment parent = getParentFragment();

        BaseEditorFragment editorFragment =
                parent instanceof BaseEditorFragment
                        ? (BaseEditorFragment) parent
                        : null;

        if (editorFragment != null) {

            // One selection background resource is shared by all eight buttons.
            int colorRes = editorFragment.getSelectionRes();

            binding.h.setBackground(colorRes);
            binding.a.setBackground(colorRes);
            binding.d.setBackground(colorRes);
            binding.e.setBackground(colorRes);
            binding.f.setBackground(colorRes);
            binding.g.setBackground(colorRes);
            binding.b.setBackground(colorRes);
            binding.c.setBackground(colorRes);
        }

        // The parent is looked up again for the checked-switch background, which only the two
        // toggle rows use.
        Fragment parent2 = getParentFragment();

        BaseEditorFragment editorFragment2 =
                parent2 instanceof BaseEditorFragment
                        ? (BaseEditorFragment) parent2
                        : null;

        if (editorFragment2 != null) {

            int switchColor =
                    editorFragment2.getSwitchTrackRes();

            binding.h.setCheckedBackground(switchColor);
            binding.g.setCheckedBackground(switchColor);
        }
    }
}
