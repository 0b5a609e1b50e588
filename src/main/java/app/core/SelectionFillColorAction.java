/*
 * Click action for a slide editor: it takes the child of the layout at the stored index, turns
 * that child's tag into a string and applies it as the fill colour of the current selection.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import com.artifex.sonui.editor.DocumentViewOffice;

public final class SelectionFillColorAction extends Lambda implements Function1 {
	public final SlideEditorFragment fragment;
	public final LinearLayout layout;
	public final int index;

	public SelectionFillColorAction(SlideEditorFragment fragment, LinearLayout ll, int range) {
		super(1);
        this.fragment = fragment;
        this.layout = ll;
        this.index = range;
	}

    @Override
    public Object invoke(Object object) {
            Intrinsics.checkNotNullParameter((View) object, "it");
            DocumentViewOffice documentView = this.fragment.pptView;
            // With no document view there is nothing to change, yet Unit is still returned.
            if(documentView != null) {
                // Assumes that the child at index exists and carries a non-null tag.
                documentView.setSelectionFillColor(this.layout.getChildAt(this.index).getTag().toString());
            }

            return Unit.INSTANCE;
        }
}
