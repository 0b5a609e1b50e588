package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coroutine body that reruns the full bind for the holder and position captured when it was
 * created.
 */
@CoroutineDebugInfo(
   c = "com.fendatec.wordoffice.business.language.FirstLanguageAdapter$onBindViewHolder$3",
   f = "FirstLanguageAdapter.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LanguageBindTask extends SuspendLambda implements Function2 {
   public final FirstLanguageAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final int position;

   public LanguageBindTask(FirstLanguageAdapter adapter, RecyclerView.ViewHolder holder, int position, Continuation3<? super LanguageBindTask> completion) {
      super(2, (Continuation3) completion);
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final Continuation3<Unit> create(Object value, Continuation3<?> completion) {
      FirstLanguageAdapter adapter = this.adapter;
      RecyclerView.ViewHolder holder = this.holder;
      int position = this.position;
      return (Continuation3<Unit>) (Continuation3) new LanguageBindTask(adapter, holder, position, (Continuation3) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LanguageBindTask) (Object) this.create((CoroutineScope) scope, (Continuation3) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      com.willy.ratingbar.a.v(result);
      RecyclerView.ViewHolder holder = this.holder;
      // The position is the one captured at launch. If the list changes before this runs, that
      // same index is still bound.
      int position = this.position;
      // rebind the whole item when no "check" payload was given
      this.adapter.onBindViewHolder(holder, position);
      return Unit.INSTANCE;
   }
}
