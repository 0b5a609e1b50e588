/*
 * Checkable item with an int id, whose change listener is typed by the implementing class itself;
 * Listener declares no methods.
 */
package app.core;

import android.widget.Checkable;

import androidx.annotation.Nullable;

public interface CheckableItem<T extends CheckableItem<T>> extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(@Nullable Listener<T> listener);

    public interface Listener<T> {}
}
