/*
 * Static helpers that forward values to a PlaybackMetrics.Builder, a class available only from
 * Android API level 31.
 */
package app.core;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsSetters {
  public static void setStreamType(PlaybackMetrics.Builder builder, int streamType) {
    builder.setStreamType(streamType);
  }

  public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
    builder.setVideoFramesDropped(framesDropped);
  }
}
