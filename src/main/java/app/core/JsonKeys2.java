/*
 * Holds a prebuilt reader options table for five JSON field names, matched by their position in
 * this list.
 */
package app.core;

public final class JsonKeys2 {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options JSON_NAMES = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
