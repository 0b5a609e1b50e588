package app.core;

/**
 * An element of the finite field that a curve is defined over.
 */
public abstract class FieldElement {

    public abstract FieldElement add(FieldElement other);

    public abstract FieldElement square();
}
