/*
 * Represents a PDF boolean as a number-like item whose serialized bytes are the words true or
 * false. rebuildBytes picks one of two shared byte arrays, while equality and hashing depend only
 * on the flag. TRUE and FALSE are shared instances built with the direct flag set.
 */
package app.core;

public final class BooleanWritable extends PdfBaseNumber {
    private static final long serialVersionUID = -1363839858135046832L;
    public static final BooleanWritable TRUE = new BooleanWritable(true, true);
    public static final BooleanWritable FALSE = new BooleanWritable(false, true);
    public static final byte[] TRUE_BYTES = PdfNumberWriter.toBytes("true");
    public static final byte[] FALSE_BYTES = PdfNumberWriter.toBytes("false");
    public boolean value;

    public BooleanWritable(boolean value, boolean direct) {
        super(direct);
        this.value = value;
    }

    @Override
    public final void copyFrom(Item from, PdfSecurityOptions encryptOptions) {
        super.copyFrom(from, encryptOptions);
        // The source must be a BooleanWritable, otherwise this cast throws ClassCastException.
        value = ((BooleanWritable) from).value;
    }

    public BooleanWritable() {}

    @Override
    public final void rebuildBytes() {
        // content refers to the shared static arrays rather than a private copy of them.
        super.content = value ? TRUE_BYTES : FALSE_BYTES;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class otherClass = obj.getClass();
                // Needs the exact same class and flag; hashCode agrees with this by returning 1
                // for true and 0 for false.
                if (BooleanWritable.class == otherClass && value == ((BooleanWritable) obj).value) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value ? 1 : 0;
    }

    @Override
    public final byte getType() {
        return 2;
    }

    @Override
    public final Item createEmpty() {
        return new BooleanWritable();
    }

    @Override
    public final String toString() {
        return value ? "true" : "false";
    }
}
