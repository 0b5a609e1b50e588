package app.core;

import android.graphics.ImageFormat;

import com.otaliastudios.cameraview.engine.offset.Angles;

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

    /** Sets the item size to the bytes of one frame of this image format and size. */
    public void prefill(int format, SizedItem size, Angles angles) {
        long bits = (long) size.width * size.height * ImageFormat.getBitsPerPixel(format);
        itemSize = (int) Math.ceil(bits / 8.0d);
    }

    /** Forgets the item size. */
    public void reset() {
        itemSize = -1;
    }
}
