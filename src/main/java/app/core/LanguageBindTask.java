/*
 * Coroutine body that performs a full rebind of one adapter row. create copies the captured
 * adapter, holder and position into a fresh instance bound to the given continuation. invoke
 * builds such an instance and runs it with Unit. invokeSuspend rethrows a failed incoming result,
 * then calls the adapter's two-argument onBindViewHolder. It does no suspending work, so it
 * completes in a single step.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

@DebugMetadata(
   c = "com.fendatec.wordoffice.business.language.FirstLanguageAdapter$onBindViewHolder$3",
   f = "FirstLanguageAdapter.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LanguageBindTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FirstLanguageAdapter adapter;
   public final RecyclerView.ViewHolder holder;
   public final int position;

   public LanguageBindTask(FirstLanguageAdapter adapter, RecyclerView.ViewHolder holder, int position, Continuation<? super LanguageBindTask> completion) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, (Continuation) completion);
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      FirstLanguageAdapter adapter = this.adapter;
      RecyclerView.ViewHolder holder = this.holder;
      int position = this.position;
      return (Continuation<Unit>) (Continuation) new LanguageBindTask(adapter, holder, position, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LanguageBindTask) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result from a resumed continuation is thrown here instead of rebinding.
      kotlin.ResultKt.throwOnFailure(result);
      RecyclerView.ViewHolder holder = this.holder;
      int position = this.position;
      // rebind the whole item when no "check" payload was given
      this.adapter.onBindViewHolder(holder, position);
      return Unit.INSTANCE;
   }
}
