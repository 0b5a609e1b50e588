/*
 * Long-press listener for one document list row. It forwards the row's icon view, its position and
 * its document item to the adapter's option-click listener.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

public final class ItemLongClickListener implements View.OnLongClickListener {

    public final DocumentListAdapter adapter;
    public final DocumentInfo item;
    public final ItemDocumentListBinding binding;
    public final int position;

    public ItemLongClickListener(DocumentListAdapter documentListAdapter, DocumentInfo documentModel, ItemDocumentListBinding itemDocumentListBinding, int i) {
        this.adapter = documentListAdapter;
        this.item = documentModel;
        this.binding = itemDocumentListBinding;
        this.position = i;
    }

    @Override 
    public final boolean onLongClick(View it) {
        DocumentListAdapter documentListAdapter = this.adapter;
        ItemDocumentListBinding itemDocumentListBinding = this.binding;
        DocumentInfo documentModel = this.item;
        ImageView imageView = itemDocumentListBinding.ivIcon;
        documentListAdapter.listener.onItemOptionClick(imageView, this.position, documentModel);
        // Returning true consumes the long press, so no regular click is delivered after it.
        return true;
    }
}
