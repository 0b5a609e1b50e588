package app.core;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a PdfDictionary. Reads come from the converted HashMap; put, remove and clear
 * update both the dictionary and the HashMap.
 */
public final class AttributeMap<K, V> implements Map<K, V> {

    public final Map<K, V> map;
    public final PdfDictionary source;

    /**
     * Equality and hashCode depend only on the source dictionary, not on the converted values.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof AttributeMap) && ((AttributeMap)obj).source.equals(source);
    }

    /**
     * Returns null for a null dictionary. A value of any type not listed below makes the whole
     * conversion throw IOException.
     */
    public static AttributeMap<String, Object> fromSource(PdfDictionary pdfDictionary) throws IOException {
        AttributeMap<String, Object> attributeMap;
        if (pdfDictionary != null)  {
            HashMap hashMap = new HashMap();
            for (PdfName pdfName : pdfDictionary.entries.keySet()) {
                PdfObject value = pdfDictionary.get(pdfName);
                Object object;
                if (value instanceof PdfString) {
                    object = ((PdfString) value).getValue();
                } else if (value instanceof CosInteger) {
                    // Cast to int, so values outside int range are not kept exactly.
                    object = (int) ((CosInteger) value).value;
                } else if (value instanceof PdfName) {
                    object = ((PdfName) value).name;
                } else if (value instanceof PdfNumber) {
                    object = ((PdfNumber) value).getValue();
                } else if (value instanceof PdfBoolean) {
                    object = ((PdfBoolean) value).value ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    throw new IOException("Error:unknown type of object to convert:" + value);
                }
                hashMap.put(pdfName.name, object);
            }
            attributeMap = new AttributeMap<String, Object>(hashMap, pdfDictionary);
        } else {
            attributeMap = null;
        }
        return attributeMap;
    }

    public AttributeMap(HashMap hashMap, PdfDictionary pdfDictionary) {
        this.map = hashMap;
        this.source = pdfDictionary;
    }

    public void clear() {
        source.entries.clear();
        map.clear();
    }

    public int hashCode() {
        return source.hashCode();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * The key must be a String and the value a PdfConvertible. The dictionary is written first, so
     * if conversion throws, the HashMap stays unchanged.
     */
    public V put(K key, V value) {
        PdfName of = PdfName.of((String) key);
        source.put(of, ((PdfConvertible) value).toPdfObject());
        return map.put(key, value);
    }

    public V remove(Object obj) {
        source.entries.remove(PdfName.of((String) obj));
        return map.remove(obj);
    }

    /**
     * Size is counted from the dictionary entries, so isEmpty follows the dictionary.
     */
    public int size() {
        return source.entries.size();
    }

    public boolean containsKey(Object obj) {
        return map.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return map.containsValue(obj);
    }

    /**
     * Read-only, so Entry.setValue cannot change the HashMap without updating the dictionary.
     */
    public Set<Entry<K, V>> entrySet() {
        return Collections.unmodifiableSet(map.entrySet());
    }

    public V get(Object obj) {
        return map.get(obj);
    }

    public Set<K> keySet() {
        return map.keySet();
    }

    public String toString() {
        return map.toString();
    }

    public Collection<V> values() {
        return map.values();
    }
}
