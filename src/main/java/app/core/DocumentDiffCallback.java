package app.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/** Rows of the document lists are the same item when their paths match, unchanged when all fields match. */
public final class DocumentDiffCallback extends DiffUtil.ItemCallback<DocumentInfo> {
    @Override
    public boolean areItemsTheSame(@NonNull DocumentInfo oldItem, @NonNull DocumentInfo newItem) {
        return oldItem.path.equals(newItem.path);
    }

    @Override
    public boolean areContentsTheSame(@NonNull DocumentInfo oldItem, @NonNull DocumentInfo newItem) {
        return oldItem.equals(newItem);
    }
}
