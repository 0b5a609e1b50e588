/*
 * Pairs a check that a class is handled with lookup of its ProviderInfo.
 */
package app.core;

public interface ProviderLookup {
    boolean supports(Class<?> cls);

    ProviderInfo lookup(Class<?> cls);
}
