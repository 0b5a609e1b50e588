package app.core;

import androidx.annotation.NonNull;

public final class SizeFilter implements SizeSelection.Filter {
    public final int maxArea;

    @Override
    public final boolean accept(@NonNull SizedItem size) {
        // The limit is inclusive: 640 by 480 = 307200 passes when maxArea is 307200.
        return size.height * size.width <= this.maxArea;
    }

    public SizeFilter(int maxArea) {
        this.maxArea = maxArea;
    }
}
