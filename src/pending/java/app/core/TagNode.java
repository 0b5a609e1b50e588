/*
 * Models a tagged node that holds an optional property dictionary and an ordered, mixed list of
 * child tags, text chunks and images. The create factory returns a BorderedElement for the
 * bordered tag name and a plain node otherwise. Property getters return null, or -1 for the
 * integer one, when the node has no dictionary.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TagNode {
    private final List<Object> contents;
    private final ov properties;
    private final String tag;

    public TagNode(PdfName2 pdfName2, ov dictionary) {
        // A null name gives a null tag rather than failing.
        this.tag = pdfName2 == null ? null : pdfName2.value;
        this.properties = dictionary;
        // Children of all three kinds share this one list, kept in insertion order.
        this.contents = new ArrayList();
    }

    public static TagNode create(PdfName2 pdfName2, ov dictionary) {
        return PdfName2.BORDERED_TAG.equals(pdfName2) ? new BorderedElement(dictionary) : new TagNode(pdfName2, dictionary);
    }

    public String getTextProperty() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().z0(PdfName2.TEXT_KEY);
    }

    public String getNameProperty() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().z0(PdfName2.NAME_KEY);
    }

    public String getSubtypeProperty() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().z0(PdfName2.SUBTYPE_KEY);
    }

    public String getDateProperty() {
        if (getProperties() == null) {
            return null;
        }
        return getProperties().u0(PdfName2.DATE_KEY);
    }

    public int getIntProperty() {
        if (getProperties() == null) {
            return -1;
        }
        return getProperties().g0(PdfName2.INT_KEY);
    }

    public void addTag(TagNode tagNode) {
        getContents().add(tagNode);
    }

    public void addText(TextChunk textChunk) {
        getContents().add(textChunk);
    }

    public void addImage(ImageChunk imageChunk) {
        getContents().add(imageChunk);
    }

    /**
     * Returns the live list, not a copy, so changes made by callers alter this node's children.
     */
    public List<Object> getContents() {
        return this.contents;
    }

    public ov getProperties() {
        return this.properties;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        // Printing the contents calls toString on each child, so nested tags print recursively.
        return "tag=" + this.tag + ", properties=" + this.properties + ", contents=" + this.contents;
    }
}
