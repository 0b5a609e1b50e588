/*
 * Lazily produces the peer certificate chain for one hostname as X509Certificate objects. When
 * invoked, it cleans the captured certificates with the pinner's chainCleaner if one is set, and
 * otherwise uses them as given. It then casts each entry into a new list, and any exception is
 * rethrown unchecked.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertificateListSupplier2 extends Lambda implements Function0 {
    public final List<Certificate> certificates;
    public final String hostname;
    public final CertificatePinner provider;

    @SuppressWarnings("unchecked")
    public CertificateListSupplier2(CertificatePinner provider, List<? extends Certificate> list, String hostname) {
        super(0);
        this.provider = provider;
        this.certificates = (List<Certificate>) list;
        this.hostname = hostname;
    }

    @Override // app.core.Function0
    public final Object invoke() {
        try {
            CertificateChainCleaner certificateChainCleaner = this.provider.chainCleaner;
            List<Certificate> peerCertificates = this.certificates;
            List cleaned;
            // With no cleaner, cleaned stays null and the uncleaned peer list is used below.
            if (certificateChainCleaner == null) {
                cleaned = null;
            } else {
                cleaned = certificateChainCleaner.clean(peerCertificates, this.hostname);
            }
            Iterable<Certificate> iterable = cleaned != null ? cleaned : peerCertificates;
            // The list is presized to the iterable's size when it is a Collection, else to 10. Any
            // entry that is not an X509Certificate throws ClassCastException.
            ArrayList<X509Certificate> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Certificate certificate : iterable) {
                destination.add((X509Certificate) certificate);
            }
            return destination;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves invoke unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
