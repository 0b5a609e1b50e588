/*
 * Supplies ExoPlayer parsers that turn loaded HLS playlist data into NamedTagSet results, one of
 * them built from a multivariant playlist plus an optional earlier media playlist.
 */
package app.core;

import androidx.annotation.Nullable;

public interface HlsPlaylistFactory {
    com.google.android.exoplayer2.upstream.ParsingLoadable.Parser<NamedTagSet> createDataSourceFactory(com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist playlist, @Nullable com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist parent);

    com.google.android.exoplayer2.upstream.ParsingLoadable.Parser<NamedTagSet> getDataSourceFactory();
}
