/*
 * Adapter-only listener for the refill load started after the cache empties.
 */
package app.core;

public final class BannerEmptyAction extends AdsListenerAdapter {
}
