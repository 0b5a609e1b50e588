/*
 * Holds an AsnContent built either from an AsnSequence or from a tag and a value, and converts to
 * a primitive by delegating to that content.
 */
package app.core;

public final class Asn1Wrapper extends AsnObject
{
    public final AsnContent content;

    public Asn1Wrapper(final AsnSequence parser)
    {
        this.content = AsnContent.fromSequence(parser);
    }

    public Asn1Wrapper(
        final AsnTag type,
        final AsnValue ref)
    {
        this.content = new AsnContent(type, ref);
    }

    @Override
    public final AsnPrimitive toASN1Primitive()
    {
        return this.content.toASN1Primitive();
    }

}
