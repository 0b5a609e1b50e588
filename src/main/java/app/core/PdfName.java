/*
 * A PDF name object whose text is held in value and whose written bytes are held in content.
 * getValue decodes content on first use, and rebuildBytes encodes value. Equality, hashing,
 * ordering and toString all use getValue, so names with the same text act as one key.
 */
package app.core;

import java.nio.charset.StandardCharsets;

/**
 * A PDF name (/Type); two names are equal when their text is.
 */
public final class PdfName extends PdfBaseNumber implements Comparable<PdfName> {
    private static final long serialVersionUID = 7493154668111961953L;

    /**
     * Shared keys for structure-tree dictionaries; because equality is by text, new PdfName("Pg")
     * finds the same map entry as PdfName.Pg.
     */
    public static final PdfName Node = new PdfName("Node");
    public static final PdfName Type = new PdfName("Type");
    public static final PdfName StructElem = new PdfName("StructElem");
    public static final PdfName K = new PdfName("K");
    public static final PdfName Pg = new PdfName("Pg");
    public static final PdfName MCR = new PdfName("MCR");
    public static final PdfName OBJR = new PdfName("OBJR");

    public String value;

    public PdfName() {
    }

    public PdfName(String value) {
        super(true);
        this.value = value;
    }

    public static PdfName of(String value) {
        return new PdfName(value);
    }

    public String getValue() {
        // Decodes only when value is unset; ISO-8859-1 maps each byte to exactly one char.
        if (value == null && content != null) {
            value = new String(content, StandardCharsets.ISO_8859_1);
        }
        return value;
    }

    @Override
    public byte getType() {
        return 6;
    }

    @Override
    public Item createEmpty() {
        return new PdfName();
    }

    /** The name's bytes as written after the slash: characters outside ! to ~ and delimiters as #xx. */
    @Override
    public void rebuildBytes() {
        StringBuilder sb = new StringBuilder();
        // Worked example: "A B/C" gives A#20B#2fC, and "é" (UTF-8 C3 A9) gives #c3#a9, since
        // Character.forDigit yields lowercase hex.
        for (byte b : value.getBytes(StandardCharsets.UTF_8)) {
            // Masking turns the signed byte into 0 to 255, so bytes above 0x7f are escaped rather
            // than seen as negative.
            int c = b & 0xff;
            if (c < 0x21 || c > 0x7e || "#()<>[]{}/%".indexOf(c) >= 0) {
                sb.append('#').append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
            } else {
                sb.append((char) c);
            }
        }
        // Every char appended above is ASCII, so each becomes one byte.
        content = sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public void copyFrom(Item from, PdfSecurityOptions document) {
        super.copyFrom(from, document);
        value = ((PdfName) from).value;
    }

    @Override
    public int compareTo(PdfName other) {
        // String ordering is case-sensitive, so /Type and /type are distinct names.
        return getValue().compareTo(other.getValue());
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PdfName && getValue().equals(((PdfName) o).getValue()));
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public String toString() {
        // Prints the decoded text rather than the escaped bytes, so the name "A B" shows as /A B.
        return "/" + getValue();
    }
}
