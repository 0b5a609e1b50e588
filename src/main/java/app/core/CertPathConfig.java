/*
 * Carries PKIX certificate path settings, namely base parameters, a set of extra X.509
 * certificates and a maximum path length, which Builder assembles and final fields then expose.
 */
package app.core;

import java.security.cert.CertPathParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CertPathConfig implements CertPathParameters {

  public final PkixCertPathParameters config;
  public final Set<X509Certificate> certificates;
  public final int maxPathLength;

  public CertPathConfig(Builder b)
  {
    this.config = b.config;
    // unmodifiableSet is a view over the builder's own set, so certificates added to that builder
    // later still appear here.
    this.certificates = Collections.unmodifiableSet(b.certificates);
    this.maxPathLength = b.maxPathLength;
  }

  @Override
  public final Object clone() {
    return this;
  }

  public static final class Builder
  {
    public final PkixCertPathParameters config;
    public final HashSet certificates = new HashSet();
    /**
     * Stays 5 when the builder is made from existing PkixCertPathParameters; the
     * PKIXBuilderParameters constructor overwrites it with that object's own limit.
     */
    public int maxPathLength = 5;

    public Builder(PKIXBuilderParameters param)
    {
      PkixCertPathParameters.Builder bu =
          new PkixCertPathParameters.Builder(param);
      config = new PkixCertPathParameters(bu);
      maxPathLength = param.getMaxPathLength();
    }

    public Builder(PkixCertPathParameters config) {
      this.config = config;
    }
  }
}
