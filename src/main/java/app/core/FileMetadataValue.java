/*
 * Holds one event record immutably and builds it through a Builder that checks presence in two
 * places: setName and setSource reject null at once, while build checks all required properties
 * together and throws if any is unset. The retry count is the only optional field and may stay
 * null. Getters return the stored values as given, including the metadata map, which is not
 * copied.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.Map;

/** The value class behind FileMetadata: one event's name, payload, times, retry count and metadata. */
public final class FileMetadataValue extends FileMetadata {
    private final String name;
    @Nullable
    private final Integer retryCount;
    private final EncodedPayload source;
    private final long timestamp;
    private final long size;
    private final Map<String, String> metadata;

    private FileMetadataValue(String name, @Nullable Integer retryCount, EncodedPayload source, long timestamp, long size,
            Map<String, String> metadata) {
        this.name = name;
        this.retryCount = retryCount;
        this.source = source;
        this.timestamp = timestamp;
        this.size = size;
        this.metadata = metadata;
    }

    @Override
    public Map<String, String> getMetadata() {
        return metadata;
    }

    @Nullable
    @Override
    public Integer getRetryCount() {
        return retryCount;
    }

    /**
     * getState returns the payload stored as source.
     */
    @Override
    public EncodedPayload getState() {
        return source;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    public static final class Builder extends FileMetadata.Builder {
        private String name;
        public Integer retryCount;
        private EncodedPayload source;
        /**
         * Boxed Long fields let build tell an unset timestamp or size apart from a value of zero.
         */
        public Long timestamp;
        public Long size;
        public Map<String, String> metadata;

        public Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        public Builder setSource(EncodedPayload source) {
            if (source == null) {
                throw new NullPointerException("Null source");
            }
            this.source = source;
            return this;
        }

        public FileMetadataValue build() {
            // retryCount is left out of the check, so a record built without it carries a null
            // retry count.
            if (name == null || source == null || timestamp == null || size == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new FileMetadataValue(name, retryCount, source, timestamp, size, metadata);
        }
    }
}
