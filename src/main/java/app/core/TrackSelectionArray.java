/*
 * Fixed array of track selections, compared by array contents, with a hash computed on first use
 * and then cached.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TrackSelectionArray {

    public final com.google.android.exoplayer2.trackselection.TrackSelection[] tracks;
    public final int trackCount;
    public int cachedHash;

    public TrackSelectionArray(com.google.android.exoplayer2.trackselection.TrackSelection... tracks) {
        this.tracks = tracks;
        this.trackCount = tracks.length;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackSelectionArray.class != obj.getClass()) {
            return false;
        }
        TrackSelectionArray other = (TrackSelectionArray) obj;
        return Arrays.equals(this.tracks, other.tracks);
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed, so a hash that works out to 0 is recomputed on each call.
        // An empty array gives 527 + 1 = 528.
        if (cachedHash == 0) {
            cachedHash = 527 + Arrays.hashCode(this.tracks);
        }
        return cachedHash;
    }
}
