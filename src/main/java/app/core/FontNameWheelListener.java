/*
 * Wheel-picker callback that applies the chosen font name to the current selection in the host
 * fragment's document view; only the selection callback does anything.
 */
package app.core;

import com.aigestudio.wheelpicker.WheelPicker;
import com.artifex.sonui.editor.DocumentViewOffice;

import java.util.ArrayList;
import java.util.List;

public final class FontNameWheelListener implements WheelPicker.b
{
    public final WordEditorFragment host;
    public final List<String> fontNames;
    
    public FontNameWheelListener(final WordEditorFragment host, final ArrayList fontNames) {
        this.host = host;
        this.fontNames = fontNames;
    }
    
    // Applies the font at the selected wheel position to the document selection.
    @Override
    public void b(final int i) {
        // When the host has no document view yet, the selection is dropped.
        final DocumentViewOffice documentView = this.host.docView;
        if (documentView != null) {
            final List<String> fontNames = this.fontNames;
            // The wheel position indexes the list directly, so it must be within its size or get
            // throws; a null list passes a null font name.
            documentView.setSelectionFontName(fontNames != null ? fontNames.get(i) : null);
        }
    }
    
    @Override
    public void a() {
    }
    
    @Override
    public void c() {
    }
}
