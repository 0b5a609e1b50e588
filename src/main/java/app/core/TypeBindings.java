/*
 * Pairs type parameter names with Jackson JavaTypes and rejects arrays of different lengths. The
 * hash is computed once in the constructor. Both the hash and equals look only at the types, so
 * two instances with different names but the same types compare equal. Deserialized empty
 * instances are swapped for the shared EMPTY.
 */
package app.core;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.util.ClassUtil;

import java.io.Serializable;
import java.util.Iterator;

public final class TypeBindings
        implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final TypeBindings EMPTY = new TypeBindings(new String[0],
            new JavaType[0]);

    public final String[] names;
    public final JavaType[] types;
    public final int hash;

    public TypeBindings(String[] names, JavaType[] types) {
        super();
        this.names = names;
        this.types = types;
        if (names.length != types.length) {
            throw new IllegalArgumentException(Util.appendIntAndString(new StringBuilder("Mismatching names (")
                    .append(names.length).append("), types ("), types.length, ")"));
        }

        // The hash is the sum of the type hashes starting at 1, so order does not affect it:
        // hashes 3 and 5 give 9 either way, while equals still requires the same order.
        int h = 1;
        for (int i = 0, len = types.length; i < len; ++i) {
            h += types[i].hashCode();
        }
        hash = h;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;

        Iterator<?> emptyIterator = ClassUtil.emptyIterator();
        // Instances are equivalent if they have the same class and equal types in the same order.
        if (!(o != null && o.getClass() == TypeBindings.class))
            return false;
        TypeBindings other = (TypeBindings) o;
        int len = types.length;
        if (len != other.types.length) {
            return false;
        }
        for (int i = 0; i < len; ++i) {
            // Types are compared position by position, and the loop stops at the first unequal
            // pair.
            if (!other.types[i].equals(this.types[i])) {
                return false;
            }
        }
        return true;
    }

    public Object readResolve() {
        // After deserialization, bindings with no names are replaced by EMPTY, so they share one
        // instance.
        if (names == null || names.length == 0) {
            return EMPTY;
        }
        return this;
    }

    @Override
    public final String toString() {
        int len = this.types.length;
        if (len == 0) {
            return "<>";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('<');
        for (int i = 0; i < len; ++i) {
            if (i > 0) {
                sb.append(',');
            }
            StringBuilder typeText = new StringBuilder(40);
            // Each type writes its generic signature into its own buffer, then the pieces are
            // joined by commas inside angle brackets.
            types[i].getGenericSignature(typeText);
            sb.append(typeText.toString());
        }
        sb.append('>');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
