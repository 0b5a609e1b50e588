package app.core;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are diffed by the subclass's callback; each submitted list is copied,
 * so later changes to the caller's list do not reach the adapter unseen.
 */
public abstract class BaseDiffListAdapter<T> extends ListAdapter<T, RecyclerView.ViewHolder> {

    public BaseDiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public final void submitItems(List<? extends T> items) {
        submitList(items == null ? null : new ArrayList<T>(items));
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }
}
