package app.core;

/** The component that {@link FirebaseComponentFactory2} builds, a new one for each request. */
public final class ComponentImpl {
}
