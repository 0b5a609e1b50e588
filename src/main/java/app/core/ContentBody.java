/*
 * OkHttp response body whose media type, length and content all come from constructor arguments.
 * OkHttp reads them through the three overridden methods.
 */
package app.core;

import okio.BufferedSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class ContentBody extends ResponseBody {
    public final String mediaTypeText;

    public final long length;

    public final BufferedSource bufferedSource;

    /**
     * The source is stored and returned as a BufferedSource.
     */
    public ContentBody(String mediaTypeText, long length, BufferedSource bufferedSource) {
        this.mediaTypeText = mediaTypeText;
        this.length = length;
        this.bufferedSource = bufferedSource;
    }

    /**
     * Returned as given; OkHttp treats -1 as an unknown length.
     */
    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        // The text is parsed again on each call. Null text gives a null type, and MediaType.parse
        // also returns null for text it cannot parse.
        String str = this.mediaTypeText;
        if (str == null) {
            return null;
        }
        return MediaType.parse(str);
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
