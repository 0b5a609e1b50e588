/*
 * Shared click callback that checks its View argument is not null and does nothing else, returning
 * Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class NoOpClickHandler extends Lambda implements UnaryFunction {
  /**
   * A single instance is enough because the handler keeps no state.
   */
  public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

  public NoOpClickHandler() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View)obj, "it");
    return Unit.INSTANCE;
  }
}
