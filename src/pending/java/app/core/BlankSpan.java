package app.core;

import java.util.Map;

/** BlankSpan: tất cả các phương thức đều là no-op. */
public final class BlankSpan extends AbstractSpan {
  /**
   * Holds no state of its own, so the shared instance can be reused everywhere.
   */
  public BlankSpan() {
    super(SpanContexts.BLANK);
  }

  /**
   * Instance singleton của BlankSpan.
   */
  public static final BlankSpan instance = new BlankSpan();

  /**
   * Ignores its argument and does no null check, unlike the validate methods.
   */
  @Override
  public final void onStart(SpanLink childSpan) {}

  @Override
  @Deprecated
  public final void onEnd(SpanEvent span) {}

  /**
   * Only rejects a null key. The value is neither checked nor stored.
   */
  @Override
  public final void validateKey(String key, SpanValue value) {
    if (key == null) {
      throw new NullPointerException("key");
    }
  }

  @Override
  public final void validateAttributes(Map<String, SpanAttribute> attributes) {
    if (attributes == null) {
      throw new NullPointerException("attributes");
    }
  }

  /**
   * name may be null. Only attributes is checked.
   */
  public final void validateNamedAttributes(String name, Map<String, SpanAttribute> attributes) {
    if (attributes == null) {
      throw new NullPointerException("attributes");
    }
  }

  public final void validateOptions(SpanEndOptions options) {
    if (options == null) {
      throw new NullPointerException("options");
    }
  }

  @Override
  public final String toString() {
    return "BlankSpan";
  }
}
