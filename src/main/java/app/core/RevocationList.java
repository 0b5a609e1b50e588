/*
 * Parses and re-encodes an ASN.1 certificate revocation list body. The constructor walks a
 * sequence of 3 to 7 elements with a moving index. It takes an optional leading integer version,
 * then the signature algorithm, issuer and thisUpdate, then an optional nextUpdate, revoked
 * entries and a tagged extensions block. toASN1Primitive writes back only the fields that are
 * present, in the same order. RevokedEntry wraps one revoked-certificate sequence and reads its
 * parts on demand. WrappingEnumeration turns each element of another enumeration into a
 * RevokedEntry, and EmptyEnumeration yields nothing.
 */
package app.core;

import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1GeneralizedTime;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1TaggedObject;
import org.spongycastle.asn1.ASN1UTCTime;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;
import org.spongycastle.asn1.x509.Extensions;
import org.spongycastle.asn1.x509.Time;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.DERTaggedObject;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class RevocationList extends ASN1Object {
  public final ASN1Integer               version;
  public final AlgorithmIdentifier       signature;
  public final X500Name            issuer;
  public final Time                      thisUpdate;
  public Time                      nextUpdate;
  public ASN1Sequence revokedCertificates;
  public Extensions                crlExtensions;

  public RevocationList(ASN1Sequence seq) {
    // Fewer than 3 elements cannot hold the three required fields, and more than 7 exceeds one
    // element for each of the seven possible fields.
    if (seq.size() < 3 || seq.size() > 7) {
      throw new IllegalArgumentException(
              LanguageHelper.appendSize(seq, new StringBuilder("Bad sequence size: ")));
    }

    int index = 0;

    // A missing version is detected by type. When element 0 is not an integer, version stays null
    // and index stays 0, so the signature is read from element 0.
    if (seq.getObjectAt(index) instanceof ASN1Integer) {
      this.version = ASN1Integer.getInstance(seq.getObjectAt(index++));
    } else {
      this.version = null;
    }

    this.signature = AlgorithmIdentifier.getInstance(seq.getObjectAt(index++));
    this.issuer = X500Name.getInstance(seq.getObjectAt(index++));
    this.thisUpdate = Time.getInstance(seq.getObjectAt(index++));

    // Example: for [AlgorithmIdentifier, Name, UTCTime, UTCTime] the index is 3 after thisUpdate.
    // The fourth element is a time, so it becomes nextUpdate and the index moves to 4, past the
    // end.
    if (index < seq.size()
        && (seq.getObjectAt(index) instanceof ASN1UTCTime
            || seq.getObjectAt(index) instanceof ASN1GeneralizedTime
            || seq.getObjectAt(index) instanceof Time)) {
      this.nextUpdate = Time.getInstance(seq.getObjectAt(index++));
    }

    // Any untagged element left at this point is taken as the revoked-entry sequence; a tagged
    // element is left for the extensions check.
    if (index < seq.size() && !(seq.getObjectAt(index) instanceof ASN1TaggedObject)) {
      this.revokedCertificates = ASN1Sequence.getInstance(seq.getObjectAt(index++));
    }

    // Extensions are read through an explicit tag, matching the explicit tag 0 that
    // toASN1Primitive writes. The index is not advanced, so any elements after this one are
    // ignored.
    if (index < seq.size() && seq.getObjectAt(index) instanceof ASN1TaggedObject) {
      this.crlExtensions = Extensions.getInstance(
              ASN1Sequence.getInstance((ASN1TaggedObject)seq.getObjectAt(index), true));
    }
  }

  /**
   * Skips null optional fields, so a list parsed without a version or nextUpdate encodes without
   * them too.
   */
  @Override
  public final ASN1Primitive toASN1Primitive() {
    ASN1EncodableVector v = new ASN1EncodableVector();

    if (version != null) {
      v.add(version);
    }

    v.add(signature);
    v.add(issuer);
    v.add(thisUpdate);

    if (nextUpdate != null) {
      v.add(nextUpdate);
    }

    // Add CRLEntries if they exist
    if (revokedCertificates != null) {
      v.add(revokedCertificates);
    }

    if (crlExtensions != null) {
      v.add(new DERTaggedObject(0, crlExtensions));
    }

    return new DERSequence(v);
  }

  /**
   * Enumeration that is empty from the start: hasMoreElements reports false and nextElement throws
   * NoSuchElementException.
   */
  public static final class EmptyEnumeration implements Enumeration {
    @Override
    public final boolean hasMoreElements() {
      return false;
    }

    @Override
    public final Object nextElement() {
      throw new NoSuchElementException("Empty Enumeration");
    }
  }

  /**
   * Converts each element of the wrapped enumeration only when it is requested; a null element
   * comes back as null rather than as an entry.
   */
  public static final class WrappingEnumeration
          implements Enumeration {
    public final Enumeration e;

    public WrappingEnumeration(Enumeration e) {
      this.e = e;
    }

    @Override
    public final boolean hasMoreElements() {
      return e.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
      return RevokedEntry.getInstance(e.nextElement());
    }
  }

  public static final class RevokedEntry
          extends ASN1Object {
    public final ASN1Sequence sequence;

    public Extensions extensions;

    public RevokedEntry(ASN1Sequence sequence) {
      // Accepts two or three elements; a third element is what hasExtensions treats as present
      // extensions.
      if (sequence.size() < 2 || sequence.size() > 3) {
        throw new IllegalArgumentException(
                LanguageHelper.appendSize(sequence, new StringBuilder("Bad sequence size: ")));
      }

      this.sequence = sequence;
    }

    /**
     * Returns an existing RevokedEntry unchanged, wraps anything else that is non-null as a
     * sequence, and returns null for null.
     */
    public static RevokedEntry getInstance(Object obj) {
      if (obj instanceof RevokedEntry) {
        return (RevokedEntry)obj;
      } else if (obj != null) {
        return new RevokedEntry(ASN1Sequence.getInstance(obj));
      }

      return null;
    }

    /**
     * Reads element 0 of the entry sequence as an integer.
     */
    public final ASN1Integer getVersion() {
      return ASN1Integer.getInstance(sequence.getObjectAt(0));
    }

    public final boolean hasExtensions() {
      return sequence.size() == 3;
    }

    public final Extensions getExtensions() {
      // Decodes element 2 once and caches it. An entry with two elements returns null on every
      // call.
      if (extensions == null && hasExtensions()) {
        extensions = Extensions.getInstance(sequence.getObjectAt(2));
      }

      return extensions;
    }

    /**
     * Returns the sequence it was built from, so re-encoding gives back the parsed input.
     */
    @Override
    public final ASN1Primitive toASN1Primitive() {
      return sequence;
    }
  }
}
