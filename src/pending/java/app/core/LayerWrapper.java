package app.core;

/**
 * Adds nothing to BaseWrapper and only passes source on.
 */
public final class LayerWrapper extends BaseWrapper {
    public LayerWrapper(ContextHolder source) {
        super(source);
    }
}
