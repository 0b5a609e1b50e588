/*
 * Plain AdsListenerAdapter that showAds passes to loadAds when no free ad remains.
 */
package app.core;

public final class NoAdFallbackB extends AdsListenerAdapter {
}
