package app.core;

import com.artifex.solib.SODoc;

/**
 * What the spreadsheet's edit tab asks of the editor: the cells' alignment, the alignment and
 * number format panels, merging, and column widths and row heights.
 */
public interface CellAlignListener {
    /** A cell alignment: its horizontal and vertical parts. */
    enum CellAlign {
        TOP_LEFT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT, SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP),
        TOP_CENTER(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER, SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP),
        TOP_RIGHT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT, SODoc.VerticalAlignment.VERTICAL_ALIGN_TOP),
        MID_LEFT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT, SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER),
        MID_CENTER(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER, SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER),
        MID_RIGHT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT, SODoc.VerticalAlignment.VERTICAL_ALIGN_CENTER),
        BOT_LEFT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_LEFT, SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM),
        BOT_CENTER(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_CENTER, SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM),
        BOT_RIGHT(SODoc.HorizontalAlignment.HORIZONTAL_ALIGN_RIGHT, SODoc.VerticalAlignment.VERTICAL_ALIGN_BOTTOM);

        public final SODoc.HorizontalAlignment horizontal;
        public final SODoc.VerticalAlignment vertical;

        CellAlign(SODoc.HorizontalAlignment horizontal, SODoc.VerticalAlignment vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    void setCellAlignment(CellAlign cellAlign);

    /** Opens the panel of all nine alignments. */
    void setupAlignPanel();

    /** Opens the number format panel. */
    void setupFormatPanel();

    void toggleMerge();

    void setColumnWidth(float f);

    void changeColumnWidth(float f);

    void setRowHeight(float f);

    void changeRowHeight(float f);
}
