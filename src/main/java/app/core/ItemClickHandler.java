/*
 * Kotlin one-argument lambda that ignores its argument, passes its stored item to the owning
 * adapter's listener and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
public final class ItemClickHandler extends Lambda implements UnaryFunction {

    public final DocumentListAdapter owner;
    public final DocumentInfo item;

    public final Object invoke(Object obj) {
        // The listener is read at click time, not at construction.
        FileItemListener<DocumentInfo> itemListener2 = this.owner.listener;
        DocumentInfo item = this.item;
        itemListener2.onItemClick(item);
        return Unit.INSTANCE;
    }

    public ItemClickHandler(DocumentListAdapter documentListAdapter, DocumentInfo documentInfo, int i) {
        super(1);
        this.owner = documentListAdapter;
        this.item = documentInfo;
    }
}
