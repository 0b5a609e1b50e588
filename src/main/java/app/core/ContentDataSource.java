/*
 * ExoPlayer data source that keeps the URI and start position of the DataSpec being opened, along
 * with an open flag and a count of bytes left. It reports the start and end of a transfer to
 * BaseDataSource so that transfer listeners are notified.
 */
package app.core;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import android.annotation.SuppressLint;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;

@SuppressLint("RestrictedApi")
public final class ContentDataSource extends BaseDataSource {
    /**
     * Read offset within the resource, taken from the DataSpec's position when open is called.
     */
    public long position;
    @Nullable
    public Uri uri;
    /**
     * 0 means no data is left, so read returns -1; -1 means the length is unknown and reads are
     * not limited by this count.
     */
    public long bytesRemaining;
    public boolean opened;

    public ContentDataSource(android.content.Context config) {
        // false tells BaseDataSource this is not a network source.
        super(false);
        // Fails with a NullPointerException at construction time if the context is null.
        config.getClass();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        position = dataSpec.position;

        // Notifies transfer listeners that a transfer is being set up; this has to happen before
        // the transfer is reported as started.
        transferInitializing(dataSpec);
        throw null;
    }

    @Override
    public final void close() {
        // The URI is cleared on every close. transferEnded is reported only when the source is
        // marked open, so a second close does not notify listeners again.
        uri = null;
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        // A zero-length request returns 0 right away, before the remaining count is checked.
        if (readLength == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        if (remaining == 0L) {
            // -1 is the end-of-input result for an ExoPlayer DataSource.
            return -1;
        }
        if (remaining != -1L) {
            Math.min(remaining, readLength);
        }
        throw null;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }
}
