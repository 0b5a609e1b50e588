/*
 * Single-method callback that receives an exception, which may be null.
 */
package app.core;

import androidx.annotation.Nullable;

public interface ExceptionCallback {
    void onError(@Nullable Exception exc);
}
