/*
 * Wraps a CRL selector with extra checks for X509 CRLs: a delta CRL indicator extension can cause
 * rejection outright or when its number exceeds a ceiling, and the authority key identifier
 * extension can be required to equal given bytes or to be absent. Callers fill a Builder, which
 * clones the base X509CRLSelector, then construct the matcher from it. MatchingCrlSelector adapts
 * a matcher back into a JDK X509CRLSelector, copying the base selector's criteria and sending
 * match calls to the matcher. CRLs that are not X509 go straight to the base selector.
 */
package app.core;

import org.spongycastle.asn1.ASN1OctetString;

import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.util.Arrays;
import org.spongycastle.util.Selector;

import java.math.BigInteger;
import java.security.cert.CRL;
import java.security.cert.CRLSelector;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLSelector;

public final class CrlSelectorMatcher<T extends CRL> implements Selector<T> {
    public final boolean checkDelta;
    /**
     * Inclusive upper bound on the delta CRL indicator value; with a bound of 5, an indicator of 6
     * is rejected and 5 passes, and null means no bound.
     */
    public final BigInteger maxCrlNumber;
    /**
     * Compared byte for byte with the raw getExtensionValue result, which is the DER-encoded OCTET
     * STRING wrapping the extension, so it must be given in that encoded form.
     */
    public final byte[] keyIdentifier;
    public final boolean requireKeyIdentifier;
    public final CRLSelector selector;

    public CrlSelectorMatcher(Builder builder) {
        this.selector = builder.selector;
        // When set, any X509 CRL carrying a delta CRL indicator extension is rejected, whatever
        // its value.
        this.checkDelta = builder.rejectDelta;
        this.maxCrlNumber = builder.maxCrlNumber;
        this.keyIdentifier = builder.keyIdentifier;
        this.requireKeyIdentifier = builder.requireKeyIdentifier;
    }

    public static final class MatchingCrlSelector extends X509CRLSelector {
        public final CrlSelectorMatcher outer;

        public MatchingCrlSelector(CrlSelectorMatcher outer) {
            this.outer = outer;

            CRLSelector baseSelector = outer.selector;
            // Only an X509 selector has these criteria to copy; for other selectors the superclass
            // defaults stay in place.
            if (baseSelector instanceof X509CRLSelector) {
                X509CRLSelector baseX509Selector = (X509CRLSelector) baseSelector;
                setCertificateChecking(baseX509Selector.getCertificateChecking());
                setDateAndTime(baseX509Selector.getDateAndTime());
                setIssuers(baseX509Selector.getIssuers());
                setMinCRLNumber(baseX509Selector.getMinCRL());
                setMaxCRLNumber(baseX509Selector.getMaxCRL());
            }
        }

        @Override
        public final boolean match(CRL crl) {
            // Without an outer matcher, any non-null CRL is accepted.
            return outer == null ? (crl != null) : outer.match(crl);
        }
    }

    public static final class Builder {
        public final CRLSelector selector;
        public boolean rejectDelta = false;
        public BigInteger maxCrlNumber = null;
        public byte[] keyIdentifier = null;
        public boolean requireKeyIdentifier = false;

        public Builder(X509CRLSelector selector) {
            // Cloning keeps later changes to the caller's selector from altering the criteria this
            // builder holds.
            this.selector = (CRLSelector) selector.clone();
        }
    }

    @Override
    public final boolean match(CRL crl) {
        if (!(crl instanceof X509CRL)) { return selector.match(crl); }
        X509CRL x509CRL = (X509CRL)crl;

        ASN1Integer crlNumber = null;
        // Any failure while decoding the indicator rejects the CRL, rather than letting it skip
        // the delta checks.
        try {
            byte[] encoded = x509CRL.getExtensionValue(Extension.deltaCRLIndicator.getId());
            if (encoded != null)
                crlNumber = ASN1Integer.getInstance(ASN1OctetString.getInstance(encoded).getOctets());
        } catch (Exception e) {
            return false;
        }

        if (checkDelta && crlNumber != null) {
            return false;
        }

        if (crlNumber != null && maxCrlNumber != null) {
            // Only a strictly greater value rejects; equal and smaller values go on to the next
            // check.
            if (crlNumber.getValue().compareTo(maxCrlNumber) == 1) {
                return false;
            }
        }

        if (requireKeyIdentifier) {
            byte[] extensionValue =
                    x509CRL.getExtensionValue(Extension.authorityKeyIdentifier.getId());
            // With no identifier given, a CRL passes this check only if it lacks the extension
            // entirely.
            if (keyIdentifier == null) {
                if (extensionValue != null) {
                    return false;
                }
            } else {
                if (!Arrays.areEqual(extensionValue, keyIdentifier)) {
                    return false;
                }
            }
        }

        // The base selector decides only after every extra check has passed.
        return selector.match(crl);
    }

    @Override
    public final Object clone() {
        return this;
    }
}
