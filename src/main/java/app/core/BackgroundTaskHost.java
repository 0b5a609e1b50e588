package app.core;

/** Runs background tasks and keeps the one running. */
public class BackgroundTaskHost implements BackgroundTask.TaskRef {
    public BackgroundTask task;
}
