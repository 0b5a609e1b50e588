package app.core;

import io.opencensus.trace.Annotation;
import io.opencensus.trace.AttributeValue;
import io.opencensus.trace.EndSpanOptions;
import io.opencensus.trace.Link;
import io.opencensus.trace.NetworkEvent;
import io.opencensus.trace.Span;
import io.opencensus.trace.SpanContext;

import java.util.Map;

/** BlankSpan: tất cả các phương thức đều là no-op. */
public final class BlankSpan extends Span {
  /**
   * Holds no state of its own, so the shared instance can be reused everywhere.
   */
  public BlankSpan() {
    super(SpanContext.INVALID, null);
  }

  /**
   * Instance singleton của BlankSpan.
   */
  public static final BlankSpan instance = new BlankSpan();

  /**
   * Ignores its argument and does no null check, unlike the attribute and end methods.
   */
  @Override
  public final void addLink(Link childSpan) {}

  @Override
  @Deprecated
  public final void addNetworkEvent(NetworkEvent span) {}

  /**
   * Only rejects a null key. The value is neither checked nor stored.
   */
  @Override
  public final void putAttribute(String key, AttributeValue value) {
    if (key == null) {
      throw new NullPointerException("key");
    }
  }

  @Override
  public final void putAttributes(Map<String, AttributeValue> attributes) {
    if (attributes == null) {
      throw new NullPointerException("attributes");
    }
  }

  /**
   * name may be null. Only attributes is checked.
   */
  public final void addAnnotation(String name, Map<String, AttributeValue> attributes) {
    if (attributes == null) {
      throw new NullPointerException("attributes");
    }
  }

  public final void end(EndSpanOptions options) {
    if (options == null) {
      throw new NullPointerException("options");
    }
  }

  /** Span declares it too; the copy holds none, so it is a no-op like the rest. */
  @Override
  public final void addAnnotation(Annotation annotation) {}

  @Override
  public final String toString() {
    return "BlankSpan";
  }
}
