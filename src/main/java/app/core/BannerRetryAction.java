/*
 * Adapter-only listener for the cache load started when no cached banner was usable.
 */
package app.core;

public final class BannerRetryAction extends AdsListenerAdapter {
}
