package app.core;

/**
 * What a {@link ValueSource2} hands out for a model.
 */
public interface Token {
}
