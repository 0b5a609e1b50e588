/*
 * Click callback for one row of a document list: invoke forwards the captured DocumentInfo to the
 * owning adapter's listener and returns Unit. The listener is read at click time, not at
 * construction, and is called without a null check, so it must be set before any click.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final DocumentListAdapter owner;
   public final DocumentInfo item;
   public final int position;

   @Override
   public final Unit invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      FileItemListener<DocumentInfo> listener = this.owner.listener;
      DocumentInfo item = this.item;
      Intrinsics.checkNotNullExpressionValue(item, "item");
      listener.onItemClick(item);
      return Unit.INSTANCE;
   }

   public ItemClickAction(DocumentListAdapter owner, DocumentInfo item, int position) {
      super(1);
      this.owner = owner;
      this.item = item;
      this.position = position;
   }
}
