package app.core;

import android.view.View;

/** Clicks on a row of a document list: the row, its option button and its favourite star. */
public interface FileItemListener<T> {
    void onItemClick(T item);

    void onItemOptionClick(View view, int position, T item);

    void onFavoriteClick(int position, T item);
}
