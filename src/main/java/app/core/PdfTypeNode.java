/*
 * Dictionary wrapper whose getType always reports PdfName.Node; the dictionary itself goes to the
 * base class.
 */
package app.core;

public final class PdfTypeNode extends TypedDictionaryWrapper {
    private static final long serialVersionUID = 1334399136151450493L;


    public PdfTypeNode(PdfDictionary2 dic) {
        super(dic);
    }

    @Override
    public final PdfName getType() {
        return PdfName.Node;
    }


}
