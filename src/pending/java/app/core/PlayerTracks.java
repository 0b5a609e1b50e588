package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.f0;

public final class PlayerTracks {
    public final RendererConfig[] renderers;
    public final StreamSelection[] streams;
    public final f0 timeline;
    @Nullable
    public final Object manifest;
    public final int rendererCount;

    public PlayerTracks(RendererConfig[] renderers, StreamSelection[] streams, f0 timeline, @Nullable MediaInfo.Manifest manifest) {
        this.renderers = renderers;
        // Only the array is copied, not its elements.
        this.streams = (StreamSelection[]) streams.clone();
        this.timeline = timeline;
        this.manifest = manifest;
        this.rendererCount = renderers.length;
    }

    /**
     * Returns false for null. Otherwise i must be a valid index into both objects' arrays, or
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public final boolean isEquivalent(@Nullable PlayerTracks playerTracks, int i) {
        PlayerTracks playerTracks2 = playerTracks;
        boolean ret = false;
        if(playerTracks2 != null) {
            int rendererIndex = i;
            ret = com.google.android.exoplayer2.util.Util.areEqual(this.renderers[rendererIndex], playerTracks2.renderers[rendererIndex]) && com.google.android.exoplayer2.util.Util.areEqual(this.streams[rendererIndex], playerTracks2.streams[rendererIndex]);
        }
        return ret;
    }

    /**
     * A null renderer slot counts as disabled.
     */
    public final boolean isRendererEnabled(int i) {
        int rendererIndex = i;
        return this.renderers[rendererIndex] != null;
    }
}
