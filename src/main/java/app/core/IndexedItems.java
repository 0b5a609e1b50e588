package app.core;

/**
 * Describes the arrays an array pool hands out: their length, the bytes of one element, how to
 * make one of a given length and the tag used in logs.
 */
public interface IndexedItems<T> {
    int getLength(Object array);

    int size();

    Object getItemAt(int length);

    String getTag();
}
