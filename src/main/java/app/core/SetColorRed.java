/*
 * Click handler for the red color button. It closes the signature dialog's color panel and sets
 * the shared brush color to the sign_red resource, read through the dialog's context.
 */
package app.core;

import com.raed.drawingview.DrawingBrush;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

import com.office.word.editer.document.pdf.reader.R;

public final class SetColorRed extends Lambda implements Function1 {
  public final DialogSignatureBinding binding;

  public final DrawingBrush brush;

  /**
   * Provides the context whose resources resolve the sign_red color.
   */
  public final SignatureDialog dialog;

  public SetColorRed(DialogSignatureBinding binding, DrawingBrush brush, SignatureDialog dialog) {
    super(1);
    this.binding = binding;
    this.brush = brush;
    this.dialog = dialog;
  }

  /**
   * A null clicked view makes the Kotlin check throw before anything changes; otherwise the panel
   * is hidden and the brush is recolored.
   */
  @Override
  public final Object invoke(Object arg) {
    View view = (View) arg;
    Intrinsics.checkNotNullParameter(view, "it");
    LinearLayout panel = binding.lnSignColor;
    Intrinsics.checkNotNullExpressionValue(panel, "lnSignColor");
    ViewUtils.hide(panel);
    brush.setColor(ColorUtils.getColor(dialog.getContext().getResources(), R.color.sign_red));
    return Unit.INSTANCE;
  }
}
