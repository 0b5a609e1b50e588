package app.core;

/**
 * Base of AlphaAware.
 */
public interface BaseComponent {
}
