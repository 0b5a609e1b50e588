package app.core;

/** Hears an animator holder start and end. */
public interface AnimatorStateListener {
}
