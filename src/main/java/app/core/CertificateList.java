/*
 * Models a three-part ASN.1 certificate list: to-be-signed revocation data, a signature algorithm
 * and a signature bit string. getInstance and the constructor accept either an existing object or
 * an ASN1Sequence and read its elements by position, while toASN1Primitive writes the same three
 * fields back as a DER sequence in the same order. getRevokedCertificates exposes the revoked
 * entries from the revocation data as an enumeration.
 */
package app.core;

import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSequence;

import org.spongycastle.asn1.ASN1Sequence;

import org.spongycastle.asn1.ASN1EncodableVector;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.x509.AlgorithmIdentifier;

import java.util.Enumeration;

public final class CertificateList
    extends ASN1Object
{
    public final RevocationList tbsCertList;
    public final AlgorithmIdentifier signatureAlgorithm;
    public final DERBitString signatureValue;
    public boolean hashCodeComputed = false;
    public int hashCodeValue;

    public CertificateList(ASN1Sequence parser)
    {
        // Only an exact size of 3 is accepted; both longer and shorter sequences are rejected
        // before any field is set.
        if (parser.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for CertificateList");
        }

        ASN1Encodable encodable = parser.getObjectAt(0);
        // An element that is already a RevocationList is reused as is, any other non-null element
        // is converted through ASN1Sequence, and a null element leaves the field null.
        if (encodable instanceof RevocationList)
        {
            this.tbsCertList = (RevocationList)encodable;
        }
        else if (encodable != null)
        {
            this.tbsCertList = new RevocationList(ASN1Sequence.getInstance(encodable));
        }
        else
        {
            this.tbsCertList = null;
        }

        this.signatureAlgorithm = AlgorithmIdentifier.getInstance(parser.getObjectAt(1));
        this.signatureValue = DERBitString.getInstance(parser.getObjectAt(2));
    }

    /**
     * Returns the same instance when given a CertificateList, parses any other non-null object as
     * a sequence, and returns null for null.
     */
    public static CertificateList getInstance(Object obj)
    {
        if (obj instanceof CertificateList)
        {
            return (CertificateList)obj;
        }
        if (obj != null)
        {
            return new CertificateList(ASN1Sequence.getInstance(obj));
        }

        return null;
    }

    public Enumeration getRevokedCertificates()
    {
        // Reading revokedCertificates needs tbsCertList to be non-null; when the list itself is
        // absent, an empty enumeration is returned instead of null.
        ASN1Sequence revoked = tbsCertList.revokedCertificates;
        return revoked == null
            ? new RevocationList.EmptyEnumeration()
            : new RevocationList.WrappingEnumeration(revoked.getObjects());
    }

    @Override
    public int hashCode()
    {
        // The parent's hashCode is computed on the first call and reused afterwards, because every
        // field it can draw on is final.
        if (!hashCodeComputed)
        {
            hashCodeValue = super.hashCode();
            hashCodeComputed = true;
        }
        return hashCodeValue;
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     * <pre>
     *  CertificateList  ::=  SEQUENCE  {
     *      tbsCertList          TBSCertList,
     *      signatureAlgorithm   AlgorithmIdentifier,
     *      signatureValue       BIT STRING  }
     * </pre>
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        // Elements are added in positions 0, 1 and 2, matching the indices the constructor reads,
        // so an encoded list parses back into the same fields.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(tbsCertList);
        v.add(signatureAlgorithm);
        v.add(signatureValue);
        return new DERSequence(v);
    }
}
