package app.core;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewOffice;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the colour tag ("#RRGGBB") of a tapped swatch and gives it to the editor's selection:
 * as the text colour, or as the background (highlight) colour.
 */
public final class TagResolver extends Lambda<Unit> implements UnaryFunction<String, Unit> {
    public final DocumentEditorFragment fragment;
    public final boolean background;

    public TagResolver(DocumentEditorFragment fragment) {
        this(fragment, false);
    }

    public TagResolver(DocumentEditorFragment fragment, boolean background) {
        super(1);
        this.fragment = fragment;
        this.background = background;
    }

    @Override
    public Unit invoke(String color) {
        AnalyticsLogger.logEvent(fragment.getContext(), background ? "short_bg_color_change" : "short_font_color_change",
                fragment.getIntentPath(), fragment.getPurchaseState());
        DocumentView view = fragment.documentView;
        if (view instanceof DocumentViewOffice) {
            if (background) {
                ((DocumentViewOffice) view).setSelectionBackgroundColor(color);
            } else {
                ((DocumentViewOffice) view).setSelectionFontColor(color);
            }
            fragment.updateUI();
        }
        return Unit.INSTANCE;
    }
}
