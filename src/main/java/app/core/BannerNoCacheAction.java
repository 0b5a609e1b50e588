/*
 * Adapter-only listener for the cache load started when the cache was empty.
 */
package app.core;

public final class BannerNoCacheAction extends AdsListenerAdapter {
}
