/*
 * Wraps EdgeEffect pull and distance calls so callers get a result on any API level. The top-level
 * methods choose the API 31 path by SDK_INT. That path catches any Throwable and falls back to the
 * older onPull or to a zero distance. Below 31, the distance is reported as 0.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;

public final class EdgeEffectCompat {

  public static final class LegacyEdgeEffect {
    public static void onPull(EdgeEffect $this$onPull, float deltaDistance, float displacement) {
      $this$onPull.onPull(deltaDistance, displacement);
    }

  }

  public static final class EdgeEffectApi31 {
    /**
     * Falls back to the context-only constructor if the attribute constructor throws.
     */
    public static EdgeEffect create(Context context, AttributeSet attrs) {
      try {
        return new EdgeEffect(context, attrs);
      } catch (Throwable e) {
        return new EdgeEffect(context);
      }
    }

    public static float onPullDistance(EdgeEffect $this$onPullDistance, float deltaDistance, float displacement) {
      try {
        return $this$onPullDistance.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
        $this$onPullDistance.onPull(deltaDistance, displacement);
        return 0.0F;
      }
    }

    public static float getDistance(EdgeEffect $this$getDistance) {
      try {
        return $this$getDistance.getDistance();
      } catch (Throwable e) {
        return 0.0F;
      }
    }

  }

  public static float getDistance(@NonNull EdgeEffect $this$distanceCompat) {
    if (Build.VERSION.SDK_INT >= 31) {
      return EdgeEffectApi31.getDistance($this$distanceCompat);
    }
    return 0.0F;
  }

  public static float onPullDistance(@NonNull EdgeEffect $this$onPullDistanceCompat, float deltaDistance, float displacement) {
    if (Build.VERSION.SDK_INT >= 31) {
      return EdgeEffectApi31.onPullDistance($this$onPullDistanceCompat, deltaDistance, displacement);
    }
    LegacyEdgeEffect.onPull($this$onPullDistanceCompat, deltaDistance, displacement);
    // Below API 31 the whole delta counts as consumed, while a failed API 31 call reports 0.
    return deltaDistance;
  }
}
