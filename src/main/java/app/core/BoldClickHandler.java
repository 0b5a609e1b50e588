/*
 * Handles a click on the bold button of a short text-format popup: it logs a "click_short_bold"
 * event with the fragment's intent path and purchase state, toggles bold through the fragment,
 * then refreshes the popup's buttons from the stored binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

public final class BoldClickHandler extends Lambda implements Function1 {
    /**
     * Fragment that supplies the analytics context and receives the style toggle.
     */
    public final ExcelEditorFragment owner;
    /**
     * Popup binding whose buttons are redrawn after every click.
     */
    public final LayoutReadShortTextFormatBinding popupBinding;

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; all work goes through the fragment and binding
        // captured at construction.
        Intrinsics.checkNotNullParameter((View) obj, "it");

        ExcelEditorFragment editorFragment = this.owner;

        Context context = editorFragment.getContext();

        String eventName = "click_short_bold";
        AnalyticsLogger.logEvent(context, eventName, editorFragment.getIntentPath(), editorFragment.getPurchaseState());

        // The toggle runs first so the button refresh below reflects the style after the change.
        editorFragment.toggleStyle(TextEditorActions.FontStyle.BOLD);
        LayoutReadShortTextFormatBinding binding = this.popupBinding;
        Intrinsics.checkNotNullExpressionValue(binding, "textFormatPopupBinding");
        editorFragment.updateTextFormatButtons(binding);
        return Unit.INSTANCE;
    }

    public BoldClickHandler(ExcelEditorFragment editorFragment, LayoutReadShortTextFormatBinding popupBinding) {
        super(1);
        this.owner = editorFragment;
        this.popupBinding = popupBinding;
    }
}
