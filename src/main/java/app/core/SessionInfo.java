package app.core;

import java.util.UUID;

// One app-events session: its times, interruptions, id and where it was opened from.
public final class SessionInfo {
  public final Long sessionStartTime;
  public final Long sessionEndTime;
  public int interruptionCount;
  public long restoreTime;
  public UUID sessionId = UUID.randomUUID();
  public SourceApplicationInfo sourceApplicationInfo;

  public SessionInfo(Long sessionStartTime, Long sessionEndTime) {
    this.sessionStartTime = sessionStartTime;
    this.sessionEndTime = sessionEndTime;
  }
}
