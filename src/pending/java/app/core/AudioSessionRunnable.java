/*
 * Delivers an audio session id to listener.a_5's onAudioSessionId on whatever thread runs this
 * Runnable; both values are fixed at construction.
 */
package app.core;

public final class AudioSessionRunnable implements Runnable {
  public final com.google.android.exoplayer2.audio.a.a_2 listener;
  public final int sessionId;

  @Override
  public void run() {
    this.listener.a_5.onAudioSessionId(this.sessionId);
  }

  public AudioSessionRunnable(
      com.google.android.exoplayer2.audio.a.a_2 listener, int sessionId) {
    this.listener = listener;
    this.sessionId = sessionId;
  }
}
