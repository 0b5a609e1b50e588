package app.core;

/** Brings a player's shown state (position, buttons) up to date when asked. */
public interface PlaybackUpdater {
    void update();
}
