package app.core;

import java.util.Arrays;

public final class PDLineDashPattern implements PdfConvertible {


    public final float[] dashArray;
    public final int phase;

    /**
     * Only the dash lengths come from the array; the phase is always 0.
     */
    public PDLineDashPattern(PdfArray2 array) {
        this.dashArray = array.toFloatArray();
        this.phase = 0;
    }

    @Override
    public final ObjectReader toPdfObject() {
        PdfArray2 dash = new PdfArray2();
        dash.items.clear();
        for (float v : this.dashArray) {
            dash.add(new PdfNumber(v));
        }
        // Written as a nested array, dash lengths then phase, e.g. [[3 2] 0].
        PdfArray2 ary = new PdfArray2();
        ary.add(dash);
        ary.add(PdfInteger.valueOf(this.phase));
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
