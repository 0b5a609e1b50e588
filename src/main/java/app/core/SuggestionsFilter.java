package app.core;

import android.database.Cursor;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

public final class SuggestionsFilter extends Filter {

    public final FilterHost host;

    public interface FilterHost {
    }

    public SuggestionsFilter(FilterHost filterHost) {
        this.host = filterHost;
    }

    @Override
    public final CharSequence convertResultToString(Object obj) {
        return ((CursorAdapter) this.host).convertToString((Cursor) obj);
    }

    /**
     * Android calls this on a worker thread; a null query is treated as an empty string.
     */
    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        // The adapter's own query: only while its search view and window are visible, a failing
        // query logged and answered with no cursor, and the cursor's count read here on the worker.
        Cursor cursor = ((CursorAdapter) this.host).runQueryOnBackgroundThread(charSequence);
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
        // The host must be a CursorAdapter for these casts to succeed.
        Cursor cursor = ((CursorAdapter) filterHost).getCursor();
        Object obj = filterResults.values;
        // Swaps only for a new non-null cursor, so an empty result keeps the current cursor.
        if (obj != null && obj != cursor) {
            ((CursorAdapter) filterHost).changeCursor((Cursor) obj);
        }
    }
}
