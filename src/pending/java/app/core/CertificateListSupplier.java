package app.core;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

public final class CertificateListSupplier extends Lambda implements Function0 {

    public final Owner owner;

    public CertificateListSupplier(Owner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object getCertificates() {
        Lazy source = this.owner.source;
        // Throws if the owner's source is null.
        Intrinsics.checkNotNull(source);
        Iterable iterable = (Iterable) source.getValue();
        ArrayList<X509Certificate> col = new ArrayList<X509Certificate>(CollectionUtilsKt.sizeOf(iterable));
        // Every element must be an X509Certificate, or the cast throws ClassCastException. The
        // list is presized to the source's count.
        for (Object e : iterable) {
            Certificate certificate = (Certificate) e;
            X509Certificate cert = (X509Certificate) certificate;
            col.add(cert);
        }
        return col;
    }
}
