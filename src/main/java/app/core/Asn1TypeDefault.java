/*
 * A StructureElement built from TransformParams whose getDefaultType always answers
 * ElementType.H2.
 */
package app.core;

public final class Asn1TypeDefault extends StructureElement {

	private static final long serialVersionUID = -4490286782196827176L;

    public Asn1TypeDefault(final TransformParams params) {
        super(params);
    }

	@Override
	public final ElementType getDefaultType() {
		return ElementType.H2;
	}

}
