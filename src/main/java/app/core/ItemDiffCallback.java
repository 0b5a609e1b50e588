package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
/**
 * Both overrides cast to Pair and compare by equality, so any other item type throws on the cast.
 */
public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Pair) oldItem, (Pair) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Pair) oldItem, (Pair) newItem);
    }
}
