package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary: names mapped to objects, kept in the order they were put.
 */
public final class PdfDictionary2 extends Item {
    private static final long serialVersionUID = -1122075818126897613L;

    public final LinkedHashMap<PdfName, Item> map = new LinkedHashMap<>();

    public Item get(PdfName key) {
        return map.get(key);
    }

    /** The name under key, an indirect reference resolved; null when absent or of another type. */
    public PdfName getAsName(PdfName key) {
        Item item = map.get(key);
        if (item != null && item.getType() == 5) {
            item = ((PdfIndirect) item).resolve(true);
        }
        return item != null && item.getType() == 6 ? (PdfName) item : null;
    }

    public Item put(PdfName key, Item value) {
        return map.put(key, value);
    }

    /** Puts value under key; a null value removes the key. */
    public void setItem(PdfName key, Item value) {
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    public int size() {
        return map.size();
    }

    @Override
    public byte getType() {
        return 3;
    }

    @Override
    public Item createEmpty() {
        return new PdfDictionary2();
    }

    @Override
    public void copyFrom(Item from, PdfSecurityOptions document) {
        super.copyFrom(from, document);
        for (Map.Entry<PdfName, Item> e : ((PdfDictionary2) from).map.entrySet()) {
            map.put(e.getKey(), e.getValue().copy(document, false));
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("<<");
        for (Map.Entry<PdfName, Item> e : map.entrySet()) {
            Item value = e.getValue();
            sb.append(e.getKey()).append(' ').append(value.indirectReference == null ? value : value.indirectReference).append(' ');
        }
        return sb.append(">>").toString();
    }
}
