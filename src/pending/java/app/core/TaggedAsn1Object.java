/*
 * Encodes a tagged ASN.1 value in DER form, either explicitly by wrapping the payload under its
 * own header or implicitly by writing the payload under the given tag.
 */
package app.core;

import java.io.IOException;

public final class TaggedAsn1Object extends TaggedValue {
   public TaggedAsn1Object(boolean explicit, int tag, EncodableValue payload) {
      super(explicit, tag, payload);
   }

   /**
    * Explicit mode always writes a constructed context-specific tag (160), then the inner DER
    * length, then the whole inner object. Implicit mode writes 128 for a primitive inner value or
    * 160 for a constructed one and hands the inner value to writeImplicitObject.
    */
   @Override
   public final void encode(Asn1Writer out) throws IOException {
      Asn1Node primitive = this.payload.toASN1Primitive().toDerForm();
      boolean explicit = super.explicit;
      int tag = super.tag;
      int constructedTag = 160;
      if (explicit) {
         out.writeTag(160, tag);
         out.writeLength(primitive.encodedLength());
         out.writeObject(primitive);
      } else {
         out.writeTag(!primitive.isConstructed() ? 128 : constructedTag, tag);
         out.writeImplicitObject(primitive);
      }
   }

   @Override
   public final int encodedLength() throws IOException {
      // The inner value is converted to DER before measuring, so both the encoded size and the
      // bytes written by encode use the same form.
      int length = this.payload.toASN1Primitive().toDerForm().encodedLength();
      boolean explicit = super.explicit;
      int tag = super.tag;
      // The explicit size is the tag prefix plus the bytes needed for the length plus the inner
      // length. The implicit branch removes one byte from the inner length before adding the tag
      // prefix.
      if (explicit) {
         int prefix = StreamSizes.lengthPrefixSize(tag);
         return StreamSizes.intByteCount(length) + prefix + length;
      } else {
         length--;
         return StreamSizes.lengthPrefixSize(tag) + length;
      }
   }

   @Override
   public final boolean isConstructed() {
      // An explicit wrapper is always constructed; an implicit one takes its constructed flag from
      // the inner DER value.
      if (super.explicit) {
         return true;
      } else {
         return this.payload.toASN1Primitive().toDerForm().isConstructed();
      }
   }

   /**
    * Defaults to explicit tagging.
    */
   public TaggedAsn1Object(int tag, EncodableValue payload) {
      super(true, tag, payload);
   }
}
