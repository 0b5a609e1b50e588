/*
 * Static helpers that each pass one value straight to a platform builder setter. They cover the
 * link URI on a ContentInfo.Builder, and the audio underrun count and stream source on a
 * PlaybackMetrics.Builder.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;
import android.net.Uri;

public final class MetricsBuilderHelper {
    public static void setLinkUri(android.view.ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setAudioUnderrunCount(final PlaybackMetrics.Builder builder, final int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void setStreamSource(final PlaybackMetrics.Builder builder, final int streamSource) {
        builder.setStreamSource(streamSource);
    }
}
