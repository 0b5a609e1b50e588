/*
 * One-argument callback that ignores its argument and returns Unit. It logs a left-align click
 * event, applies left horizontal alignment to the selection in the fragment's document view, and
 * then refreshes the alignment buttons in the given binding.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.DocumentViewOffice;

public final class AlignLeftClickAction extends Lambda implements UnaryFunction {

    public final WordEditorFragment fragment;
    public final LayoutReadShortAlignBinding textAlignBinding;

    public AlignLeftClickAction(WordEditorFragment wordEditorFragment, LayoutReadShortAlignBinding binding) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke ignores.
        super(1);
        this.fragment = wordEditorFragment;
        this.textAlignBinding = binding;
    }

    @Override 
    public final Object invoke(Object obj) {
        WordEditorFragment wordEditorFragment = this.fragment;
        AnalyticsLogger.logEvent(wordEditorFragment.getContext(), "click_short_text_align_left", wordEditorFragment.getIntentPath(), wordEditorFragment.getPurchaseState());
        DocumentViewOffice documentViewOffice = wordEditorFragment.docView;
        // docView may be null; the alignment step is then skipped, but the event is still logged
        // and the buttons are still refreshed.
        if (documentViewOffice != null) {
            documentViewOffice.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT);
        }
        LayoutReadShortAlignBinding binding = this.textAlignBinding;
        WordEditorFragment.updateAlignmentButtons(wordEditorFragment, binding);
        return Unit.INSTANCE;
    }
}
