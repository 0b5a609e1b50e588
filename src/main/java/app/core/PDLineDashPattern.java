/*
 * Holds a line dash pattern read from a PDF array and writes it back as a two-item array: the dash
 * numbers, then the phase.
 */
package app.core;

import java.util.Arrays;

public final class PDLineDashPattern implements PdfConvertible {


    public final float[] dashArray;
    /**
     * Always 0, since the constructor sets no other value.
     */
    public final int phase;

    public PDLineDashPattern(PdfArray array) {
        this.dashArray = array.toFloatArray();
        this.phase = 0;
    }

    @Override
    public final Item toPdfObject() {
        PdfArray dash = new PdfArray();
        dash.items.clear();
        for (float v : this.dashArray) {
            dash.add(new PdfNumber(v));
        }
        PdfArray ary = new PdfArray();
        ary.add(dash);
        // For a dash array of 3 and 2, the result holds an array of those two numbers, then the
        // number 0.
        ary.add(new PdfNumber(this.phase));
        return ary;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PDLineDashPattern{");
        sb.append("array=");
        sb.append(Arrays.toString(this.dashArray));
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append('}');
        return sb.toString();
    }
}
