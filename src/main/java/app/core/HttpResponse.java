/*
 * Holds an immutable HTTP response (request, protocol, status, headers, body, and the linked
 * network, cache and prior responses) around OkHttp types. Builder collects the parts, and build
 * checks that the required ones are present. Cache-control directives are parsed from the headers
 * on first use and then kept. close passes through to the body, so only a response that has a body
 * may be closed.
 */
package app.core;

import okhttp3.CacheControl;
import okhttp3.internal.connection.Exchange;
import okhttp3.Handshake;
import okhttp3.Headers;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final Request request;
    public final Protocol protocol;
    /**
     * Starts null and is filled by getCacheControl on first call; it is the only mutable field.
     */
    public CacheControl cacheControl;


    public final Exchange exchange;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final HttpResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;

    public HttpResponse(Request retryContext, Protocol protocol, String message, int code,
                        Handshake handshake, Headers headers, ResponseBody body, HttpResponse networkResponse,
                        HttpResponse cacheResponse, HttpResponse priorResponse, long sentRequestAtMillis,
                        long receivedResponseAtMillis, Exchange exchange) {
        this.request = retryContext;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.sentRequestAtMillis = sentRequestAtMillis;
        this.receivedResponseAtMillis = receivedResponseAtMillis;
        this.exchange = exchange;

    }


    /**
     * Parses headers once and stores the result; later calls return the stored object without
     * parsing again.
     */
    public final CacheControl getCacheControl() {
        CacheControl cacheControl = this.cacheControl;
        if (cacheControl == null) {
            cacheControl = CacheControl.parse(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    @Override
    public final String toString() {
        return "Response{protocol=" + this.protocol + ", code=" + this.code + ", message=" + this.message + ", url=" + this.request.url() + "}";
    }

    /**
     * Returns null when no header with that name exists.
     */
    public static String headerValue(HttpResponse response, String name) {
        String value = response.headers.get(name);
        if (value == null) value = null;
        return value;
    }

    public final ResponseBody body() {
        return this.body;
    }

    /**
     * A response built without a body throws here instead of doing nothing.
     */
    @Override
    public final void close() {
        ResponseBody responseBody = this.body;
        if (responseBody == null) {
            throw new IllegalStateException("response is not eligible for a body and must not be closed".toString());
        }
        responseBody.close();
    }

    public final int code() {
        return this.code;
    }

    /**
     * True only for codes 200 to 299: 204 gives true, 304 gives false.
     */
    public final boolean isSuccessful() {
        if (200 <= this.code && code < 300) {
            return true;
        }
        return false;
    }

    public final String header(String name) {
        return headerValue(this, name);
    }

    public final Headers headers() {
        return this.headers;
    }

    /**
     * Mutable collector for HttpResponse parts; set request, protocol, code and message before
     * calling build.
     */
    public static final class Builder {
        public Request request;
        public Protocol protocol;
        public int code;
        public String message;
        public Handshake handshake;
        public Headers.Builder headersBuilder;
        public ResponseBody body;
        public HttpResponse networkResponse;
        public HttpResponse cacheResponse;
        public HttpResponse priorResponse;
        public long sentRequestAtMillis;
        public long receivedResponseAtMillis;
        public Exchange exchange;

        public Builder() {
            super();
            // -1 marks the code as unset, so build fails unless a real code is assigned.
            this.code = -1;
            this.headersBuilder = new Headers.Builder();
        }

        /**
         * Copies every part of an existing response; the body and linked responses are shared, and
         * the headers are copied into a new builder.
         */
        public Builder(HttpResponse response) {
            Intrinsics.checkNotNullParameter(response, "response");
            this.request = response.request;
            this.protocol = response.protocol;
            this.code = response.code;
            this.message = response.message;
            this.handshake = response.handshake;
            this.headersBuilder = response.headers.newBuilder();
            this.body = response.body;
            this.networkResponse = response.networkResponse;
            this.cacheResponse = response.cacheResponse;
            this.priorResponse = response.priorResponse;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
            this.exchange = response.exchange;
        }

        /**
         * Rejects a linked response that still carries a body or its own linked responses. name
         * starts the message, so name "cacheResponse" with a body gives "cacheResponse.body !=
         * null".
         */
        public static void checkSupportResponse(String name, HttpResponse response) {
            if (response != null) {
                if (response.body != null) {
                    String failure = name + ".body != null";
                    throw new IllegalArgumentException(failure.toString());
                }
                if (response.networkResponse != null) {
                    String failure = name + ".networkResponse != null";
                    throw new IllegalArgumentException(failure.toString());
                }
                if (response.cacheResponse != null) {
                    String failure = name + ".cacheResponse != null";
                    throw new IllegalArgumentException(failure.toString());
                }
                if (response.priorResponse != null) {
                    String failure = name + ".priorResponse != null";
                    throw new IllegalArgumentException(failure.toString());
                }
            }
        }

        /**
         * Checks run in a fixed order: a negative code fails first, then a missing request,
         * protocol or message. Handshake, body, linked responses and exchange may be null.
         */
        public final HttpResponse build() {

            int n = this.code;
            if (!(n >= 0)) {
                String failure = "code < 0: " + n;
                throw new IllegalStateException(failure.toString());
            }

            Request retryContext = this.request;
            if (retryContext != null) {
                Protocol protocol = this.protocol;
                if (protocol != null) {
                    String str = this.message;
                    if (str != null) {
                        Handshake handshake = this.handshake;
                        Headers headers = this.headersBuilder.build();
                        return new HttpResponse(retryContext, protocol, str, n,
                                handshake, headers, this.body, this.networkResponse,
                                this.cacheResponse, this.priorResponse, this.sentRequestAtMillis,
                                this.receivedResponseAtMillis, this.exchange);
                    } else {
                        throw new IllegalStateException("message == null".toString());
                    }
                } else {
                    throw new IllegalStateException("protocol == null".toString());
                }
            } else {
                throw new IllegalStateException("request == null".toString());
            }
        }

        /**
         * Appends, so calling this twice with the same name keeps both values.
         */
        public final void header(String name, String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            this.headersBuilder.add(name, value);
        }

        /**
         * Replaces all headers collected so far with a copy of the given set.
         */
        public final void headers(Headers headers) {
            Intrinsics.checkNotNullParameter(headers, "headers");
            this.headersBuilder = headers.newBuilder();
        }

    }
}
