package app.core;

import android.view.View;

/**
 * Click on a share target row: hands the row's key to the adapter's item callback.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareAppAdapter adapter;
    public final ShareAppItem item;

    public TaggedClickListener(int kind, ShareAppAdapter adapter, ShareAppItem item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        adapter.onItemClick.invoke(item.key);
    }
}
