/*
 * Serializable contract for objects that report a label, a type, and validity, directness and
 * emptiness flags.
 */
package app.core;

import java.io.Serializable;

public interface PdfObjectLike extends Serializable {
    String getLabel();

    ObjectType getType();

    boolean isValid();

    boolean isDirect();

    boolean isEmpty();
}
