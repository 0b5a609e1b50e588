/*
 * Contract for a list source: item count, a view per position, an empty-state view, and data-set
 * observer registration.
 */
package app.core;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface ListAdapterView {
    int getItemsCount();

    View getItem(int position, View view, ViewGroup parent);

    View getEmptyItem(View view, ViewGroup parent);

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
