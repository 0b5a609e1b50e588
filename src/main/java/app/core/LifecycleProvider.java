/*
 * Deprecated alias of LifecycleOwner that redeclares getLifecycle as non-null.
 */
package app.core;

import androidx.annotation.NonNull;

@Deprecated
public interface LifecycleProvider extends androidx.lifecycle.LifecycleOwner {
    @NonNull
    androidx.lifecycle.Lifecycle getLifecycle();

}
