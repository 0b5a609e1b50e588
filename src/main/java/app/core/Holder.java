package app.core;

/**
 * Mutable reference in a box, changeable through a final reference (a value that a callback sets
 * and another callback reads).
 */
public final class Holder<T> {
  public T value;
}
