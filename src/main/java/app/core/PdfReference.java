/*
 * A PDF string object with its text in value and its written body in content. getValue decodes
 * content lazily. rebuildBytes escapes the text. equals and hashCode compare the text, and
 * toString returns it bare.
 */
package app.core;

import java.nio.charset.StandardCharsets;

/**
 * A PDF string object, written as a literal string: (text).
 */
public final class PdfReference extends PdfBaseNumber {
    private static final long serialVersionUID = 2434601640919485470L;

    public String value;

    public PdfReference() {
    }

    public PdfReference(String value) {
        this.value = value;
    }

    /** The string in the given encoding; the text is kept as given. */
    public PdfReference(String value, String encoding) {
        this(value);
    }

    public String getValue() {
        // Lazy decode, one char per byte, only when value was never set.
        if (value == null && content != null) {
            value = new String(content, StandardCharsets.ISO_8859_1);
        }
        return value;
    }

    @Override
    public byte getType() {
        return 10;
    }

    @Override
    public Item createEmpty() {
        return new PdfReference();
    }

    /** The string between its parentheses, with backslash, parentheses, CR and LF escaped. */
    @Override
    public void rebuildBytes() {
        StringBuilder sb = new StringBuilder();
        // Worked example: a(b)\c becomes a\(b\)\\c, and a CR LF pair becomes the four characters
        // \r\n.
        for (char c : value.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') sb.append('\\').append(c);
            else if (c == '\r') sb.append("\\r");
            else if (c == '\n') sb.append("\\n");
            else sb.append(c);
        }
        // A char above 0xFF has no ISO-8859-1 byte, so String.getBytes writes ? for it (for
        // example, €).
        content = sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Override
    public void copyFrom(Item from, PdfSecurityOptions document) {
        super.copyFrom(from, document);
        value = ((PdfReference) from).value;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the decoded text, so a string made from value and one made from matching
        // content bytes are equal.
        return this == o || (o instanceof PdfReference && getValue().equals(((PdfReference) o).getValue()));
    }

    @Override
    public int hashCode() {
        // A string with no text hashes to 0.
        return getValue() == null ? 0 : getValue().hashCode();
    }

    @Override
    public String toString() {
        // Returns the raw text without parentheses or escapes, and it may be null.
        return getValue();
    }
}
