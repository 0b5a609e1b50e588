package app.core;

import java.io.IOException;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface HttpCodec {

  ByteSink createRequestBody(RetryContext request, long contentLength) throws IOException;

  void writeRequestHeaders(RetryContext request) throws IOException;

  void flushRequest() throws IOException;

  void finishRequest() throws IOException;

  HttpResponse.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  long reportedContentLength(HttpResponse response) throws IOException;

  ByteSource openResponseBodySource(HttpResponse response) throws IOException;

  Owner connection();

  void cancel();
}
