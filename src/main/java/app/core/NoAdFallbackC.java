/*
 * Plain AdsListenerAdapter that showAds passes to loadAds after a show empties the cache.
 */
package app.core;

public final class NoAdFallbackC extends AdsListenerAdapter {
}
