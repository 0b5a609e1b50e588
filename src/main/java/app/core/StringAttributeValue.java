/*
 * Immutable string attribute value that refuses null and compares equal to any
 * AttrValue.StringValue carrying the same string.
 */
package app.core;

public final class StringAttributeValue extends AttrValue.StringValue {
    public final String stringValue;

    public StringAttributeValue(String str) {
        if (str != null) {
            this.stringValue = str;
            return;
        }
        // Because null is rejected at construction, equals, hashCode and toString can dereference
        // stringValue without a check.
        throw new NullPointerException("Null stringValue");
    }

    @Override
    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AttrValue.StringValue)) {
            return false;
        }
        return this.stringValue.equals(((AttrValue.StringValue) obj).getStringValue());
    }

    public final int hashCode() {
        // XOR with 1000003 mixes the hash; for "a" it gives 97 ^ 1000003 = 999970.
        return this.stringValue.hashCode() ^ 1000003;
    }

    public final String toString() {
        return Asn1Util.append(new StringBuilder("AttributeValueString{stringValue="), this.stringValue, "}");
    }
}
