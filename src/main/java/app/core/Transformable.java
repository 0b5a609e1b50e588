package app.core;

/** A value a transformer can act on. */
public interface Transformable {
}
