package app.core;

import org.spongycastle.asn1.ASN1OctetString;

public final class CertificateHolder extends EncodableStructure {

   public CurveDefinition algorithm;

   public CurvePoint cachedHolder;

   public final OctetStringEncoder encodedForm;

    public CertificateHolder(CurveDefinition curve, ASN1OctetString octetString) {
        this(curve, octetString.getOctets());
    }

    public CertificateHolder(CurveDefinition curve, byte[] encoding) {
        this.algorithm = curve;
        this.encodedForm = new OctetStringEncoder(ByteUtils.copyOf(encoding));
    }

    /**
     * algorithm stays null here. That is fine because cachedHolder is already set, so getHolder
     * never decodes.
     */
    public CertificateHolder(CurvePoint point, boolean compressed) {
        this.cachedHolder = point.normalize();
        this.encodedForm = new OctetStringEncoder(point.getEncoded(compressed));
    }

    // Always fails: a holder needs either a curve or a point.
    public CertificateHolder() {
        throw null;
    }

    @Override
    public PrimitiveStructure toASN1Primitive() {
        return this.encodedForm;
    }

    /**
     * Decodes from encodedForm on first use and caches the normalized point. Synchronized so
     * concurrent callers share one cached result.
     */
    public synchronized CurvePoint getHolder() {
        if(this.cachedHolder == null) {
            this.cachedHolder = this.algorithm.decodePoint(((ASN1OctetString)this.encodedForm).getOctets()).normalize();
        }

        return this.cachedHolder;
    }
}
