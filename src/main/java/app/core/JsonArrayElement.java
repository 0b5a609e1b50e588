/*
 * Represents a JSON array as a Gson JsonElement backed by a public ArrayList. Both add overloads
 * store JSON null in place of a Java null. deepCopy rebuilds the array from each element's own
 * deepCopy, and the scalar getters unwrap an array of exactly one element before delegating to it.
 * Equality and hash code come from the list, so two arrays match when they hold equal elements in
 * the same order.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArrayElement extends JsonElement implements Iterable<JsonElement> {
    /**
     * Public and mutable; code that adds to this list directly skips the null-to-JsonNull mapping
     * that the add methods apply.
     */
    public final ArrayList<JsonElement> elements;

    public JsonArrayElement() {
        this.elements = new ArrayList<>();
    }

    /**
     * A null element is stored as JsonNull.INSTANCE, so this method never adds a raw null.
     */
    public final void add(JsonElement element) {
        if (element == null) {
            element = JsonNull.INSTANCE;
        }
        this.elements.add(element);
    }

    @Override
    public final JsonArrayElement deepCopy() {
        ArrayList<JsonElement> arrayList = this.elements;
        if (!arrayList.isEmpty()) {
            // The copy is presized to the source length, and nested arrays are copied through
            // their own deepCopy, so copying [1, [2]] also yields a new inner array.
            JsonArrayElement jsonArrayElement = new JsonArrayElement(arrayList.size());
            Iterator<JsonElement> it = arrayList.iterator();
            while (it.hasNext()) {
                jsonArrayElement.add(it.next().deepCopy());
            }
            return jsonArrayElement;
        }
        return new JsonArrayElement();
    }

    public final JsonElement get(int i) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return this.elements.get(i);
    }

    // The scalar getters only work on an array holding exactly one element.
    public final JsonElement getSingleElement() {
        ArrayList<JsonElement> arrayList = this.elements;
        int size = arrayList.size();
        // For example, an empty array or [1, 2] throws here, the latter with a message ending in
        // size 2, while [x] passes and returns x for the caller to convert.
        if (size != 1) {
            throw new IllegalStateException(CommonUtils.concatInt("Array must have size 1, but has size ", size));
        }
        return arrayList.get(0);
    }

    @Override
    public final BigDecimal getAsBigDecimal() {
        return getSingleElement().getAsBigDecimal();
    }

    @Override
    public final boolean getAsBoolean() {
        return getSingleElement().getAsBoolean();
    }

    @Override
    public final double getAsDouble() {
        return getSingleElement().getAsDouble();
    }

    @Override
    public final float getAsFloat() {
        return getSingleElement().getAsFloat();
    }

    @Override
    public final int getAsInt() {
        return getSingleElement().getAsInt();
    }

    @Override
    public final long getAsLong() {
        return getSingleElement().getAsLong();
    }

    @Override
    public final String getAsString() {
        return getSingleElement().getAsString();
    }

    public final void add(String str) {
        JsonElement primitiveValue;
        ArrayList<JsonElement> arrayList = this.elements;
        if (str == null) {
            primitiveValue = JsonNull.INSTANCE;
        } else {
            // Strings are wrapped in PrimitiveValue, and a null string becomes JsonNull just as in
            // the other add.
            primitiveValue = new PrimitiveValue(str);
        }
        arrayList.add(primitiveValue);
    }

    @Override
    public final int hashCode() {
        // Derived from the same list that equals compares, so equal arrays always get equal
        // hashes.
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }

    public final int size() {
        return this.elements.size();
    }

    public JsonArrayElement(int i) {
        this.elements = new ArrayList<>(i);
    }

    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        // Order-sensitive, element-wise comparison as List.equals does; another JsonElement subtype
        // never matches.
        if ((obj instanceof JsonArrayElement) && ((JsonArrayElement) obj).elements.equals(this.elements)) {
            equal = true;
        } else {
            equal = false;
        }
        return equal;
    }
}
