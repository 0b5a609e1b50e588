package app.core;

/**
 * An interface extending FiniteField with one accessor that returns a RootGroup.
 */
public interface ViewBindingContract extends FiniteField {
    RootGroup getRootGroup();
}
