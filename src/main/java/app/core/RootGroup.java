package app.core;

/**
 * The root of a {@link ViewBindingContract}.
 */
public interface RootGroup {
}
