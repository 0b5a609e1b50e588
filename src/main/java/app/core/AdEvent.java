package app.core;

/** The event that ItemListener receives; no caller reads a member of it. */
public interface AdEvent {
}
