/*
 * Immutable HTTP client settings built from a mutable Builder. The constructor copies the builder,
 * resolves the proxy selector and route store, and chooses the TLS setup. It uses none when no
 * connection spec uses TLS, the builder's own socket factory when one is given, and otherwise the
 * platform's trust manager. It then checks that the TLS fields agree with the specs and throws
 * IllegalStateException when they do not. Builder(OkHttpClient) reverses the copy so one client
 * can be derived from another, and newCall creates a call bound to this client.
 */
package app.core;

import okhttp3.CertificatePinner;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.connection.RealCall;

import kotlin.jvm.internal.Intrinsics;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class OkHttpClient implements Cloneable, HttpCall.Factory {
   /**
    * Protocol preference order is HTTP/2 first, then HTTP/1.1.
    */
   public static final List<HttpProtocol> DEFAULT_PROTOCOLS;
   public static final List<TransportSpec> DEFAULT_CONNECTION_SPECS;
   public final RequestDispatcher dispatcher;
   public final ClientComponent connectionPool;
   public final List<RequestInterceptor> interceptors;
   public final List<RequestInterceptor> networkInterceptors;
   public final CallEventListener.Factory eventListenerFactory;
   public final boolean retryOnConnectionFailure;
   public final AuthHandler authenticator;
   public final boolean followRedirects;
   public final boolean followSslRedirects;
   public final AdsResultCallback cookieJar;
   public final ResponseCache cache;
   public final HostResolver dns;
   public final Proxy proxy;
   public final ProxySelector proxySelector;
   public final AuthHandler proxyAuthenticator;
   public final SocketFactory socketFactory;
   public final SSLSocketFactory sslSocketFactory;
   public final List<TransportSpec> connectionSpecs;
   public final List<HttpProtocol> protocols;
   public final HostnameVerifier hostnameVerifier;
   public final CertificatePinner certificatePinner;
   public final CertificateChainCleaner certificateChainCleaner;
   /**
    * Timeouts are in milliseconds; the default Builder sets connect, read and write to 10000 and
    * leaves call timeout and ping interval at 0.
    */
   public final int callTimeoutMillis;
   public final int connectTimeoutMillis;
   public final int readTimeoutMillis;
   public final int writeTimeoutMillis;
   public final int pingIntervalMillis;
   public final long minWebSocketMessageToCompress;
   public final ClientComponent routeDatabase;
   public final X509TrustManager x509TrustManager;

   static {
      List<HttpProtocol> protocols = HttpUtil.immutableListOf(new HttpProtocol[]{HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1});
      DEFAULT_PROTOCOLS = protocols;
      List<TransportSpec> specs = HttpUtil.immutableListOf(new TransportSpec[]{TransportSpec.TLS_SPEC, TransportSpec.CLEARTEXT_SPEC});
      DEFAULT_CONNECTION_SPECS = specs;
   }

   public OkHttpClient() {
      this(new OkHttpClient.Builder());
   }

   public OkHttpClient(OkHttpClient.Builder builder) {
      this.dispatcher = builder.dispatcher;
      this.connectionPool = builder.connectionPool;
      // Interceptor lists go through HttpUtil.toImmutableList, and the null-entry checks further
      // down run on these results.
      this.interceptors = HttpUtil.toImmutableList(builder.interceptors);
      this.networkInterceptors = HttpUtil.toImmutableList(builder.networkInterceptors);
      this.eventListenerFactory = builder.eventListenerFactory;
      this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
      this.authenticator = builder.authenticator;
      this.followRedirects = builder.followRedirects;
      this.followSslRedirects = builder.followSslRedirects;
      this.cookieJar = builder.cookieJar;
      this.cache = builder.cache;
      this.dns = builder.dns;
      this.proxy = builder.proxy;
      ProxySelector selector;
      // An explicit proxy wins: the selector becomes NullProxySelector and the builder's selector
      // is ignored. Otherwise the builder's selector is used, then the system default, then
      // NullProxySelector, so proxySelector is never null. Example: no proxy and no builder
      // selector, where ProxySelector.getDefault() returns null, ends with NullProxySelector.
      if (this.proxy != null) {
         selector = NullProxySelector.INSTANCE;
      } else {
         selector = builder.proxySelector;
         if (selector == null) {
            selector = ProxySelector.getDefault();
         }

         if (selector == null) {
            selector = NullProxySelector.INSTANCE;
         }
      }

      this.proxySelector = selector;
      this.proxyAuthenticator = builder.proxyAuthenticator;
      this.socketFactory = builder.socketFactory;
      this.connectionSpecs = builder.connectionSpecs;
      this.protocols = (List<HttpProtocol>)builder.protocols;
      this.hostnameVerifier = builder.hostnameVerifier;
      this.callTimeoutMillis = builder.callTimeout;
      this.connectTimeoutMillis = builder.connectTimeout;
      this.readTimeoutMillis = builder.readTimeout;
      this.writeTimeoutMillis = builder.writeTimeout;
      this.pingIntervalMillis = builder.pingInterval;
      this.minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress;
      ClientComponent configuredRoutes = builder.routeDatabase;
      ClientComponent routes = configuredRoutes;
      // Without a configured route store, each client constructed here gets its own new instance.
      if (configuredRoutes == null) {
         routes = new ClientComponent(5);
      }

      this.routeDatabase = routes;
      // True when no connection spec uses TLS.
      Iterable<TransportSpec> specs = this.connectionSpecs;
      boolean isCollection = specs instanceof Collection;
      boolean cleartextOnly = false;
      // An empty collection counts as cleartext-only. The loop skips specs without TLS and stops
      // at the first TLS spec; reaching the end means none used TLS. Example: specs that all have
      // isTls false give true, and one TLS spec anywhere gives false.
      if (isCollection && ((Collection)specs).isEmpty()) {
         cleartextOnly = true;
      } else {
         Iterator<TransportSpec> iterator = specs.iterator();

         while(true) {
            if (iterator.hasNext()) {
               if (!iterator.next().isTls) {
                  continue;
               }

               cleartextOnly = false;
               break;
            }

            cleartextOnly = true;
            break;
         }
      }

      if (cleartextOnly) {
         // A cleartext-only client carries no TLS objects and uses the default pinner; the final
         // checks require exactly this.
         this.sslSocketFactory = null;
         this.certificateChainCleaner = null;
         this.x509TrustManager = null;
         this.certificatePinner = CertificatePinner.DEFAULT;
      } else if (builder.sslSocketFactory != null) {
         this.sslSocketFactory = builder.sslSocketFactory;
         CertificateChainCleaner cleaner = builder.certificateChainCleaner;
         Intrinsics.checkNotNull(cleaner);
         this.certificateChainCleaner = cleaner;
         X509TrustManager trustManager = builder.x509TrustManager;
         Intrinsics.checkNotNull(trustManager);
         this.x509TrustManager = trustManager;
         CertificatePinner pinner = builder.certificatePinner;
         // The pinner must verify with this client's chain cleaner. If the builder's pinner holds
         // a different cleaner, a new pinner is made with the same pins and this cleaner;
         // otherwise the builder's pinner is reused.
         this.certificatePinner = !Intrinsics.areEqual(pinner.certificateChainCleaner, cleaner) ? new CertificatePinner(pinner.pins, cleaner) : pinner;
      } else {
         // With no socket factory given, the platform supplies the trust manager, and both the
         // socket factory and the chain cleaner are derived from it, so all three stay consistent.
         X509TrustManager trustManager = Platform.platform.platformTrustManager();
         this.x509TrustManager = trustManager;
         Platform platform = Platform.platform;
         Intrinsics.checkNotNull(trustManager);
         this.sslSocketFactory = platform.newSslSocketFactory(trustManager);
         CertificateChainCleaner cleaner = Platform.platform.buildCertificateChainCleaner(trustManager);
         this.certificateChainCleaner = cleaner;
         CertificatePinner pinner = builder.certificatePinner;
         Intrinsics.checkNotNull(cleaner);
         // Same pinner rebinding as above, using the platform-derived cleaner.
         this.certificatePinner = !Intrinsics.areEqual(pinner.certificateChainCleaner, cleaner) ? new CertificatePinner(pinner.pins, cleaner) : pinner;
      }

      List<RequestInterceptor> interceptorList = this.interceptors;
      // A null entry in either interceptor list stops construction with IllegalStateException, and
      // the message shows the whole list.
      if (interceptorList.contains(null)) {
         StringBuilder message = new StringBuilder("Null interceptor: ");
         message.append(interceptorList);
         throw new IllegalStateException(message.toString().toString());
      }

      List<RequestInterceptor> networkInterceptorList = this.networkInterceptors;
      if (networkInterceptorList.contains(null)) {
         StringBuilder message = new StringBuilder("Null network interceptor: ");
         message.append(networkInterceptorList);
         throw new IllegalStateException(message.toString().toString());
      }

      // Recomputes the same cleartext-only test over the final specs before checking the TLS
      // fields against it.
      Iterable<TransportSpec> configuredSpecs = this.connectionSpecs;
      boolean noTls = false;
      if (configuredSpecs instanceof Collection && ((Collection)configuredSpecs).isEmpty()) {
         noTls = true;
      } else {
         Iterator<TransportSpec> iterator = configuredSpecs.iterator();

         while(true) {
            if (iterator.hasNext()) {
               if (!iterator.next().isTls) {
                  continue;
               }

               noTls = false;
               break;
            }

            noTls = true;
            break;
         }
      }

      X509TrustManager trustManager = this.x509TrustManager;
      CertificateChainCleaner cleaner = this.certificateChainCleaner;
      SSLSocketFactory sslFactory = this.sslSocketFactory;
      // Without TLS specs, all three TLS fields must be null and the pinner must be the default.
      // With TLS specs, none of the three may be null. Each failed check throws
      // IllegalStateException.
      if (noTls) {
         if (sslFactory != null) {
            throw new IllegalStateException("Check failed.".toString());
         }

         if (cleaner != null) {
            throw new IllegalStateException("Check failed.".toString());
         }

         if (trustManager != null) {
            throw new IllegalStateException("Check failed.".toString());
         }

         if (!Intrinsics.areEqual(this.certificatePinner, CertificatePinner.DEFAULT)) {
            throw new IllegalStateException("Check failed.".toString());
         }
      } else {
         if (sslFactory == null) {
            throw new IllegalStateException("sslSocketFactory == null".toString());
         }

         if (cleaner == null) {
            throw new IllegalStateException("certificateChainCleaner == null".toString());
         }

         if (trustManager == null) {
            throw new IllegalStateException("x509TrustManager == null".toString());
         }
      }
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   /**
    * Creates a call for the request bound to this client; the false argument marks it as not a web
    * socket call.
    */
   public final RealCall newCall(RetryContext request) {
      Intrinsics.checkNotNullParameter(request, "request");
      return new RealCall(this, request, false);
   }

   /**
    * Mutable collector of client settings. new OkHttpClient(builder) reads each field once, so
    * reassigning a builder field afterwards does not affect a client already built.
    */
   public static final class Builder {
      public RequestDispatcher dispatcher;
      public ClientComponent connectionPool;
      public final ArrayList<RequestInterceptor> interceptors;
      public final ArrayList<RequestInterceptor> networkInterceptors;
      public CallEventListener.Factory eventListenerFactory;
      public boolean retryOnConnectionFailure;
      public AuthHandler authenticator;
      public boolean followRedirects;
      public boolean followSslRedirects;
      public AdsResultCallback cookieJar;
      public ResponseCache cache;
      public HostResolver dns;
      public Proxy proxy;
      public ProxySelector proxySelector;
      public AuthHandler proxyAuthenticator;
      public SocketFactory socketFactory;
      public SSLSocketFactory sslSocketFactory;
      public X509TrustManager x509TrustManager;
      public CertificateChainCleaner certificateChainCleaner;
      public List<TransportSpec> connectionSpecs;
      public List<? extends HttpProtocol> protocols;
      public HostnameVerifier hostnameVerifier;
      public CertificatePinner certificatePinner;
      public int callTimeout;
      public int connectTimeout;
      public int readTimeout;
      public int writeTimeout;
      public int pingInterval;
      public long minWebSocketMessageToCompress;
      public ClientComponent routeDatabase;

      /**
       * Defaults: retries and both kinds of redirect are on, there is no authentication and no
       * cookie storage, the system DNS and socket factory are used, the default specs and
       * protocols apply, the timeouts are 10000 ms, and the web socket compression threshold is
       * 1024.
       */
      public Builder() {
         this.dispatcher = new RequestDispatcher();
         this.connectionPool = new ClientComponent(4);
         this.interceptors = new ArrayList<>();
         this.networkInterceptors = new ArrayList<>();
         CallEventListener listener = CallEventListener.NONE;
         byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
         Intrinsics.checkNotNullParameter(listener, "<this>");
         this.eventListenerFactory = new IndexedFunction(listener, 21);
         this.retryOnConnectionFailure = true;
         this.authenticator = AuthHandler.NONE;
         this.followRedirects = true;
         this.followSslRedirects = true;
         this.cookieJar = AdsResultCallback.NO_COOKIES;
         this.dns = HostResolver.SYSTEM;
         this.proxyAuthenticator = AuthHandler.NONE;
         SocketFactory defaultFactory = SocketFactory.getDefault();
         Intrinsics.checkNotNullExpressionValue(defaultFactory, "getDefault()");
         this.socketFactory = defaultFactory;
         this.connectionSpecs = OkHttpClient.DEFAULT_CONNECTION_SPECS;
         this.protocols = OkHttpClient.DEFAULT_PROTOCOLS;
         this.hostnameVerifier = OkHostnameVerifier.INSTANCE;
         this.certificatePinner = CertificatePinner.DEFAULT;
         this.connectTimeout = 10000;
         this.readTimeout = 10000;
         this.writeTimeout = 10000;
         this.minWebSocketMessageToCompress = 1024L;
      }

      public Builder(OkHttpClient okHttpClient) {
         // Starts from the defaults and then overwrites each field from the client; interceptors
         // are appended to the fresh lists made by this().
         this();
         Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
         this.dispatcher = okHttpClient.dispatcher;
         this.connectionPool = okHttpClient.connectionPool;
         CollectionsKt.addAllIterable((Collection)this.interceptors, (Iterable)okHttpClient.interceptors);
         CollectionsKt.addAllIterable((Collection)this.networkInterceptors, (Iterable)okHttpClient.networkInterceptors);
         this.eventListenerFactory = okHttpClient.eventListenerFactory;
         this.retryOnConnectionFailure = okHttpClient.retryOnConnectionFailure;
         this.authenticator = okHttpClient.authenticator;
         this.followRedirects = okHttpClient.followRedirects;
         this.followSslRedirects = okHttpClient.followSslRedirects;
         this.cookieJar = okHttpClient.cookieJar;
         this.cache = okHttpClient.cache;
         this.dns = okHttpClient.dns;
         this.proxy = okHttpClient.proxy;
         // The client's resolved selector is copied, so a client that was built with a proxy hands
         // NullProxySelector back to the builder.
         this.proxySelector = okHttpClient.proxySelector;
         this.proxyAuthenticator = okHttpClient.proxyAuthenticator;
         this.socketFactory = okHttpClient.socketFactory;
         // Copying the socket factory together with its trust manager and cleaner means a client
         // rebuilt from this builder takes the builder-supplied TLS branch whenever the original
         // had a socket factory, even one from the platform.
         this.sslSocketFactory = okHttpClient.sslSocketFactory;
         this.x509TrustManager = okHttpClient.x509TrustManager;
         this.connectionSpecs = okHttpClient.connectionSpecs;
         this.protocols = okHttpClient.protocols;
         this.hostnameVerifier = okHttpClient.hostnameVerifier;
         this.certificatePinner = okHttpClient.certificatePinner;
         this.certificateChainCleaner = okHttpClient.certificateChainCleaner;
         this.callTimeout = okHttpClient.callTimeoutMillis;
         this.connectTimeout = okHttpClient.connectTimeoutMillis;
         this.readTimeout = okHttpClient.readTimeoutMillis;
         this.writeTimeout = okHttpClient.writeTimeoutMillis;
         this.pingInterval = okHttpClient.pingIntervalMillis;
         this.minWebSocketMessageToCompress = okHttpClient.minWebSocketMessageToCompress;
         this.routeDatabase = okHttpClient.routeDatabase;
      }
   }
}
