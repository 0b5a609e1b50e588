package app.core;

import androidx.annotation.Nullable;

public interface HlsPlaylistFactory {
    com.google.android.exoplayer2.upstream.c.a<NamedTagSet> createDataSourceFactory(com.google.android.exoplayer2.source.hls.playlist.d playlist, @Nullable com.google.android.exoplayer2.source.hls.playlist.c parent);

    com.google.android.exoplayer2.upstream.c.a<NamedTagSet> getDataSourceFactory();
}
