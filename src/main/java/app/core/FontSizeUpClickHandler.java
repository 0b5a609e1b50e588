/*
 * Handles the font-up button of a slide editor's short text-format popup: it logs an analytics
 * event, raises the selected text's font size by 1 while it is below the view's maximum, then
 * refreshes the popup's format buttons. It keeps the fragment and popup binding it was created
 * with.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.artifex.sonui.editor.DocumentViewOffice;

public final class FontSizeUpClickHandler extends Lambda implements UnaryFunction {
    public final LayoutReadShortTextFormatBinding $textFormatPopupBinding;
    public final SlideEditorFragment this$0;

    public FontSizeUpClickHandler(SlideEditorFragment slideEditorFragment, LayoutReadShortTextFormatBinding textFormatPopupBinding) {
        super(1);
        this.this$0 = slideEditorFragment;
        this.$textFormatPopupBinding = textFormatPopupBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SlideEditorFragment slideEditorFragment = this.this$0;
        // Logged on every tap, even with no presentation view or a size already at the maximum.
        AnalyticsLogger.logEvent(slideEditorFragment.getContext(), "click_short_font_up", slideEditorFragment.getIntentPath(), slideEditorFragment.getPurchaseState());
        DocumentViewOffice documentViewOffice = slideEditorFragment.pptView;
        if (documentViewOffice != null) {
            // Only a size strictly below the maximum grows, by exactly 1: with a maximum of 72, a
            // size of 71 becomes 72 and 72 stays.
            if (documentViewOffice.getSelectionFontSize() < documentViewOffice.getMaxFontSize()) {
                documentViewOffice.setSelectionFontSize(documentViewOffice.getSelectionFontSize() + 1.0d);
            }
            LayoutReadShortTextFormatBinding textFormatPopupBinding = this.$textFormatPopupBinding;
            Intrinsics.checkNotNullExpressionValue(textFormatPopupBinding, "textFormatPopupBinding");
            // Buttons are refreshed whenever the view exists, even if the size didn't change.
            SlideEditorFragment.updateFormatButtons(slideEditorFragment, textFormatPopupBinding);
        }
        return Unit.INSTANCE;
    }
}
