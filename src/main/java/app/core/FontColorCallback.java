/*
 * One-argument callback that takes a color string, logs a font color change event with the
 * fragment's path and purchase state, and then applies the color to the current selection of the
 * sheet view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.artifex.sonui.editor.DocumentViewOffice;

public final class FontColorCallback extends Lambda implements UnaryFunction {
    public final ExcelEditorFragment fragment;

    public FontColorCallback(ExcelEditorFragment excelEditorFragment) {
        super(1);
        this.fragment = excelEditorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String color = (String) obj;
        ExcelEditorFragment fragment = this.fragment;
        AnalyticsLogger.logEvent(fragment.getContext(), "short_font_color_change", fragment.getIntentPath(), fragment.getPurchaseState());
        DocumentViewOffice documentViewOffice = fragment.sheetView;
        // If the sheet view is not set, only the event is logged, and the callback returns Unit in
        // either case.
        if (documentViewOffice != null) {
            documentViewOffice.setSelectionFontColor(color);
        }
        return Unit.INSTANCE;
    }
}
