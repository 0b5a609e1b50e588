/*
 * Camera size filter that keeps only sizes whose width is at most threshold. Height is not
 * checked, so a 1280x4000 size passes a threshold of 1280.
 */
package app.core;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class MaxSizeFilter implements SizeSelectors.Filter {
    public final int threshold;

    public MaxSizeFilter(int threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean accepts(@NonNull Size size) {
        // Inclusive: a size whose width equals threshold is accepted.
        return size.getWidth() <= this.threshold;
    }
}
