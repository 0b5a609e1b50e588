/*
 * Defines the result states of an operation: shared Success and InProgress instances, and a
 * Failure that carries its cause. Each result's toString gives a fixed label, and Failure adds the
 * cause's message.
 */
package app.core;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

public interface OperationState {
  @SuppressLint("SyntheticAccessor")
  OperationState.Result.Success success = new OperationState.Result.Success();
  @SuppressLint("SyntheticAccessor")
  OperationState.Result.InProgress inProgress = new OperationState.Result.InProgress();

  abstract static class Result {
    public static final class Success extends OperationState.Result {
      @Override
      @NonNull
      public final String toString() {
        return "SUCCESS";
      }
    }

    public static final class InProgress extends OperationState.Result {
      @Override
      @NonNull
      public final String toString() {
        return "IN_PROGRESS";
      }
    }

    public static final class Failure extends OperationState.Result {
      public final Throwable cause;

      public Failure(@NonNull Throwable cause) {
        this.cause = cause;
      }

      @Override
      @NonNull
      public final String toString() {
        // The parentheses show null when the cause has no message.
        return String.format("FAILURE (%s)", this.cause.getMessage());
      }
    }
  }
}
