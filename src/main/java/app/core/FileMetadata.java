/*
 * Immutable file record with a name, size, timestamp, optional retry count, an encoded payload and
 * a string-to-string metadata map. The generated FileMetadataValue.Builder builds it and changes
 * it. Readers look up metadata by key and get defaults for missing entries. toBuilder starts an
 * editable copy seeded from every property.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class FileMetadata {

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Adds or overwrites one metadata entry; throws IllegalStateException if the builder's
         * metadata map was never set.
         */
        public final void putMetadata(String str, String str2) {
            Map<String, String> map = ((FileMetadataValue.Builder) this).metadata;
            if (map != null) {
                map.put(str, str2);
                return;
            }
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        }
    }

    /**
     * A missing key yields 0 and a value such as "42" yields 42; a non-numeric value throws
     * NumberFormatException.
     */
    public final int getIntMetadata(String str) {
        String str2 = (String) getMetadata().get(str);
        if (str2 == null) {
            return 0;
        }
        return Integer.valueOf(str2).intValue();
    }

    public final FileMetadataValue.Builder toBuilder() {
        FileMetadataValue.Builder builder = new FileMetadataValue.Builder();
        builder.setName(getName());
        builder.retryCount = getRetryCount();
        builder.setSource(getState());
        builder.timestamp = getTimestamp();
        builder.size = getSize();
        // The map is copied, so entries added through the builder do not alter this instance's
        // map.
        builder.metadata = new HashMap<>(getMetadata());
        return builder;
    }

    /**
     * A missing key yields the empty string rather than null.
     */
    public final String getMetadataValue(String str) {
        String str2 = (String) getMetadata().get(str);
        if (str2 == null) {
            return "";
        }
        return str2;
    }

    public abstract Map<String, String> getMetadata();

    @Nullable
    public abstract Integer getRetryCount();

    public abstract EncodedPayload getState();

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract long getSize();
}
