/*
 * Holds one JSON primitive for Gson's tree model: a Boolean, a Number or a String, and each
 * constructor rejects null. Numbers are compared by value rather than by boxed type, and hashCode
 * follows the same split between integral and other values that equals uses. The getAs methods
 * convert on demand: numbers go through their own conversions, and anything else is parsed from
 * the string form returned by getAsString. asNumber wraps a String in a LazilyParsedNumber so that
 * numeric text can be read as a number.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonElement {

    public final Serializable value;


    public PrimitiveValue(Boolean bool) {
        this.value = Objects.requireNonNull(bool);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count, so a String "5", a BigDecimal or a
     * Double is not integral here.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return (number instanceof BigInteger)
                    || (number instanceof Long)
                    || (number instanceof Integer)
                    || (number instanceof Short)
                    || (number instanceof Byte);
        }
        return false;
    }

    // Integral numbers compare by long value, other numbers by double value with NaN equal to NaN.
    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) {
            return true;
        }
        if (otherObject == null || PrimitiveValue.class != otherObject.getClass()) {
            return false;
        }

        PrimitiveValue other = (PrimitiveValue) otherObject;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            // Integer 5 and Long 5 are equal here, whatever their boxed types.
            return asNumber().longValue() == other.asNumber().longValue();
        }

        if (value instanceof Number && other.value instanceof Number) {
            double a = asNumber().doubleValue();
            double b = other.asNumber().doubleValue();
            // NaN never equals itself under ==, so it is matched explicitly. An Integer 1 and a
            // Double 1.0 reach this test and compare as equal.
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }

        // A String is compared with equals, so the String "1" does not equal the Integer 1.
        return value.equals(other.value);
    }

    @Override
    public boolean getAsBoolean() {
        return value instanceof Boolean
                ? (Boolean) value
                : Boolean.parseBoolean(getAsString());
    }

    @Override
    public BigDecimal getAsBigDecimal() {
        return value instanceof BigDecimal
                ? (BigDecimal) value
                : new BigDecimal(getAsString());
    }

    @Override
    public double getAsDouble() {
        return value instanceof Number ? asNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    @Override
    public float getAsFloat() {
        return value instanceof Number ? asNumber().floatValue() : Float.parseFloat(getAsString());
    }

    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }

        if (isIntegral(this)) {
            long value = asNumber().longValue();
            // Folds the upper 32 bits into the lower ones, the same as Long.hashCode, so Integer 5
            // and Long 5 both hash to 5.
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            long value = Double.doubleToLongBits(asNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    @Override
    public int getAsInt() {
        return value instanceof Number ? asNumber().intValue() : Integer.parseInt(getAsString());
    }

    @Override
    public long getAsLong() {
        return value instanceof Number ? asNumber().longValue() : Long.parseLong(getAsString());
    }

    @Override
    public String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return asNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        // Not reached through these constructors, which accept only a Boolean, a Number or a
        // String.
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    public Number asNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            String string = (String) value;
            return new LazilyParsedNumber(string);
        }
        throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }

    public PrimitiveValue(Number number) {
        value = Objects.requireNonNull(number);
    }

    public PrimitiveValue(String string) {
        value = Objects.requireNonNull(string);
    }

    @Override
    public JsonElement deepCopy() {
        return this;
    }
}
