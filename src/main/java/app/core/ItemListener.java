package app.core;

import androidx.annotation.NonNull;

/**
 * Callbacks for an AdEvent being added or removed; neither accepts null.
 */
public interface ItemListener {
    void onAdded(@NonNull AdEvent event);

    void onRemoved(@NonNull AdEvent event);
}
