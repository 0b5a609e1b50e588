/*
 * Kotlin zero-argument function that, when invoked, reads the peer certificates from the wrapped
 * OkHttp Handshake and returns them as a new list of X509Certificate.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Handshake;

public final class CertificateListSupplier extends Lambda implements Function0 {

    public final Handshake owner;

    public CertificateListSupplier(Handshake owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List<Certificate> source = this.owner.peerCertificates();
        // Throws NullPointerException if the handshake returns a null list.
        Intrinsics.checkNotNull(source);
        Iterable iterable = source;
        // The list is presized to the source size, and every element is cast, so a certificate
        // that is not X.509 raises ClassCastException.
        ArrayList<X509Certificate> col = new ArrayList<X509Certificate>(CollectionUtilsKt.sizeOf(iterable));
        for (Object e : iterable) {
            Certificate certificate = (Certificate) e;
            X509Certificate cert = (X509Certificate) certificate;
            col.add(cert);
        }
        return col;
    }
}
