package app.core;

import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.EmptyContent;
import com.google.api.client.http.HttpContent;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.io.InputStream;

public final class ResumableUpload {
    public final int maxChunkSize;
    public final AbstractInputStreamContent mediaContent;
    public final HttpRequestFactory requestFactory;
    public String requestMethod;
    public HttpHeaders requestHeaders;
    public ResumableUpload.UploadState uploadState;
    public InputStream contentStream;
    public long totalLength;
    public boolean lengthKnown;
    public byte[] buffer;
    public int bytesWritten;
    public long bytesUploaded;
    public Byte lastByte;
    public long currentPosition;
    public HttpContent currentContent;
    public HttpRequest currentRequest;
    public boolean mediaComplete;
    public String contentRangeTotal;

    public ResumableUpload(AbstractInputStreamContent content, HttpTransport transport, HttpRequestInitializer initializer) {
        this.uploadState = ResumableUpload.UploadState.NOT_STARTED;
        this.maxChunkSize = 10485760;
        this.requestMethod = "POST";
        this.requestHeaders = new HttpHeaders();
        this.contentRangeTotal = "*";
        // Null content or transport makes checkNotNull throw NullPointerException here; a null
        // initializer just falls back to a plain request factory.
        this.mediaContent = Preconditions.checkNotNull(content);
        HttpTransport checkedTransport = Preconditions.checkNotNull(transport);
        HttpRequestFactory factory = initializer == null ? checkedTransport.createRequestFactory() : checkedTransport.createRequestFactory(initializer);
        this.requestFactory = factory;
    }

    public final long getMediaLength() throws IOException {
        // The length is fetched from the content only once; later calls return the cached value
        // even if the content would now report another.
        if (!this.lengthKnown) {
            this.totalLength = this.mediaContent.getLength();
            this.lengthKnown = true;
        }

        return this.totalLength;
    }

    public final boolean hasKnownLength() throws IOException {
        // A negative length, as reported for content of unknown size, gives false.
        return this.getMediaLength() >= 0L;
    }

    public final void sendRangeProbe() throws IOException {
        // currentRequest must already be set; otherwise this fails with the given message before
        // any header is touched.
        HttpRequest request = Preconditions.checkNotNull(this.currentRequest, "The current request should not be null");
        request.setContent(new EmptyContent());
        request.getHeaders().setContentRange("bytes */" + this.contentRangeTotal);
    }

    public enum UploadState {
        NOT_STARTED,
        INITIATION_STARTED,
        INITIATION_COMPLETE,
        MEDIA_IN_PROGRESS,
        MEDIA_COMPLETE;
    }
}
