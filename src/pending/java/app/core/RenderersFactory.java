package app.core;

import android.os.Handler;

/**
 * Implementations return the renderer array built from the handler and the four listener
 * arguments.
 */
public interface RenderersFactory {
   com.google.android.exoplayer2.a0[] createRenderers(Handler handler, com.google.android.exoplayer2.k.b first, com.google.android.exoplayer2.k.b second, com.google.android.exoplayer2.k.b third, com.google.android.exoplayer2.k.b fourth);
}
