/*
 * Resolves a value from the wrapped PdfArray's first element. When that element is a dictionary,
 * resolve walks down the first children of TransformParams nodes until a PdfValueNode supplies the
 * value. An empty child list, any other node type or a non-dictionary element yields null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;

public final class ResultResolver extends PdfBaseObject {
    @Override
    public final Item resolve(Map<String, Item> map) {
        Item object = ((PdfArray) value).getObject(0, true);
        if (object.isDictionary()) {
            TransformParams transformParams = new TransformParams((PdfDictionary2) object);
            // Follow the first child until a value node is reached
            while (true) {
                ArrayList<PdfNode> children = (ArrayList) transformParams.getChildren();
                PdfNode node;
                if (children.size() > 0) {
                    node = children.get(0);
                } else {
                    node = null;
                }
                if (node instanceof PdfValueNode) {
                    return ((PdfValueNode) node).getValue();
                }
                if (!(node instanceof TransformParams)) {
                    return null;
                }
                // Each pass moves one level down the tree, and the loop ends only when a value
                // node or a child that is not TransformParams turns up.
                transformParams = (TransformParams) node;
            }
        }
        return null;
    }

    public ResultResolver(PdfArray pdfArray) {
        super(pdfArray);
    }

    @Override
    public final boolean isDirect() {
        return false;
    }
}
