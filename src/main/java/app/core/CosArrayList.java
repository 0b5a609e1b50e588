package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * List that keeps the caller's objects in list and their PDF forms in store at the same indexes;
 * every change has to touch both, or the two drift apart.
 */
public final class CosArrayList<E> implements List<E> {

	/**
	 * The actual objects held by this list.
	 */
	public final ArrayList list;

	/**
	 * The backing PDF array.
	 */
	public final PdfArray store = new PdfArray();

	/**
	 * Dictionary that receives the backing array on the first modification.
	 */
	public PdfDictionary2 observer;

	/**
	 * The dictionary key to notify observer.
	 */
	public PdfName owner;

	/**
	 * Creates a new empty list.
	 */
	public CosArrayList() {
		list = new ArrayList();
	}

	/**
	 * Creates a new list with a single item in it.
	 *
	 * @param actual An item to add.
	 * @param cos The COS item to add.
	 * @param dic The parent dictionary holding the list.
	 * @param item The dictionary key.
	 */
	public CosArrayList(final PdfName actual, final PdfName cos, final PdfDictionary2 dic,
			final PdfName item) {
		// Both lists start with one item at index 0. The dictionary is not given store until the
		// first change.
		store.add(cos);
		list = new ArrayList();
		list.add(actual);
		observer = dic;
		owner = item;
	}

	/**
	 * This will wrap each element in the collection.
	 * 
	 * @param c A collection of items.
	 * @return A collection of wrapped items.
	 */
	public static ArrayList wrapAll(final Collection c) {
		// Strings become PdfReference; any other element must be PdfConvertible or the cast throws,
		// and a null element throws too.
		final ArrayList wrapped = new ArrayList(c.size());
		for (final Object toWrap : c) {
			if(toWrap instanceof String) {
				wrapped.add(new PdfReference((String)toWrap));
			}else {
				wrapped.add(((PdfConvertible) toWrap).toPdfObject());
			}
		}
		return wrapped;
	}

	/**
	 * This will add an item and its PDF form to the backing array.
	 * 
	 * @param object A string or a convertible object.
	 */
	@SuppressWarnings("unchecked")
	public boolean add(final E object) {
		// The first add hands store to the dictionary under owner, and clearing observer makes
		// this happen only once.
		if (observer != null) {
			observer.setItem(owner, store);
			observer = null;
		}
		if(object instanceof String) {
			store.add(new PdfReference((String)object));
		}else {
			if (store != null) {
				store.add(((PdfConvertible) object).toPdfObject());
			}
		}
		return list.add(object);
	}

	/**
	 * @param index Where to add it.
	 * @param object An actual object, not a COSObject.
	 */
	public void add(final int index, final E object) {
		if (observer != null) {
			observer.setItem(owner, store);
			observer = null;
		}
		// list changes first, so an index out of range throws before store is touched.
		list.add(index, object);
		if(object instanceof String) {
			PdfReference str = new PdfReference((String)object);
			store.items.add(index, str);
		}else {
			Item cos = ((PdfConvertible) object).toPdfObject();
			store.items.add(index, cos);
		}
	}

	/**
	 * This will add a collection of items.
	 * 
	 * @param c What to add.
	 * @return If we changed anything.
	 */
	@SuppressWarnings("unchecked")
	public boolean addAll(final Collection<? extends E> c) {
		// An empty collection leaves observer attached, so adding nothing does not put the array
		// into the dictionary.
		if (observer != null && c.size() > 0) {
			observer.setItem(owner, store);
			observer = null;
		}
		// Every element is wrapped before either list changes, so one bad element throws with both
		// lists unchanged.
		final ArrayList wrapped = wrapAll(c);
		store.items.addAll(wrapped);
		return list.addAll(c);
	}

	@SuppressWarnings("unchecked")
	public boolean addAll(final int index, final Collection<? extends E> c) {
		if (observer != null && c.size() > 0) {
			observer.setItem(owner, store);
			observer = null;
		}
		final ArrayList wrapped = wrapAll(c);
		store.items.addAll(index, wrapped);
		return list.addAll(index, c);
	}

	/**
	 * This will remove everything.
	 */
	public void clear() {
		if (observer != null) {
			// With observer still attached, the key in the dictionary is set to null.
			observer.setItem(owner, null);
		}
		list.clear();
		store.items.clear();
	}

	/**
	 * Does the list contain this item?
	 * 
	 * @param o Who is looking for.
	 * @return If they are.
	 */
	public boolean contains(final Object o) {
		return list.contains(o);
	}

	/**
	 * This will check to see if COSArrayList has all items.
	 * 
	 * @param objects Who to find for.
	 * @return If all items exist.
	 */
	public boolean containsAll(final Collection<?> objects) {
		return list.containsAll(objects);
	}

	/**
	 * Is the list the same?
	 * 
	 * @param o The object to compare to.
	 * @return If they are the same.
	 */
	public boolean equals(final Object o) {
		return list.equals(o);
	}

	/**
	 * This will get the item at the in place.
	 * 
	 * @param index The place in the list.
	 * @return The item at that place.
	 */
	public E get(final int index) {
		return (E) list.get(index);
	}

	/**
	 * @return The same hash as the wrapped list.
	 */
	public int hashCode() {
		return list.hashCode();
	}

	/**
	 * This will determine what the index of this object is.
	 * 
	 * @param o What to find for.
	 * @return The index of that object in the list.
	 */
	public int indexOf(final Object o) {
		return list.indexOf(o);
	}

	/**
	 * @return If the wrapped list is empty.
	 */
	public boolean isEmpty() {
		return list.isEmpty();
	}

	/**
	 * An iterator to the wrapped list.
	 * 
	 * @return An iterator for the list.
	 */
	public Iterator<E> iterator() {
		return list.iterator();
	}

	/**
	 * lastIndexOf from the wrapped list.
	 * 
	 * @param o What to find for in the wrapped list.
	 * @return The index.
	 */
	public int lastIndexOf(final Object o) {
		return list.lastIndexOf(o);
	}

	/**
	 * This will get a ListIterator for the wrapped list.
	 * 
	 * @return The ListIterator
	 */
	public ListIterator<E> listIterator() {
		return list.listIterator();
	}

	/**
	 * This will get a ListIterator for the wrapped list and start it in place.
	 * 
	 * @param index Where to start.
	 * @return An actual ListIterator over the wrapped list.
	 */
	public ListIterator<E> listIterator(final int index) {
		return list.listIterator(index);
	}

	/**
	 * This will remove an item from the list.
	 * 
	 * @param o What to remove.
	 * @return If the wrapped may have removed anything.
	 */
	@SuppressWarnings({ "unchecked" })
	public boolean remove(final Object o) {
		// The index is looked up in list and then used to remove the matching entry from store.
		final int index = list.indexOf(o);
		if (index >= 0) {
			list.remove(index);
			final Item object = store.items.remove(index);
			return true; 
		}
		return false;
	}

	/**
	 * This will remove an item.
	 * 
	 * @param index Where it is.
	 * @return What was previously there.
	 */
	public E remove(final int index) {
		// store changes first, so an index out of range throws before list is touched.
		final Item object = store.items.remove(index);
		return (E) list.remove(index);
	}

	/**
	 * This will remove any found in the collection.
	 * 
	 * @param objects What to remove.
	 * @return If there is something that could have been removed.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean removeAll(final Collection<?> objects) {
		final Iterator it = wrapAll(objects).iterator();
		while (it.hasNext()) {
			final Item id = (Item) it.next();
			int size = store.size();
			// The scan runs from the end so that removing an entry does not shift indexes that
			// have not been checked yet. Every equal entry is removed.
			while (--size >= 0) {
				if (id.equals(store.get(size))) {
					final Item object = store.items.remove(size);
				}
			}
		}
		return list.removeAll(objects);
	}

	/**
	 * This will only retain any found in the collection.
	 * 
	 * @param objects What to keep.
	 * @return If there is something that could have been kept.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public boolean retainAll(final Collection<?> objects) {
		final ArrayList wrapped = wrapAll(objects);
		int size = store.size();
		while (--size >= 0) {
			if (!wrapped.contains(store.get(size))) {
				final Item object = store.items.remove(size);
			}
		}
		return list.retainAll(objects);
	}

	/**
	 * This will set something in place.
	 * 
	 * @param index Where to set it.
	 * @param object The object to use.
	 * @return The old object.
	 */
	@SuppressWarnings("unchecked")
	public E set(final int index, final E object) {
		Item cos;
		if(object instanceof String) {
			cos = new PdfReference((String)object);
			// With observer still attached, setting index 0 sends the new PDF form straight to the
			// dictionary key instead of the array.
			if (observer != null && index == 0) {
				observer.setItem(owner, cos);
			}
			store.items.set(index, cos);
		}else {
			if (observer != null && index == 0) {
				observer.setItem(owner, ((PdfConvertible) object).toPdfObject());
			}
			cos = (((PdfConvertible) object).toPdfObject());
			store.items.set(index, cos);
		}
		return (E) list.set(index, object);
	}

	public int size() {
		return list.size();
	}

	/**
	 * The sublist, the iterators and the arrays come from list only; changes made through them
	 * never reach store.
	 */
	public List<E> subList(final int fromIndex, final int toIndex) {
		return list.subList(fromIndex, toIndex);
	}

	public Object[] toArray() {
		return list.toArray();
	}

	public <X> X[] toArray(final X[] array) {
		return (X[]) list.toArray(array);
	}

	public String toString() {
		// The text shows the PDF forms held in store, not the caller's objects.
		return "COSArrayList{" + store.toString() + "}";
	}
}
