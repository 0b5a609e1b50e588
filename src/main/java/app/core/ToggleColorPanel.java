/*
 * Click handler that flips the signature dialog's color panel between shown and hidden, tracking
 * the state in an IntHolder shared with the dialog.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.LinearLayout;

public final class ToggleColorPanel extends Lambda implements Function1 {
  public final IntHolder colorState;

  public final DialogSignatureBinding binding;

  public ToggleColorPanel(IntHolder colorState, DialogSignatureBinding binding) {
    super(1);
    this.colorState = colorState;
    this.binding = binding;
  }

  @Override
  public final Object invoke(Object arg) {
    View view = (View) arg;
    Intrinsics.checkNotNullParameter(view, "it");
    // Only a value of 0 shows the panel; any other value hides it.
    if (colorState.value == 0) {
      LinearLayout panel = binding.lnSignColor;
      Intrinsics.checkNotNullExpressionValue(panel, "lnSignColor");
      ViewUtils.show(panel);
    } else {
      LinearLayout panel = binding.lnSignColor;
      Intrinsics.checkNotNullExpressionValue(panel, "lnSignColor");
      ViewUtils.hide(panel);
    }

    // Swaps 0 and 1: a click at 0 shows the panel and leaves 1, and the next click hides it and
    // leaves 0.
    colorState.value = 1 - colorState.value;
    return Unit.INSTANCE;
  }
}
