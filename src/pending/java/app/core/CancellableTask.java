package app.core;

import java.util.concurrent.CancellationException;

/**
 * Adds reading a CancellationException on top of CancellableContinuation2.
 */
public interface CancellableTask extends CancellableContinuation2 {
    CancellationException getCancellationException();
}
