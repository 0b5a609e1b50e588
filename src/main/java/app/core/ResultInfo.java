package app.core;

/** What ActivityLifecycleListener.ResultListener receives with an activity; no caller reads a member of it. */
public final class ResultInfo {
}
