/*
 * Mutable box holding one boolean that callers read and change through its public field.
 */
package app.core;

public final class BooleanHolder {
  public boolean value;

  public BooleanHolder(boolean value) {
    this.value = value;
  }

}
