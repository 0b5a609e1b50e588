/*
 * Base for choosing renderer tracks: subclasses map renderer capabilities and available track
 * groups to a result, with optional bandwidth meter and listener fields.
 */
package app.core;


import androidx.annotation.Nullable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class TrackSelector {
    @Nullable
    public BandwidthMeter bandwidthMeter;
    @Nullable
    public Listener listener;

    public interface Listener {
    }

    public abstract TrackSelectorResult selectTracks(RendererCapabilities[] renderers, TrackGroupArray trackGroupArray) throws ExoPlaybackException;

    public abstract void setInfo(Object obj);
}
