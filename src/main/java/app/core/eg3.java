package app.core;

/**
 * The snapshot that TimeSource3.getSnapshot returns; the first commit reads nothing from it.
 */
public class eg3 {
}
