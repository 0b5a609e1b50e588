package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A structure element of a tagged PDF (a /StructElem dictionary); its kids (/K) are structure
 * elements and references to marked content.
 */
public class TransformParams implements PdfNode {
    public final PdfDictionary2 dictionary;

    public TransformParams(PdfDictionary2 dictionary) {
        this.dictionary = dictionary;
    }

    /** The kids in their order: /K holds one kid or an array of them. */
    public List<PdfNode> getChildren() {
        ArrayList<PdfNode> children = new ArrayList<>();
        Item k = resolve(dictionary.get(PdfName.K));
        if (k == null) {
            return children;
        }
        if (k.getType() == 1) {
            PdfArray array = (PdfArray) k;
            for (int i = 0; i < array.size(); i++) {
                PdfNode node = toNode(array.getObject(i, true));
                if (node != null) {
                    children.add(node);
                }
            }
        } else {
            PdfNode node = toNode(k);
            if (node != null) {
                children.add(node);
            }
        }
        return children;
    }

    private PdfNode toNode(Item kid) {
        if (kid == null) {
            return null;
        }
        if (kid.isNumber()) {
            return new PdfValueNode(kid, this);
        }
        if (kid.isDictionary()) {
            PdfName type = ((PdfDictionary2) kid).getAsName(PdfName.Type);
            if (PdfName.MCR.equals(type) || PdfName.OBJR.equals(type)) {
                return new PdfValueNode(kid, this);
            }
            return new TransformParams((PdfDictionary2) kid);
        }
        return null;
    }

    private static Item resolve(Item item) {
        return item != null && item.getType() == 5 ? ((PdfIndirect) item).resolve(true) : item;
    }
}
