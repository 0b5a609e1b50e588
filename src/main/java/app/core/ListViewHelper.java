package app.core;

import android.widget.ListView;

/** Helps with a list view it holds. */
public class ListViewHelper {
    public final ListView target;

    public ListViewHelper(ListView target) {
        this.target = target;
    }
}
