/*
 * Handles a tap on the justify button of the text-align panel in the word editor. It first logs an
 * analytics event with the file path and purchase state, then applies justified horizontal
 * alignment to the current selection when a document view exists. Finally it refreshes the
 * alignment buttons in the given binding, which happens even without a document view.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.artifex.solib.SODoc;
import com.artifex.sonui.editor.DocumentViewOffice;

public final class JustifyAlignAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final WordEditorFragment editor;
   public final LayoutReadShortAlignBinding binding;

   @Override
   public final Unit invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      WordEditorFragment editor = this.editor;
      AnalyticsLogger.logEvent(editor.getContext(), "click_short_text_align_justify", editor.getIntentPath(), editor.getPurchaseState());
      DocumentViewOffice docViewOffice = editor.docView;
      if (docViewOffice != null) {
         docViewOffice.setSelectionHorizontalAlignment(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_JUSTIFY);
      }

      LayoutReadShortAlignBinding b = this.binding;
      Intrinsics.checkNotNullExpressionValue(b, "textAlignBinding");
      WordEditorFragment.updateAlignmentButtons(editor, b);
      return Unit.INSTANCE;
   }

   public JustifyAlignAction(WordEditorFragment editor, LayoutReadShortAlignBinding binding) {
      super(1);
      this.editor = editor;
      this.binding = binding;
   }
}
