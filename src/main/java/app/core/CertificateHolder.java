/*
 * Holds an elliptic-curve point as an ASN.1 octet string. It can be built from a curve plus
 * encoded bytes, in which case the point is decoded only on first request, or from a point, which
 * is encoded at once. getHolder returns the point, decoding it if needed.
 */
package app.core;

import org.spongycastle.asn1.ASN1OctetString;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.DEROctetString;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECPoint;
import org.spongycastle.util.Arrays;

public final class CertificateHolder extends ASN1Object {

   public ECCurve algorithm;

   public ECPoint cachedHolder;

   public final ASN1OctetString encodedForm;

    public CertificateHolder(ECCurve curve, ASN1OctetString octetString) {
        this(curve, octetString.getOctets());
    }

    public CertificateHolder(ECCurve curve, byte[] encoding) {
        this.algorithm = curve;
        // The bytes are cloned, so later changes to the caller's array cannot alter the stored
        // encoding.
        this.encodedForm = new DEROctetString(Arrays.clone(encoding));
    }

    public CertificateHolder(ECPoint point, boolean compressed) {
        // A point built this way is already cached and algorithm stays null, so getHolder never
        // needs a curve for it.
        this.cachedHolder = point.normalize();
        this.encodedForm = new DEROctetString(point.getEncoded(compressed));
    }

    // Always fails: a holder needs either a curve or a point.
    public CertificateHolder() {
        throw null;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return this.encodedForm;
    }

    /**
     * Synchronized so that two threads cannot both decode and assign the point on first call;
     * later calls return the cached value.
     */
    public synchronized ECPoint getHolder() {
        if(this.cachedHolder == null) {
            this.cachedHolder = this.algorithm.decodePoint(((ASN1OctetString)this.encodedForm).getOctets()).normalize();
        }

        return this.cachedHolder;
    }
}
