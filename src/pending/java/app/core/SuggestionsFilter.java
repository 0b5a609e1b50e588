package app.core;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionsFilter extends Filter {

    public final FilterHost host;

    public interface FilterHost {
    }

    public SuggestionsFilter(FilterHost filterHost) {
        this.host = filterHost;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((SuggestionsController) this.host).convertToString((Cursor) obj);
    }

    /**
     * Android calls this on a worker thread; a null query is treated as an empty string.
     */
    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SuggestionsController suggestionsController = (SuggestionsController) this.host;
        String query = charSequence == null ? "" : charSequence.toString();
        View view = suggestionsController.searchView;
        Cursor cursor = null;
        // Queries only while the view and its window are both VISIBLE (0); otherwise the result is
        // empty.
        if (view.getVisibility() == 0) {
            if (view.getWindowVisibility() == 0) {
                try {
                    cursor = suggestionsController.querySuggestions(suggestionsController.searchable, query);
                    if (cursor != null) {
                        // Reading the count makes the cursor do its work here on the worker
                        // thread.
                        cursor.getCount();
                    }
                } catch (RuntimeException e) {
                    Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        FilterHost filterHost = this.host;
        // The host must also be a CursorHolder for this cast to succeed.
        Cursor cursor = ((CursorHolder) filterHost).cursor;
        Object obj = filterResults.values;
        // Swaps only for a new non-null cursor, so an empty result keeps the current cursor.
        if (obj != null && obj != cursor) {
            ((SuggestionsController) filterHost).changeCursor((Cursor) obj);
        }
    }
}
