package app.core;

/**
 * Helper class holding a name.
 */
public final class NameHolder {
  /**
   * Public and mutable, and null until assigned.
   */
  public String name;
}
