/*
 * Single-method callback that is handed a TaskResult; the ResultT parameter goes unused.
 */
package app.core;

import androidx.annotation.NonNull;

public interface OnCompleteListener2<ResultT> {
    void onComplete(@NonNull TaskResult task);
}
