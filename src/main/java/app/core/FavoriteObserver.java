/*
 * Runs after a favourite change completes and asks the fragment's adapter to rebind the row at the
 * stored position.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.recyclerview.widget.RecyclerView;

public final class FavoriteObserver extends Lambda implements UnaryFunction {
    public final DocumentSearchFragment fragment;
    public final int position;

    public FavoriteObserver(DocumentSearchFragment fragment, int position) {
        super(1);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        RecyclerView.Adapter adapter = this.fragment.adapter;
        if (adapter != null) {
            // The payload "fav" lets the adapter apply a partial update instead of a full rebind.
            // A null adapter skips the refresh.
            adapter.notifyItemChanged(this.position, "fav");
        }
        return Unit.INSTANCE;
    }
}
