/*
 * Represents a PDF numeric object that keeps either its raw text bytes or a numeric value, parsing
 * the text lazily and regenerating bytes on demand. A NaN value marks text that has not been
 * parsed yet. setIntValue and the double constructor drop the text, and rebuildBytes writes it
 * again through PdfNumberWriter as an integer or a real. equals and hashCode both use the parsed
 * value, and hashCode warns when called after a change.
 */
package app.core;

import java.nio.charset.StandardCharsets;

public final class PdfNumber extends PdfBaseNumber {
    private static final long serialVersionUID = -250799718574024246L;
    public double value;
    public boolean isDouble;
    public boolean modified = false;

    public PdfNumber(double doubleValue) {
        value = doubleValue;
        isDouble = true;
        super.content = null;
    }

    public PdfNumber() {
    }

    public PdfNumber(int intValue) {
        setIntValue(intValue);
    }

    public PdfNumber(byte[] content) {
        super(content);
        isDouble = true;
        value = Double.NaN;
    }

    @Override
    public final byte getType() {
        return 8;
    }

    @Override
    public final Item createEmpty() {
        return new PdfNumber();
    }

    @Override
    public final void rebuildBytes() {
        if (isDouble) {
            // Regenerates the text from the number: a real is written from parsedValue, which
            // first parses any existing text, while integer mode writes the value cast to int.
            super.content = PdfNumberWriter.writeReal(parsedValue(), null);
        } else {
            super.content = PdfNumberWriter.writeInt((int)value, null);
        }
    }

    private double parsedValue() {
        return super.content != null ? doubleValue() : value;
    }

    public final double doubleValue() {
        // A NaN value triggers parsing the text as ISO-8859-1; for example, the bytes of "3.5"
        // give 3.5. Text that fails to parse leaves NaN, so each later call tries again.
        if (Double.isNaN(value)) {
            try {
                value = Double.parseDouble(new String(super.content, StandardCharsets.ISO_8859_1));
            } catch (NumberFormatException e) {
                value = Double.NaN;
            }
            isDouble = true;
        }
        return value;
    }

    public final void setIntValue(int intValue) {
        value = intValue;
        isDouble = false;
        super.content = null;
        // Marks the value as changed, so the next hashCode logs a warning, since a hash taken
        // earlier no longer matches.
        modified = true;
    }

    @Override
    public final void copyFrom(Item other, PdfSecurityOptions options) {
        super.copyFrom(other, options);
        PdfNumber otherNum = (PdfNumber) other;
        value = otherNum.value;
        isDouble = otherNum.isDouble;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        PdfNumber otherNum = (PdfNumber) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the bit-based hashCode.
        return Double.compare(otherNum.parsedValue(), parsedValue()) == 0;
    }

    @Override
    public final int hashCode() {
        if (modified) Logger4.getLogger(PdfLogSource.class).warn("Calculate hashcode for modified PdfNumber.");
        modified = false;
        long bits = Double.doubleToLongBits(parsedValue());
        // Folds the 64-bit pattern into 32 bits, the same mix as Double.hashCode.
        return (int)(bits ^ (bits >>> 32));
    }

    @Override
    public final String toString() {
        if (super.content != null) {
            return new String(super.content, StandardCharsets.ISO_8859_1);
        }
        if (isDouble) {
            return new String(PdfNumberWriter.writeReal(doubleValue(), null), StandardCharsets.ISO_8859_1);
        }
        return new String(PdfNumberWriter.writeInt((int)doubleValue(), null), StandardCharsets.ISO_8859_1);
    }
}
