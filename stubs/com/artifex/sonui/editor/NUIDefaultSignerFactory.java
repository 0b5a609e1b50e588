// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.NUIDefaultSignerFactory): signs PDFs digitally with a
// PKCS#12 key (PDFBox signature dictionary, CMS through bouncycastle).
package com.artifex.sonui.editor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;

public class NUIDefaultSignerFactory {
    private static NUIDefaultSignerFactory sInstance;

    public static synchronized NUIDefaultSignerFactory getInstance() {
        if (sInstance == null) sInstance = new NUIDefaultSignerFactory();
        return sInstance;
    }

    /**
     * Signs the PDF at inPath with the first key of the PKCS#12 store and writes the signed copy to outPath.
     * A wrong store password throws.
     */
    public void signPdf(String inPath, String outPath, InputStream pkcs12, char[] password, String name, String reason) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        ks.load(pkcs12, password);
        String alias = null;
        for (Enumeration<String> e = ks.aliases(); e.hasMoreElements(); ) {
            String a = e.nextElement();
            if (ks.isKeyEntry(a)) { alias = a; break; }
        }
        if (alias == null) throw new IllegalArgumentException("No key in the store");
        PrivateKey key = (PrivateKey) ks.getKey(alias, password);
        Certificate[] chain = ks.getCertificateChain(alias);
        signPdf(inPath, outPath, key, chain, name, reason);
    }

    public void signPdf(String inPath, String outPath, PrivateKey key, Certificate[] chain, String name, String reason) throws Exception {
        try (PDDocument doc = Loader.loadPDF(new File(inPath)); OutputStream out = new FileOutputStream(outPath)) {
            PDSignature sig = new PDSignature();
            sig.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            sig.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
            sig.setName(name);
            sig.setReason(reason);
            sig.setSignDate(Calendar.getInstance());
            doc.addSignature(sig, content -> {
                try {
                    byte[] data = content.readAllBytes();
                    CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
                    X509Certificate cert = (X509Certificate) chain[0];
                    String alg = key.getAlgorithm().equals("EC") ? "SHA256withECDSA" : "SHA256withRSA";
                    gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                            new JcaDigestCalculatorProviderBuilder().build()).build(new JcaContentSignerBuilder(alg).build(key), cert));
                    gen.addCertificates(new JcaCertStore(Arrays.asList(chain)));
                    CMSSignedData signed = gen.generate(new CMSProcessableByteArray(data), false);
                    return signed.getEncoded();
                } catch (Exception e) {
                    throw new java.io.IOException(e);
                }
            });
            doc.saveIncremental(out);
        }
    }
}
