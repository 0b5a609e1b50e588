package app.core;

/** What changed in one playback update. */
public final class UpdateInfo {
}
