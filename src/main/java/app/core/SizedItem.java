/*
 * Width and height ordered by area; equality needs both to match.
 */
package app.core;

/** A width and height; sizes order by area. */
public final class SizedItem implements Comparable<SizedItem> {
    public final int width;
    public final int height;

    public SizedItem(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(SizedItem other) {
        // So 2x3 and 3x2 compare as 0 yet are not equal.
        return Integer.compare(width * height, other.width * other.height);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizedItem && ((SizedItem) other).width == width && ((SizedItem) other).height == height;
    }

    @Override
    public int hashCode() {
        // Rotates width by 16 bits and XORs height: width 1, height 2 gives 65536 ^ 2 = 65538.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
