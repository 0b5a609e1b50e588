/*
 * A Kotlin one-argument callback that applies a colour to the current sheet selection. It reads
 * the tag of one fixed child of the given layout and passes its string form to the parent
 * fragment's sheet view as the selection background colour.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.view.View;
import android.widget.LinearLayout;

import com.artifex.sonui.editor.DocumentViewOffice;

public final class SelectionColorAction extends Lambda implements Function1 {
    public final ExcelEditorFragment parent;
    public final int index;
    public final LinearLayout layout;

    @Override
    public final Object invoke(Object obj) {
        // The argument, usually the clicked view, is only null-checked; the colour comes from the
        // stored layout and index instead.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        DocumentViewOffice documentViewOffice = parent.sheetView;
        // Nothing happens while the fragment has no sheet view. The child is looked up again on
        // each call, so it reflects the layout's current children.
        if (documentViewOffice != null) {
            documentViewOffice.setSelectionBackgroundColor(layout.getChildAt(index).getTag().toString());
        }
        return Unit.INSTANCE;
    }

    public SelectionColorAction(ExcelEditorFragment fragment, LinearLayout linearLayout, int i) {
        super(1);
        parent = fragment;
        layout = linearLayout;
        index = i;
    }
}
