/*
 * Each method covers one step of an HTTP exchange: writing request headers, streaming a request
 * body through a Sink, flushing and finishing the request, reading response headers, and opening
 * the body as a Source. cancel and connection reach the underlying link.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.internal.connection.RealConnection;
import okio.Sink;
import okio.Source;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {

  Sink createRequestBody(Request request, long contentLength) throws IOException;

  void writeRequestHeaders(Request request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  long reportedContentLength(HttpResponse response) throws IOException;

  Source openResponseBodySource(HttpResponse response) throws IOException;

  RealConnection connection();

  void cancel();
}
