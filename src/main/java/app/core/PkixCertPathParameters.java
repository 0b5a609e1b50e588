/*
 * Holds a fixed set of PKIX certificate path validation settings. These are the base
 * PKIXParameters, a validation date, and extra certificate and CRL stores, both listed and keyed
 * by issuer name. They also include target constraints, revocation and delayed-check flags, a path
 * length limit and trust anchors. The nested Builder gathers these, seeded either from a standard
 * PKIXParameters or copied from an existing instance. The constructor turns the builder's
 * collections into read-only ones.
 */
package app.core;

import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.jcajce.PKIXCRLStore;
import org.spongycastle.jcajce.PKIXCertStore;
import org.spongycastle.jcajce.PKIXCertStoreSelector;

import java.security.cert.CertPathParameters;
import java.security.cert.CertSelector;
import java.security.cert.CertStore;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PkixCertPathParameters implements CertPathParameters {

    public final PKIXParameters pkixParameters;
    public final Date date;
    public final List<PKIXCertStore> certificates;
    public final Map<GeneralName, PKIXCertStore> certificatesByIssuer;
    public final List<PKIXCRLStore> certStores;
    public final Map<GeneralName, PKIXCRLStore> certStoresByIssuer;
    public final PKIXCertStoreSelector targetConstraints;
    public final boolean revocationEnabled;
    public final boolean delayChecks;
    public final int maxPathLength;
    public final Set<TrustAnchor> trustAnchors;


    public PkixCertPathParameters(Builder builder) {
        pkixParameters = builder.pkixParameters;
        date = builder.date;
        // The lists and the trust anchor set are wrapped as read-only views of the builder's
        // collections, while both maps are first copied into new HashMaps.
        certificates = Collections.unmodifiableList(builder.certificates);
        certificatesByIssuer = Collections.unmodifiableMap(new HashMap<>(builder.certificatesByIssuer));
        certStores = Collections.unmodifiableList(builder.certStores);
        certStoresByIssuer = Collections.unmodifiableMap(new HashMap<>(builder.certStoresByIssuer));
        targetConstraints = builder.targetConstraints;
        revocationEnabled = builder.revocationEnabled;
        delayChecks = builder.delayChecks;
        maxPathLength = builder.maxPathLength;
        trustAnchors = Collections.unmodifiableSet(builder.trustAnchors);
    }

    /**
     * Comes from the wrapped PKIXParameters, not from the certificates or certStores lists held
     * here.
     */
    public List<CertStore> getCertStores() {
        return pkixParameters.getCertStores();
    }

    public Date getDate() {
        // Returns a new Date on each call, so callers changing it leave the stored date untouched.
        return new Date(date.getTime());
    }

    @Override
    public Object clone() {
        return this;
    }

    /**
     * Mutable collector of the settings above; its public collections may be filled directly
     * before an instance is constructed from it.
     */
    public static final class Builder {

        public final PKIXParameters pkixParameters;
        public final Date date;
        public Set<TrustAnchor> trustAnchors;
        public PKIXCertStoreSelector targetConstraints;
        public ArrayList certificates = new ArrayList();
        public HashMap certificatesByIssuer = new HashMap();
        public ArrayList certStores = new ArrayList();
        public HashMap certStoresByIssuer = new HashMap();
        public boolean revocationEnabled;
        /**
         * Neither this flag nor the path limit is read from PKIXParameters, so the first
         * constructor leaves them at false and 0.
         */
        public boolean delayChecks = false;
        public int maxPathLength = 0;

        public Builder(PKIXParameters pkixParameters) {
            // Works on a clone, so later setter calls on the caller's PKIXParameters do not reach
            // the builder.
            this.pkixParameters = (PKIXParameters) pkixParameters.clone();

            // Target constraints are read from the caller's object and cloned before being
            // wrapped; when there are none, targetConstraints stays null.
            CertSelector target = pkixParameters.getTargetCertConstraints();
            if (target != null) {
                targetConstraints = new PKIXCertStoreSelector.Builder((CertSelector) target
                        .clone()).build();
            }
            Date date = pkixParameters.getDate();

            // A missing date becomes the current time at the moment the builder is created.
            this.date = (date == null ? new Date() : date);

            this.revocationEnabled = pkixParameters.isRevocationEnabled();
            this.trustAnchors = pkixParameters.getTrustAnchors();

        }

        /**
         * Starts from an existing instance. Its lists and maps are copied into new mutable ones so
         * they can be edited. The base parameters, date, target constraints and trust anchors are
         * shared references.
         */
        public Builder(PkixCertPathParameters pkixCertPathParameters) {
            pkixParameters = pkixCertPathParameters.pkixParameters;
            date = pkixCertPathParameters.date;
            targetConstraints = pkixCertPathParameters.targetConstraints;
            certificates = new ArrayList(pkixCertPathParameters.certificates);
            certificatesByIssuer = new HashMap(pkixCertPathParameters.certificatesByIssuer);
            certStores = new ArrayList(pkixCertPathParameters.certStores);
            certStoresByIssuer = new HashMap(pkixCertPathParameters.certStoresByIssuer);
            delayChecks = pkixCertPathParameters.delayChecks;
            maxPathLength = pkixCertPathParameters.maxPathLength;
            revocationEnabled = pkixCertPathParameters.revocationEnabled;
            trustAnchors = pkixCertPathParameters.trustAnchors;
        }

    }


}
