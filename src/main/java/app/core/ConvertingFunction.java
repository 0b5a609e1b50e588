/*
 * A Guava Function whose behavior is fixed by kind at construction: kind 0 wraps a Clock input in
 * a DefaultAnalyticsCollector, and any other kind parses a String input as a MediaType.
 */
package app.core;

import com.google.common.base.Function;
import com.google.common.net.MediaType;

public final class ConvertingFunction implements Function {
  public final int kind;

  public ConvertingFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0:
        return new com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector((com.google.android.exoplayer2.util.Clock) input);
      default:
        return MediaType.parse((String) input);
    }
  }
}
