/*
 * ValueTransformer that returns its argument unchanged, null included.
 */
package app.core;

public final class IdentityTransform implements ValueTransformer {
    @Override
    public final Transformable transform(final Transformable value) {
        return value;
    }
}
