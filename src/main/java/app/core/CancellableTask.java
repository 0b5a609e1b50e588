/*
 * Adds to a coroutine cancellable continuation an accessor for its CancellationException.
 */
package app.core;

import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.CancellationException;

public interface CancellableTask extends CancellableContinuation {
    CancellationException getCancellationException();
}
