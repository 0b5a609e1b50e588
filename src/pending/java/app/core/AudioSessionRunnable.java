package app.core;

/**
 * Holds the session id so the onAudioSessionId call can run later, on whatever executes this
 * Runnable.
 */
public final class AudioSessionRunnable implements Runnable {
  public final androidx.media2.exoplayer.external.audio.a.a_2 listener;
  public final int sessionId;

  @Override
  public void run() {
    this.listener.a_5.onAudioSessionId(this.sessionId);
  }

  public AudioSessionRunnable(
      androidx.media2.exoplayer.external.audio.a.a_2 listener, int sessionId) {
    this.listener = listener;
    this.sessionId = sessionId;
  }
}
