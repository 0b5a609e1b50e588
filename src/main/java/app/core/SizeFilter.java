/*
 * Camera size filter that accepts a size only when its height times its width is at most maxArea.
 * For example, 1920x1080 gives 2073600, which passes a limit of 2073600 but fails a limit of
 * 2073599.
 */
package app.core;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

public final class SizeFilter implements SizeSelectors.Filter {
    public final int maxArea;

    @Override
    public final boolean accepts(@NonNull Size size) {
        return size.getHeight() * size.getWidth() <= this.maxArea;
    }

    public SizeFilter(int maxArea) {
        this.maxArea = maxArea;
    }
}
