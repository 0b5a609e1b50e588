/*
 * Holds the list of log requests sent together as one batch. Equality and hashing depend only on
 * that list, so this class equals any LogBatch that reports an equal list.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.annotations.Encodable;

import java.util.ArrayList;
import java.util.List;

public final class BatchedLogRequest extends LogBatch {
  public final List<LogRequest> logRequests;

  /**
   * The given list is stored as passed, without copying; a null list would make equals and
   * hashCode throw.
   */
  public BatchedLogRequest(ArrayList logRequests) {
    this.logRequests = logRequests;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LogBatch) {
      LogBatch that = (LogBatch) obj;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  /**
   * The encoder writes this list under the singular key "logRequest".
   */
  @Encodable.Field(name = "logRequest")
  @NonNull
  @Override
  public final List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // With a list hash of 0, the result is 1 * 1000003 ^ 0 = 1000003.
    h$ *= 1000003;
    h$ ^= logRequests.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }

}
