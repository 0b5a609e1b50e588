package app.core;

/**
 * Adds nothing to BaseWrapper; source is not kept.
 */
public final class LayerWrapper extends BaseWrapper {
    public LayerWrapper(ContextHolder source) {
        super();
    }
}
