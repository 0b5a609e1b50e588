package app.core;

/**
 * Empty marker interface; implementing it adds no members or behaviour.
 */
public interface Marker2 {
}
