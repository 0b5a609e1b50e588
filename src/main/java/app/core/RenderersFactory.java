/*
 * Contract for building the player's renderers, given a Handler and listeners for video, audio,
 * text and metadata output.
 */
package app.core;

import android.os.Handler;

public interface RenderersFactory {
   com.google.android.exoplayer2.Renderer[] createRenderers(Handler handler, com.google.android.exoplayer2.video.VideoRendererEventListener first, com.google.android.exoplayer2.audio.AudioRendererEventListener second, com.google.android.exoplayer2.text.TextOutput third, com.google.android.exoplayer2.metadata.MetadataOutput fourth);
}
