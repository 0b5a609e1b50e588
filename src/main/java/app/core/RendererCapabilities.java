/*
 * Contract for a renderer to report its name and how far it supports a given media format or mixed
 * MIME types.
 */
package app.core;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface RendererCapabilities {
    String getName();

    int supportsFormat(com.google.android.exoplayer2.Format format) throws ExoPlaybackException;

    int supportsMixedMimeTypeAdaptation() throws ExoPlaybackException;
}
