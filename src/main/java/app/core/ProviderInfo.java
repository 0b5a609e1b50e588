package app.core;

/**
 * What a {@link ProviderLookup} finds for a class.
 */
public interface ProviderInfo {
}
