/*
 * Declares the read-only view of an attribute certificate used by the code: issuer, holder, serial
 * number, expiry, raw encoding and extension lookup, on top of the standard X509Extension queries.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Extension;
import java.util.Date;

import org.spongycastle.x509.AttributeCertificateHolder;
import org.spongycastle.x509.AttributeCertificateIssuer;
import org.spongycastle.x509.X509Attribute;

public interface CertificateInfo extends X509Extension {
   X509Attribute[] findExtensions(String extensionId);

   AttributeCertificateIssuer getIssuerName();

   AttributeCertificateHolder getSubjectName();

   /**
    * Throws one of the two standard exceptions when the given date falls after or before the
    * validity period.
    */
   void checkValidity(Date date) throws CertificateExpiredException, CertificateNotYetValidException;

   byte[] getEncoded() throws IOException;

   Date getNotAfter();

   BigInteger getSerialNumber();
}
