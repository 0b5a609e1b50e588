/*
 * Contract for a typed resource: its class, its value, a size, and a recycle call.
 */
package app.core;

import androidx.annotation.NonNull;

public interface SizedResource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
