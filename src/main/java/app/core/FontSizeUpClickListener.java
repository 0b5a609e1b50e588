/*
 * Click handler that raises the spreadsheet selection's font size by 1.0 and then refreshes the
 * text-format popup buttons of an ExcelEditorFragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.artifex.sonui.editor.DocumentViewOffice;

public final class FontSizeUpClickListener extends Lambda implements Function1 {
    public final ExcelEditorFragment owner;
    public final LayoutReadShortTextFormatBinding textFormatPopupBinding;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        ExcelEditorFragment owner = this.owner;
        // The click is logged before the view check, so it is recorded even when there is no sheet
        // view.
        AnalyticsLogger.logEvent(owner.getContext(), "click_short_font_up", owner.getIntentPath(), owner.getPurchaseState());
        DocumentViewOffice sheetView = owner.sheetView;
        if (sheetView != null) {
            // The size steps up only while it is below the maximum: with size 11 and max 12, one
            // click gives 12 and the next leaves it unchanged, though the buttons still refresh.
            if (sheetView.getSelectionFontSize() < sheetView.getMaxFontSize()) {
                sheetView.setSelectionFontSize(sheetView.getSelectionFontSize() + 1.0);
            }
            LayoutReadShortTextFormatBinding textFormatPopupBinding = this.textFormatPopupBinding;
            Intrinsics.checkNotNullExpressionValue(textFormatPopupBinding, "textFormatPopupBinding");
            owner.updateTextFormatButtons(textFormatPopupBinding);
        }
        return Unit.INSTANCE;
    }

    public FontSizeUpClickListener(ExcelEditorFragment owner, LayoutReadShortTextFormatBinding textFormatPopupBinding) {
        super(1);
        this.owner = owner;
        this.textFormatPopupBinding = textFormatPopupBinding;
    }
}
