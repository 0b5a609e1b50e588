package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a row of the language list: the previously selected row is unmarked, this row is
 * marked, and the adapter's listener gets the row's language.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final Language item;

    public LanguageClickListener(LanguageAdapter adapter, RecyclerView.ViewHolder holder, Language item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAbsoluteAdapterPosition();
        int previous = adapter.selectedPosition;
        if (previous != position) {
            if (previous != -1) {
                adapter.notifyItemChanged(previous, "unselect");
            }
            adapter.selectedPosition = position;
            adapter.notifyItemChanged(position, "select");
        }
        adapter.onItemClick.onSuccess(item);
    }
}
