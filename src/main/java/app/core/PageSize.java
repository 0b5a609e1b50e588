package app.core;

import java.util.Arrays;

/**
 * A rectangular page size, stored as a media box [x1 y1 x2 y2] in points.
 */
public final class PageSize implements PdfConvertible {
    /**
     * US Letter, 612 x 792 pt.
     */
    public static final PageSize LETTER = new PageSize(612f, 792f);

    /**
     * A2, 1190.5513 x 1683.7795 pt (420 x 594 mm).
     */
    public static final PageSize A2;

    /**
     * A4, 595.27563 x 841.8898 pt (210 x 297 mm), the size a new page gets.
     */
    public static final PageSize DEFAULT_PAGE;

    static {
        // Further standard sizes (Legal, A0, A1, A3, A5, A6) are created but not kept.
        new PageSize(612f, 1008f);
        new PageSize(2383.937f, 3370.3938f);
        new PageSize(1683.7795f, 2383.937f);
        A2 = new PageSize(1190.5513f, 1683.7795f);
        new PageSize(841.8898f, 1190.5513f);
        DEFAULT_PAGE = new PageSize(595.27563f, 841.8898f);
        new PageSize(419.52756f, 595.27563f);
        new PageSize(297.63782f, 419.52756f);
    }

    /**
     * toPdfArray returns this same array, so changes made through it alter this page size.
     */
    public final PdfArray mediaBox;

    /**
     * Creates a page size with its lower-left corner at the origin.
     */
    public PageSize(float width, float height) {
        mediaBox = new PdfArray();
        mediaBox.add(new PdfNumber(0f));
        mediaBox.add(new PdfNumber(0f));
        // The box starts at the origin. Example: LETTER is [0 0 612 792].
        mediaBox.add(new PdfNumber(width + 0f));
        mediaBox.add(new PdfNumber(0f + height));
    }


    /**
     * Creates a page size from a media box, normalizing the corners so that the
     * first point is the lower-left one.
     *
     * @param mediaBox {@link PdfArray} with 4 values [x1 y1 x2 y2].
     */
    public PageSize(final PdfArray mediaBox) {
        float[] rect = mediaBox.toFloatArray();
        // copyOf pads missing entries with 0 and drops any beyond four. Example: [10 20] becomes
        // [10 20 0 0], which normalizes to [0 0 10 20].
        float[] values = Arrays.copyOf(rect, 4);

        this.mediaBox = new PdfArray();
        // Corners may come in any order. Example: [612 792 0 0] becomes [0 0 612 792].
        this.mediaBox.add(new PdfNumber(Math.min(values[0], values[2])));
        this.mediaBox.add(new PdfNumber(Math.min(values[1], values[3])));
        this.mediaBox.add(new PdfNumber(Math.max(values[0], values[2])));
        this.mediaBox.add(new PdfNumber(Math.max(values[1], values[3])));
    }

    /**
     * Gets a displayable {@link String} representation of this {@link PageSize} rectangle.
     *
     * @return The {@link String} representation.
     */
    @Override
    public final String toString() {
        PdfArray mediaBox = this.mediaBox;
        // Each entry is cast to PdfNumber; an entry of another type throws
        // ClassCastException.
        return "["
                + ((PdfNumber) mediaBox.get(0)).doubleValue()
                + "," + ((PdfNumber) mediaBox.get(1)).doubleValue()
                + "," + ((PdfNumber) mediaBox.get(2)).doubleValue()
                + "," + ((PdfNumber) mediaBox.get(3)).doubleValue()
                + "]";
    }

    @Override
    public final Item toPdfObject() {
        return mediaBox;
    }
}
