/*
 * Passes the ListView to ListViewHelper and keeps its own reference to it.
 */
package app.core;

import android.widget.ListView;

import androidx.annotation.NonNull;

public final class ListViewWrapper extends ListViewHelper {
   public final ListView listView;

   public ListViewWrapper(@NonNull ListView listView) {
      super(listView);
      this.listView = listView;
   }
}
