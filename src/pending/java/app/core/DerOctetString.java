/*
 * Holds a byte array whose equality, hash and string form all derive from those bytes. b hands the
 * bytes to the writer with the constant 20, and g always answers false.
 */
package app.core;

import java.io.IOException;

public final class DerOctetString extends j0 implements Asn1Value {
   public final byte[] bytes;

   public DerOctetString(byte[] source) {
      this.bytes = ByteUtils.cloneBytes(source);
   }

   @Override
   public final void b(i0 out) throws IOException {
      out.d(20, this.bytes);
   }

   @Override
   public final boolean g() {
      return false;
   }

   /**
    * The result is intByteCount(length) + 1 + length. For example, 3 bytes give intByteCount(3) +
    * 4.
    */
   @Override
   public final int e() {
      int length = this.bytes.length;
      return StreamSizes.intByteCount(length) + 1 + length;
   }

   /**
    * Only another DerOctetString can compare equal, and then only through bytesEqual on the two
    * arrays.
    */
   @Override
   public final boolean a(j0 other) {
      if (!(other instanceof DerOctetString)) {
         return false;
      } else {
         DerOctetString otherString = (DerOctetString)other;
         return ByteUtils.bytesEqual(this.bytes, otherString.bytes);
      }
   }

   @Override
   public final int hashCode() {
      return ByteUtils.bytesHash(this.bytes);
   }

   @Override
   public final String getString() {
      return j74.a(this.bytes);
   }

   @Override
   public final String toString() {
      return this.getString();
   }
}
