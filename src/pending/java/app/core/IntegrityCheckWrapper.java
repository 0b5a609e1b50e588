package app.core;

/**
 * Wraps an integrity check value, accepting either a ready IntegrityCheckData or a parser object
 * that is converted into one.
 */
public final class IntegrityCheckWrapper extends ASN1Object implements EncodableChoice {
   public final IntegrityCheckData checkValue;

   public IntegrityCheckWrapper(ASN1Encodable encodable) {
      // Any other type, including null, is rejected with IllegalArgumentException.
      if (!(encodable instanceof ASN1ParserBase) && !(encodable instanceof IntegrityCheckData)) {
         StringBuilder message = new StringBuilder("Unknown check object in integrity check.");
         IllegalArgumentException error = new IllegalArgumentException(message.toString());
         throw error;
      }

      IntegrityCheckData value;
      if (encodable instanceof IntegrityCheckData) {
         value = (IntegrityCheckData)encodable;
      } else if (encodable != null) {
         value = new IntegrityCheckData(ASN1ParserBase.getInstance(encodable));
      } else {
         value = null;
      }

      this.checkValue = value;
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      // Encoding is delegated entirely to the wrapped value.
      return this.checkValue.toASN1Primitive();
   }
}
