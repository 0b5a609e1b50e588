package app.core;

/**
 * The player handed to SurfaceListener.onPlayerChanged when the surface gets a new player.
 */
public interface PlayerHandle {
}
