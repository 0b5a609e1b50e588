/*
 * Plain AdsListenerAdapter that showAds passes to loadAds when the cache is empty.
 */
package app.core;

public final class NoAdFallbackA extends AdsListenerAdapter {
}
