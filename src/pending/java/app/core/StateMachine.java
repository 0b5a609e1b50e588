/*
 * Runs state transitions as tasks on the base machine's schedule. transition records the requested
 * target and schedules work that runs onTransition only if the current state still equals from,
 * and it cancels the task otherwise. A counter tags each request, so a finishing task resets
 * targetState to currentState only if no later request was made. enqueueTransition schedules an
 * action wrapped in a command that checks the target state.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class StateMachine extends BaseStateMachine {
  public State targetState;
  public State currentState;
  public int transitionCount;

  public StateMachine(@NonNull Engine.Callback stateOwner) {
    super(stateOwner);
    currentState = State.OFF;
    targetState = currentState;
    transitionCount = 0;
  }

  @NonNull
  public final <T> Task<T> transition(
    @NonNull final State from, @NonNull final State to, final boolean debug, @NonNull final Callable<Task<T>> onTransition
  ) {

    // The id is captured before scheduling, and a later call bumps transitionCount, so an older
    // task's completion no longer matches it.
    final int transitionId = ++transitionCount;
    targetState = to;
    // A lower target level counts as a revert and only changes the log label from >> to <<.
    final boolean isRevert = to.level < from.level;
    final String fromToString = isRevert
      ? "" + from.name() + " << " + to.name() : "" + from.name() + " >> " + to.name();
    Task<T> task = schedule(0L, fromToString, new Callable<Task<T>>() {
      @Override
      public final Task<T> call() throws Exception {
        Task result;
        if (currentState != from) {
          BaseStateMachine.LOG.log(2, fromToString.toUpperCase(),
            "- State mismatch, aborting. current:", currentState, "from:", from, "to:", to);
          result = Tasks.forCanceled();
        } else {
          // The continuation runs on the owner's executor once the task from onTransition
          // completes.
          result = onTransition.call()
            .continueWithTask(((Engine.Callback) stateOwner).getExecutor(), new TransitionContinuation(this));
        }

        return result;
      }
    }, debug);
    task.addOnCompleteListener(new OnCompleteListener<T>() {
      @Override
      public final void onComplete(@NonNull Task<T> it) {
        // Only the most recent transition settles the target state.
        if (transitionId == transitionCount) {
          targetState = currentState;
        }
      }
    });
    return task;
  }

  @NonNull
  public final void enqueueTransition(@NonNull String name, @NonNull final State target, @NonNull final Runnable action) {
    final StateCheckedAction command = new StateCheckedAction(this, target, action);
    schedule(0L, name, new RunnableCallable(command), true);
  }
}
