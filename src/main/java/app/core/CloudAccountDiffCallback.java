package app.core;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.fendatec.wordoffice.model.data.CloudAccountDto;

/**
 * Accounts are the same row when their email and drive match, and unchanged when all their
 * fields are equal.
 */
public final class CloudAccountDiffCallback extends DiffUtil.ItemCallback<CloudAccountDto> {
    @Override
    public boolean areItemsTheSame(@NonNull CloudAccountDto oldItem, @NonNull CloudAccountDto newItem) {
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.email, newItem.email)
                && kotlin.jvm.internal.Intrinsics.areEqual(oldItem.cloudType, newItem.cloudType);
    }

    @Override
    public boolean areContentsTheSame(@NonNull CloudAccountDto oldItem, @NonNull CloudAccountDto newItem) {
        return oldItem.equals(newItem);
    }
}
