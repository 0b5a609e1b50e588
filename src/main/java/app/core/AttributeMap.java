/*
 * Wraps a PDFBox dictionary as a Map. fromSource turns each entry into a plain Java value and
 * keeps both the dictionary and the converted HashMap. Lookups, views and toString read the
 * HashMap, while size, equals and hashCode read the dictionary, so results agree only while both
 * hold the same keys.
 */
package app.core;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSBoolean;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Map view over a COSDictionary. Reads come from the converted HashMap; put, remove and clear
 * update both the dictionary and the HashMap.
 */
public final class AttributeMap<K, V> implements Map<K, V> {

    /**
     * Converted view used for lookups; the constructor stores the given map without copying it.
     */
    public final Map<K, V> map;
    /**
     * Backing dictionary; it decides equals, hashCode and size.
     */
    public final COSDictionary source;

    /**
     * Only the dictionaries are compared, so two wrappers over equal dictionaries are equal even
     * if their HashMaps differ.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof AttributeMap) && ((AttributeMap)obj).source.equals(source);
    }

    /**
     * Returns null for a null dictionary. getDictionaryObject resolves indirect references before
     * the type checks. Example: /O /Table becomes "O" -> "Table", and /N 3 becomes "N" -> Integer
     * 3.
     */
    public static AttributeMap<String, Object> fromSource(COSDictionary pdfDictionary) throws IOException {
        AttributeMap<String, Object> attributeMap;
        if (pdfDictionary != null)  {
            HashMap hashMap = new HashMap();
            for (COSName pdfName : pdfDictionary.keySet()) {
                COSBase value = pdfDictionary.getDictionaryObject(pdfName);
                Object object;
                if (value instanceof COSString) {
                    object = ((COSString) value).getString();
                } else if (value instanceof COSInteger) {
                    // The long is cast to int, so a value outside the int range keeps only its low
                    // 32 bits.
                    object = (int) ((COSInteger) value).longValue();
                } else if (value instanceof COSName) {
                    object = ((COSName) value).getName();
                } else if (value instanceof COSFloat) {
                    object = ((COSFloat) value).floatValue();
                } else if (value instanceof COSBoolean) {
                    object = ((COSBoolean) value).getValue() ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    // Any other type, such as an array or a nested dictionary, aborts the whole
                    // conversion, and no partial map is returned.
                    throw new IOException("Error:unknown type of object to convert:" + value);
                }
                hashMap.put(pdfName.getName(), object);
            }
            attributeMap = new AttributeMap<String, Object>(hashMap, pdfDictionary);
        } else {
            attributeMap = null;
        }
        return attributeMap;
    }

    public AttributeMap(HashMap hashMap, COSDictionary pdfDictionary) {
        this.map = hashMap;
        this.source = pdfDictionary;
    }

    public void clear() {
        source.clear();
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
     * The key must be a String and the value a COSObjectable. The dictionary is written first, so
     * if conversion throws, the HashMap stays unchanged.
     */
    public V put(K key, V value) {
        COSName of = COSName.getPDFName((String) key);
        source.setItem(of, ((COSObjectable) value).getCOSObject());
        // Unlike fromSource, the HashMap keeps the COSObjectable itself rather than a converted
        // plain value.
        return map.put(key, value);
    }

    public V remove(Object obj) {
        // A non-String key throws ClassCastException before either side changes.
        source.removeItem(COSName.getPDFName((String) obj));
        return map.remove(obj);
    }

    public int size() {
        // Counted from the dictionary, so isEmpty reflects the dictionary too.
        return source.size();
    }

    public boolean containsKey(Object obj) {
        return map.containsKey(obj);
    }

    public boolean containsValue(Object obj) {
        return map.containsValue(obj);
    }

    public Set<Entry<K, V>> entrySet() {
        // The wrapper blocks adding or removing entries through the set.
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
