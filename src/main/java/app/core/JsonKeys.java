/*
 * Prepares five JSON key names once so a Lottie JsonReader can match them by index with
 * selectName.
 */
package app.core;

public final class JsonKeys {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options keys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
