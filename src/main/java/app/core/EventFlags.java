package app.core;

/** The set of event kinds raised together in one change. */
public final class EventFlags {
}
