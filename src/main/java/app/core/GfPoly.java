/*
 * Holds a polynomial over a GaloisField, with coefficients stored from the highest degree down.
 * The constructor strips leading zeros, so coefficients[0] is nonzero unless the polynomial is
 * zero, which is stored as {0}. addOrSubtract and multiplyByMonomial build their results through
 * that constructor, so results are normalized the same way. toString prints each term's
 * coefficient as a power of the field's generator.
 */
package app.core;

public final class GfPoly {
    public final GaloisField field;
    public final int[] coefficients;

    public GfPoly(GaloisField field, int[] coefficients) {
        // An empty array is rejected with IllegalArgumentException.
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            // Trims leading zeros; e.g. [0,0,3,5] gives first=2 and becomes [3,5], while [0,0]
            // becomes {0}.
            if (length > 1 && coefficients[0] == 0) {
                int first = 1;
                while (first < length && coefficients[first] == 0) {
                    first++;
                }
                if (first == length) {
                    this.coefficients = new int[]{0};
                    return;
                }
                int newLength = length - first;
                int[] trimmed = new int[newLength];
                this.coefficients = trimmed;
                System.arraycopy(coefficients, first, trimmed, 0, newLength);
                return;
            }
            // Without a leading zero the caller's array is stored as it is, not copied.
            this.coefficients = coefficients;
            return;
        }
        throw new IllegalArgumentException();
    }

    // Addition and subtraction are the same operation (XOR) in GF(2^n).
    public final GfPoly addOrSubtract(GfPoly other) {
        GaloisField otherField = other.field;
        GaloisField field = this.field;
        if (field.equals(otherField)) {
            // A zero operand short-circuits and returns the other polynomial instance itself.
            if (this.isZero()) {
                return other;
            }
            if (other.isZero()) {
                return this;
            }
            int[] larger;
            int[] own = this.coefficients;
            int length = own.length;
            int[] smaller = other.coefficients;
            if (length > smaller.length) {
                larger = own;
            } else {
                larger = smaller;
                smaller = own;
            }
            int[] sum = new int[larger.length];
            // Aligns the low-degree ends; e.g. larger [1,2,3] and smaller [4,5] give diff 1 and
            // sum [1, 2^4, 3^5].
            int lengthDiff = larger.length - smaller.length;
            System.arraycopy(larger, 0, sum, 0, lengthDiff);
            for (int i = lengthDiff; i < larger.length; i++) {
                sum[i] = smaller[i - lengthDiff] ^ larger[i];
            }
            // The constructor re-trims the result if the top terms cancelled.
            return new GfPoly(field, sum);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public final boolean isZero() {
        // Valid only because the constructor leaves a nonzero leading coefficient on any nonzero
        // polynomial.
        return this.coefficients[0] == 0;
    }

    public final GfPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            // A zero coefficient returns the field's shared zero polynomial.
            return this.field.zero;
        } else {
            int[] own = this.coefficients;
            int length = own.length;
            // The extra degree slots stay zero, which multiplies by x^degree; e.g. [a,b] with
            // degree 2 gives [a*c, b*c, 0, 0].
            int[] product = new int[(length + degree)];
            for (int i = 0; i < length; i++) {
                product[i] = this.field.multiply(own[i], coefficient);
            }
            return new GfPoly(this.field, product);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int degree = this.coefficients.length;
        while (true) {
            degree--;
            if (degree < 0) {
                return sb.toString();
            }
            // degree counts down, so terms print from high to low, and the index maps each degree
            // to its array slot.
            int coefficient = this.coefficients[(this.coefficients.length - 1) - degree];
            if (coefficient != 0) {
                if (coefficient < 0) {
                    sb.append(" - ");
                    coefficient = -coefficient;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                // The coefficient is always printed for the constant term, but omitted for higher
                // terms when it is 1.
                if (degree == 0 || coefficient != 1) {
                    GaloisField gf = this.field;
                    if (coefficient == 0) {
                        gf.getClass();
                        throw new IllegalArgumentException();
                    }
                    // Prints the coefficient as its logarithm; e.g. log 0 prints "1", log 1 prints
                    // "a", and log 3 prints "a^3".
                    int exponent = gf.logTable[coefficient];
                    if (exponent == 0) {
                        sb.append('1');
                    } else if (exponent == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(exponent);
                    }
                }
                if (degree == 0) {
                    continue;
                } else if (degree == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(degree);
                }
            }
        }
    }
}
