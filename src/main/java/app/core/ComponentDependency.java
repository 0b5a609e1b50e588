package app.core;

/**
 * A component that {@link FirebaseComponentFactory2} requires from the container before it builds
 * its {@link ComponentImpl}.
 */
public interface ComponentDependency {
}
