/*
 * One-argument Kotlin lambda over a View: it rejects a null view and otherwise returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class OnViewClickAction extends Lambda implements UnaryFunction {
   public final ReaderFragment owner;

   public OnViewClickAction(ReaderFragment owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      // getClass throws NullPointerException if owner is null; nothing else is done with it.
      this.owner.getClass();
      return Unit.INSTANCE;
   }
}
