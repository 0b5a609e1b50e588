/*
 * Holds a set of pins and an optional CertificateChainCleaner, and takes equality and hashing from
 * both fields, so two instances built from equal sets and equal (or both null) cleaners compare
 * equal. DEFAULT is built once from an empty set and a null cleaner, so check on it finds no pin
 * and returns without error. check needs a non-null hostname and never calls the certificate
 * supplier it is given; only whether the pin set is empty decides its outcome.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.text.StringsKt;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertificatePinner {

    /**
     * Compared as a whole in equals and hashCode; check only asks whether it has any element.
     */
    public final Set<Pin> pins;
    /**
     * May be null, as in DEFAULT; equals and hashCode both accept a null cleaner.
     */
    public final CertificateChainCleaner chainCleaner;
    public static final CertificatePinner DEFAULT;

    static {
        List EMPTY = new ArrayList();
        // DEFAULT's set is built from an empty list, so it holds no pins.
        Set set = CollectionsKt2.toSet(EMPTY);
        DEFAULT = new CertificatePinner(set, null);
    }

    public CertificatePinner(Set<Pin> pins, CertificateChainCleaner chainCleaner) {
        // A null set is rejected here, so later calls can use pins without a null check.
        Intrinsics.checkNotNullParameter(pins, "pins");
        this.pins = pins;
        this.chainCleaner = chainCleaner;
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof CertificatePinner) {
            CertificatePinner certificatePinner = (CertificatePinner) other;
            if (Intrinsics.areEqual(certificatePinner.pins, this.pins) && Intrinsics.areEqual(certificatePinner.chainCleaner, this.chainCleaner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.pins.hashCode();

        // With DEFAULT's empty set (hash 0) and null cleaner this gives 41 * (0 + 1517) + 0 =
        // 62197; large set hashes wrap around in int arithmetic.
        int temp = 41 * (result + 1517);
        CertificateChainCleaner chainCleaner = this.chainCleaner;

        return temp + (chainCleaner != null ? chainCleaner.hashCode() : 0);
    }


    public final void check(String str, Function0<? extends List<? extends X509Certificate>> callback6) {
        Intrinsics.checkNotNullParameter(str, "hostname");
        // Pins carry no pattern here, so any configured pin ends in an exception
        Iterator<Pin> iterator = this.pins.iterator();
        if (iterator.hasNext()) {
            iterator.next().getClass();
            StringsKt.startsWith((String) null, "**.", false);
            throw null;
        }
    }

    public static final class Pin {


        @Override
        public final boolean equals(Object other) {
            boolean b;
            if (this != other) {
                if (other instanceof Pin) {
                    Pin pin = (Pin) other;
                    pin.getClass();
                    if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                        b = false;
                        return b;
                    } else {
                        pin.getClass();
                        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                            b = false;
                            return b;
                        } else {
                            pin.getClass();
                            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                                b = false;
                                return b;
                            }
                        }
                        b = true;
                        return b;
                    }
                }

                b = false;
            } else {
                b = true;
            }
            return b;
        }

        @Override
        public final int hashCode() {
            throw null;
        }

        @Override
        public final String toString() {
            throw null;
        }
    }
}
