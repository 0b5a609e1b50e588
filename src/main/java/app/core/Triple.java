/*
 * Immutable three-value holder with value equality. Two triples are equal when each position
 * matches by null-aware equals, and hashCode combines the three element hashes so that equal
 * triples hash alike.
 */
package app.core;

import android.view.View;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
   public final A first;
   public final B second;
   public final C third;

   /**
    * Though the class is generic, the constructor only accepts a View, an Integer and a String,
    * and casts them unchecked to A, B and C.
    */
   public Triple(View first, Integer second, String third) {
      this.first = (A) first;
      this.second = (B) second;
      this.third = (C) third;
   }

   @Override
   public boolean equals(Object other) {
      return this == other ? true : (!(other instanceof Triple) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.first, ((Triple) other).first) ? false : (!kotlin.jvm.internal.Intrinsics.areEqual(this.second, ((Triple) other).second) ? false : kotlin.jvm.internal.Intrinsics.areEqual(this.third, ((Triple) other).third))));
   }

   @Override
   public int hashCode() {
      int thirdHash = 0;
      Object value = this.first;
      int firstHash = value == null ? 0 : value.hashCode();
      value = this.second;
      int secondHash;
      if (value == null) {
         secondHash = 0;
      } else {
         secondHash = value.hashCode();
      }

      value = this.third;
      if (value != null) {
         thirdHash = value.hashCode();
      }

      // Null elements count as 0. For example, element hashes 1, 2 and 3 give (1*31+2)*31+3 =
      // 1026.
      return (firstHash * 31 + secondHash) * 31 + thirdHash;
   }

   @Override
   public String toString() {
      // Prints as (a, b, c), using each element's toString or null.
      return "(" + this.first + ", " + this.second + ", " + this.third + ')';
   }
}
