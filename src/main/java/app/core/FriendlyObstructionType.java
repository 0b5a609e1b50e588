/*
 * Four obstruction categories; declaration order fixes their ordinals, from VIDEO_CONTROLS at 0 to
 * OTHER at 3.
 */
package app.core;

public enum FriendlyObstructionType {
    VIDEO_CONTROLS,
    CLOSE_AD,
    NOT_VISIBLE,
    OTHER
}
