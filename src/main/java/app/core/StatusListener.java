/*
 * Callback told which named field changed and what its new boolean value is.
 */
package app.core;

import androidx.annotation.NonNull;

public interface StatusListener {
    void onStatusChanged(@NonNull String field, boolean value);
}
