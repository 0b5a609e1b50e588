/*
 * Click handlers for one document row in the list and the grid, each keeping the adapter, the
 * row's item and its position and forwarding to adapter.listener. The star calls onFavoriteClick
 * with the position and item. The option button calls onItemOptionClick with the clicked view,
 * position and item. The row calls onItemClick with the item alone. A long press on a grid row
 * reaches the same option callback, but with the grid's option view rather than the pressed row.
 */
package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks on a document row, in the list and the grid: the row opens the document, the star toggles
 * favourite, the option button (or a long press on the row) opens the file menu.
 */
final class DocumentRowClicks {
    /**
     * The private constructor stops anyone creating this class; the handlers are the separate
     * classes that follow.
     */
    private DocumentRowClicks() {
    }
}

final class ListFavouriteClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    ListFavouriteClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        // Passing 1 to Lambda sets the Kotlin function's arity to one, matching the single view
        // argument of invoke.
        super(1);
        this.adapter = adapter;
        this.item = item;
        // The position is fixed when the handler is built at bind time and is not looked up again
        // when the click arrives.
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        adapter.listener.onFavoriteClick(position, item);
        // Returning Unit.INSTANCE gives the Unit result a Kotlin click callback expects.
        return Unit.INSTANCE;
    }
}

final class ListOptionClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    ListOptionClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        // The argument is cast to View, so invoke must receive the clicked View; any other object
        // throws ClassCastException.
        adapter.listener.onItemOptionClick((View) view, position, item);
        return Unit.INSTANCE;
    }
}

final class ListItemClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    ListItemClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        // onItemClick receives only the item, so opening a document does not depend on the stored
        // position.
        adapter.listener.onItemClick(item);
        return Unit.INSTANCE;
    }
}

final class GridFavouriteClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    GridFavouriteClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        adapter.listener.onFavoriteClick(position, item);
        return Unit.INSTANCE;
    }
}

final class GridOptionClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    GridOptionClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        adapter.listener.onItemOptionClick((View) view, position, item);
        return Unit.INSTANCE;
    }
}

final class GridItemClick extends Lambda implements UnaryFunction {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final int position;

    GridItemClick(DocumentListAdapter adapter, DocumentInfo item, int position) {
        super(1);
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public Object invoke(Object view) {
        adapter.listener.onItemClick(item);
        return Unit.INSTANCE;
    }
}

final class GridItemLongClick implements View.OnLongClickListener {
    final DocumentListAdapter adapter;
    final DocumentInfo item;
    final ItemDocumentGridBinding binding;
    final int position;

    GridItemLongClick(DocumentListAdapter adapter, DocumentInfo item, ItemDocumentGridBinding binding, int position) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press, so no ordinary click is also delivered for it.
        adapter.listener.onItemOptionClick(binding.ivGridOption, position, item);
        return true;
    }
}
