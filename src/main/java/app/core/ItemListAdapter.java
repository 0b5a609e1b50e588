package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A list adapter over a plain list of items that callers change and then announce. */
public abstract class ItemListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
