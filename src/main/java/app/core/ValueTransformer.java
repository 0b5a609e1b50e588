package app.core;

/** Turns a value into another. */
public interface ValueTransformer {
    Transformable transform(Transformable value);
}
