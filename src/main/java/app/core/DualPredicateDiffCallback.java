/*
 * Lets DiffUtil compare list items through two two-argument functions, one for identity and one
 * for contents.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class DualPredicateDiffCallback<T> extends androidx.recyclerview.widget.DiffUtil.ItemCallback<T> {

    public final Function2<T, T, Boolean> sameItemsPredicate;
    public final Function2<T, T, Boolean> contentsPredicate;

    public DualPredicateDiffCallback(int i) {
        // Both checks are new ContextFoldOp instances; each comparison returns what that function
        // yields for the old and new item.
        this.sameItemsPredicate = new ContextFoldOp<>();
        this.contentsPredicate = new ContextFoldOp<>();
    }

    @Override
    public final boolean areContentsTheSame(T oldItem, T newItem) {
        return contentsPredicate.invoke(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(T oldItem, T newItem) {
        return sameItemsPredicate.invoke(oldItem, newItem);
    }
}
