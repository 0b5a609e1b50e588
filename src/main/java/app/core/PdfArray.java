package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An array of objects.
 */
final public class PdfArray extends Item implements Iterable<Item> {
    /**
     * Fixed so data serialized earlier can still be read; changing it breaks that.
     */
    private static final long serialVersionUID = 1617495612878046869L;
    public ArrayList<Item> items;

    public PdfArray() {
        items = new ArrayList<>();
    }

    /**
     * Stores the rectangle as [x, y, x + width, y + height]. For example, x 10, y 20, width 100,
     * height 50 gives [10 20 110 70].
     */
    public PdfArray(RectValues contentRect) {
        items = new ArrayList<>(4);
        float a = contentRect.x;
        float b = contentRect.y;
        float c = contentRect.width;
        float d = contentRect.height;

        add(new PdfNumber(a));
        add(new PdfNumber(b));
        add(new PdfNumber(a + c));
        add(new PdfNumber(b + d));
    }

    /**
     * Elements are appended in list order; the items themselves are not copied.
     */
    public PdfArray(List<? extends Item> list) {
        items = new ArrayList<>(list.size());

        for (Item item : list) {
            add(item);
        }
    }

    public final void add(Item item) {
        items.add(item);
    }

    public final int size() {
        return items.size();
    }

    /**
     * Remove element from the array.
     *
     * @param index index of element to remove
     */
    public final void removeAt(int index) {
        // Later elements shift down one place, so their indexes change.
        items.remove(index);
    }

    /**
     * Get the type of the item
     *
     * @return the type
     */
    @Override
    public final byte getType() {
        // Type code 1 marks an array; getArray relies on this value.
        return 1;
    }

    public final boolean isEmpty() {
        return items.size() == 0;
    }

    /**
     * The item at index, an indirect reference resolved.
     */
    public final Item get(int index) {
        return getObject(index, true);
    }

    /**
     * The numbers of the array as floats; an entry that is not a number throws NullPointerException.
     */
    public final float[] toFloatArray() {
        float[] values = new float[size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) getNumberAt(i).doubleValue();
        }
        return values;
    }

    /**
     * Get an array from the array in the specified index, resolving indirect
     * references if necessary.
     *
     * @param index index in the array.
     * @return PdfArray object, or null if object in that index isn't a array.
     */
    public final PdfArray getArray(int index) {
        // Type getters return null for an item of another type, but an index outside 0..size()-1
        // throws from ArrayList.get.
        Item item = getObject(index, true);
        if (item != null && item.getType() == 1) {
            return (PdfArray) item;
        } else {
            return null;
        }
    }

    /**
     * Get an object from the array in the specified index.
     *
     * @param index           Index in the array.
     * @param resolveIndirect Whether indirect references are resolved.
     * @return Item at index.
     */
    public final Item getObject(int index, boolean resolveIndirect) {
        if (!resolveIndirect) {
            return this.items.get(index);
        } else {
            Item item = this.items.get(index);
            // Only one level is resolved; the resolved item is not checked for type code 5 again.
            if (item.getType() == 5) {
                // Actually, this IS a PdfIndirect.
                item = ((PdfIndirect) item).resolve(true);
            }
            return item;
        }
    }

    /**
     * Get a PdfDictionary2 from the array in the specified index, resolving indirect
     * references if necessary.
     *
     * @param index index in the array.
     * @return PdfDictionary2 object, or null if object in that index is of another type.
     */
    public final PdfDictionary2 getStringAt(int index) {
        // Returns null unless the resolved item has type code 3.
        Item item = getObject(index, true);
        if (item != null && item.getType() == 3) {
            return (PdfDictionary2) item;
        } else {
            return null;
        }
    }

    /**
     * Get a name from the array in the specified index, resolving indirect
     * references if necessary.
     *
     * @param index index in the array.
     * @return PdfName object, or null if object in that index is of another type.
     */
    public final PdfName getDictionaryAt(int index) {
        Item item = getObject(index, true);
        if (item != null && item.getType() == 6) {
            return (PdfName) item;
        } else {
            return null;
        }
    }

    /**
     * Get a number from the array in the specified index, and resolving any
     * indirect references if necessary.
     *
     * @param index index in the array.
     * @return PdfNumber object, or null if object in that index isn't a number.
     */
    public final PdfNumber getNumberAt(int index) {
        Item item = getObject(index, true);
        if (item != null && item.getType() == 8) {
            return (PdfNumber) item;
        } else {
            return null;
        }
    }

    /**
     * Get a reference from the array in the specified index, resolving indirect
     * references if necessary.
     *
     * @param index The index in the array.
     * @return The object as a PdfReference, or null if it is of another type.
     */
    public final PdfReference getReferenceAt(int index) {
        Item item = getObject(index, true);
        if (item != null && item.getType() == 10) {
            return (PdfReference) item;
        } else {
            return null;
        }
    }

    /**
     * Copies the contents of the given PDF array object into this one.
     *
     * @param obj    The PDF array object to copy from.
     * @param objMan The context the copied elements are created for.
     */
    @Override
    public final void copyFrom(Item obj, PdfSecurityOptions objMan) {
        super.copyFrom(obj, objMan);

        // obj must be a PdfArray. Copies are appended after any existing elements rather than
        // replacing them.
        ArrayList<Item> list = ((PdfArray) obj).items;

        for (Item item : list) {
            Item base = item.copy(objMan, false);
            add(base);
        }
    }

    @Override
    public final Iterator<Item> iterator() {
        return new UnwrappingIterator(this.items);
    }

    /**
     * Returns the string representation of the object.
     *
     * @return String PDF representation of the object
     */
    @Override
    public final String toString() {
        String result = "[";

        for (Item obj : this.items) {
            String content;
            // An item that has an indirect reference prints as that reference, not as its
            // contents.
            PdfIndirect indirect = obj.indirectReference;

            if (indirect == null) {
                content = obj.toString();
            } else {
                content = indirect.toString();
            }

            result = Asn1Util.append(CommonUtils.newBuilder(result), content, " ");
        }

        return CommonUtils.concat(result, "]");
    }

    @Override
    public final Item createEmpty() {
        return new PdfArray();
    }
}
