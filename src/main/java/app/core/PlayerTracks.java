/*
 * Holds one track-selection result: the per-renderer configurations, the chosen track selections,
 * the resulting tracks and an optional manifest. Both arrays are indexed by renderer, and the two
 * query methods read the entry at that index.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class PlayerTracks {
    public final RendererConfiguration[] renderers;
    public final ExoTrackSelection[] streams;
    public final Tracks timeline;
    @Nullable
    public final Object manifest;
    public final int rendererCount;

    public PlayerTracks(RendererConfiguration[] renderers, ExoTrackSelection[] streams, Tracks timeline, @Nullable Object manifest) {
        this.renderers = renderers;
        // The selection array is cloned, so later changes to the caller's array do not reach this
        // object; renderers is stored as given.
        this.streams = (ExoTrackSelection[]) streams.clone();
        this.timeline = timeline;
        this.manifest = manifest;
        // rendererCount comes from renderers, and any index passed to the methods below must be
        // below it, or the array access throws.
        this.rendererCount = renderers.length;
    }

    public final boolean isEquivalent(@Nullable PlayerTracks playerTracks, int i) {
        PlayerTracks playerTracks2 = playerTracks;
        boolean ret = false;
        // A null argument is never equivalent. Otherwise, both the configuration and the selection
        // at index i must be equal, and under Util.areEqual two nulls count as equal.
        if(playerTracks2 != null) {
            int rendererIndex = i;
            ret = com.google.android.exoplayer2.util.Util.areEqual(this.renderers[rendererIndex], playerTracks2.renderers[rendererIndex]) && com.google.android.exoplayer2.util.Util.areEqual(this.streams[rendererIndex], playerTracks2.streams[rendererIndex]);
        }
        return ret;
    }

    public final boolean isRendererEnabled(int i) {
        int rendererIndex = i;
        // A null configuration at an index means that renderer is disabled.
        return this.renderers[rendererIndex] != null;
    }
}
