/*
 * Click handler for the find toolbar's previous button: it logs an analytics event, reads the text
 * from the find panel's input, asks the document view to search backward for it, then clears focus
 * from the clicked view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

import com.artifex.sonui.editor.DocumentView;

public final class SearchPrevClickListener extends Lambda implements UnaryFunction {
    public final DocumentEditorFragment editor;

    public SearchPrevClickListener(DocumentEditorFragment editor) {
        super(1);
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        DocumentEditorFragment editor = this.editor;
        AnalyticsLogger.logEvent(editor.getContext(), "click_prev_search_toolbar",
                editor.getIntentPath(),
                editor.getPurchaseState());
        ActivityEditDocumentBinding bindingHolder = editor.binding;
        LayoutReadTabFindBinding panelBinding;
        EditText editText = (bindingHolder != null && (panelBinding = bindingHolder.readTabFindBinding) != null) ? panelBinding.edtInput : null;
        // If the binding, the find panel or the field is absent, String.valueOf receives null and
        // findText becomes the text "null".
        String findText = String.valueOf(editText != null ? editText.getText() : null);
        DocumentView documentView = editor.documentView;
        // A missing documentView skips the search, but focus is still cleared.
        if (documentView != null) {
            documentView.searchBackward(findText);
        }
        it.clearFocus();
        return Unit.INSTANCE;
    }
}
