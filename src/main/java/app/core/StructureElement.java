package app.core;

/**
 * A structure element over its parameters that names its default type (Asn1TypeDefault's base).
 */
public abstract class StructureElement {
    public final TransformParams params;

    public StructureElement(TransformParams params) {
        this.params = params;
    }

    public abstract ElementType getDefaultType();
}
