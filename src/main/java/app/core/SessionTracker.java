package app.core;

// The current app-events session, restored from storage when the app starts.
public final class SessionTracker {
  public static volatile SessionInfo currentSession;

  private SessionTracker() {
  }
}
