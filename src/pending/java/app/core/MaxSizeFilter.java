package app.core;

import androidx.annotation.NonNull;

public final class MaxSizeFilter implements ItemFilters.SizeFilter {
    public final int threshold;

    public MaxSizeFilter(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean accept(@NonNull SizedItem sizedItem) {
        // Inclusive: an item whose sizeLimit equals threshold is accepted.
        return sizedItem.sizeLimit <= this.threshold;
    }
}
