/*
 * Wraps a single object reference and renders it as text.
 */
package app.core;

public final class ValueHolder {
  public final Object value;

  public final String getValueString() {
    String text;
    if (value != null) {
      text = value.toString();
    } else {
      text = null;
    }

    return text;
  }

  /**
   * Unlike getValueString, this needs a non-null value.
   */
  @Override
  public final String toString() {
    return value.toString();
  }

  public ValueHolder(Object value) {
    this.value = value;
  }
}
