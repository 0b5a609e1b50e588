/*
 * Iterates a list of items, resolving each indirect item before returning it and passing direct
 * items through as they are.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

public final class UnwrappingIterator implements Iterator {
    public final Iterator<Item> iterator;

    public UnwrappingIterator(List<Item> list) {
        this.iterator = list.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Item item = this.iterator.next();
        return item.isIndirect() ? ((PdfIndirect) item).resolve(true) : item;
    }

    @Override
    public final void remove() {
        // Removes from the backing list only if that list's iterator supports removal.
        this.iterator.remove();
    }
}
