/*
 * Normalizes an ASN.1 integrity-check value into a PbkdMacIntegrityCheck at construction and
 * re-encodes through it. A ready check is stored unchanged and a sequence is parsed into one.
 * Anything else fails at once, and toASN1Primitive delegates to the stored check.
 */
package app.core;

import org.spongycastle.asn1.ASN1Choice;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.bc.PbkdMacIntegrityCheck;

/**
 * Wraps an integrity check value, accepting either a ready PbkdMacIntegrityCheck or a parser object
 * that is converted into one.
 */
public final class IntegrityCheckWrapper extends ASN1Object implements ASN1Choice {
   public final PbkdMacIntegrityCheck checkValue;

   public IntegrityCheckWrapper(ASN1Encodable encodable) {
      // Null also fails here, since instanceof is false for null, so a null argument gets the same
      // IllegalArgumentException.
      if (!(encodable instanceof ASN1Sequence) && !(encodable instanceof PbkdMacIntegrityCheck)) {
         StringBuilder message = new StringBuilder("Unknown check object in integrity check.");
         IllegalArgumentException error = new IllegalArgumentException(message.toString());
         throw error;
      }

      PbkdMacIntegrityCheck value;
      if (encodable instanceof PbkdMacIntegrityCheck) {
         value = (PbkdMacIntegrityCheck)encodable;
      } else if (encodable != null) {
         value = PbkdMacIntegrityCheck.getInstance(ASN1Sequence.getInstance(encodable));
      } else {
         value = null;
      }

      this.checkValue = value;
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      return this.checkValue.toASN1Primitive();
   }
}
