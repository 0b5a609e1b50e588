package app.core;

/**
 * The default value object shared through {@link PropertyKeys}.
 */
public final class PropertyValue {
}
