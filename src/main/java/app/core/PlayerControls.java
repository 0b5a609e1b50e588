/*
 * Playback and display commands for a player view, covering visibility, playback, fullscreen, mute
 * and title.
 */
package app.core;

public interface PlayerControls {
	void hide();

	void pause();

	void play();

	void reset();

	void setFullscreen(boolean fullscreen);

	void setMuted(boolean muted);

	void setTitle(String title);

	void show();
}
