/*
 * One shared instance holding a string-keyed LruMap of LottieComposition values, built with 20.
 */
package app.core;

public final class FormatCacheHolder {
    public static final FormatCacheHolder instance = new FormatCacheHolder();
    public final LruMap<String, com.airbnb.lottie.LottieComposition> formatCache = new LruMap<>(20);
}
