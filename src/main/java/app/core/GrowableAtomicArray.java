/*
 * Stores references by index in an AtomicReferenceArray. A write past the end replaces the array
 * with a larger copy. A read past the end returns null instead of throwing. The volatile field
 * lets readers pick up the replacement array.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray<T> {
   private volatile AtomicReferenceArray<T> array;

   public GrowableAtomicArray(int initialCapacity) {
      this.array = new AtomicReferenceArray(initialCapacity);
   }

   public final T getAt(int index) {
      T value = (T) null;
      AtomicReferenceArray<T> current = this.array;
      if (index < current.length()) {
         value = current.get(index);
      }

      return value;
   }

   public final void putAt(int index, T value) {
      AtomicReferenceArray<T> current = this.array;
      int currentLength = current.length();

      if (index < currentLength) {
         current.set(index, (T) value);
      } else {
         // The new capacity is the larger of index+1 and double the length. For example, length 4
         // with index 9 gives 10, while index 5 gives 8.
         int newCapacity = Math.max((int)(index + 1), (int)(currentLength * 2));
         AtomicReferenceArray<T> newArray = new AtomicReferenceArray<>(newCapacity);

         for (int i = 0; i < currentLength; i++) {
            newArray.set(i, current.get(i));
         }
         newArray.set(index, (T) value);
         // The field is assigned only after the copy and the new value are in place, so readers
         // never see a half-filled array.
         this.array = newArray;
      }
   }

   public final int size() {
      return this.array.length();
   }
}
