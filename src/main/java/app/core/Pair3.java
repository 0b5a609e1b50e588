package app.core;

import androidx.core.util.ObjectsCompat;

import androidx.annotation.NonNull;

/** Immutable pair of two values.
 * 
 * @param <F>: Type of first 
 * @param <S>: Type of second
 */
public final class Pair3<F, S> {

  /** The first item of this Pair. */
  public final F first;
  /** The second item of this Pair. */
  public final S second;

  public Pair3(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Pair3)) {
      return false;
    }
    Pair3 p = (Pair3) o;
    // Uses instanceof, so pairs with any type arguments can compare equal, and null is never
    // equal.
    return ObjectsCompat.equals(p.first, first) && ObjectsCompat.equals(p.second, second);
  }

  @Override
  public final int hashCode() {
    // XOR means (a, b) and (b, a) share a hash, and (a, a) hashes to 0. A null field counts as 0.
    return (first == null ? 0 : first.hashCode())
        ^ (second == null ? 0 : second.hashCode());
  }

  @NonNull
  @Override
  public final String toString() {
    // For example, first 1 and second "x" give "Pair{1 x}".
    return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
  }

}
