package app.core;

/** A pool of reusable items of one class, at most maxSize of them, each itemSize long. */
public abstract class ArrayPool<T> {
    public final int maxSize;
    public final Class<T> itemClass;
    public int itemSize = -1;

    public ArrayPool(int maxSize, Class<T> itemClass) {
        this.maxSize = maxSize;
        this.itemClass = itemClass;
    }

    /** Gives an item back; isThreadSafe tells whether it may be reused. */
    public abstract void release(Object item, boolean isThreadSafe);

    /** Forgets the item size. */
    public void reset() {
        itemSize = -1;
    }
}
