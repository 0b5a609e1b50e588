package app.core;

/**
 * Supplies a {@link Class}.
 */
public interface ClassProvider
{
  /**
   * Returns the supplied type; the wildcard allows any class.
   */
  public abstract Class<?> getType();
}
