/*
 * Base for lifecycle targets that need no cleanup; onDestroy does nothing and, being final, cannot
 * be overridden.
 */
package app.core;

@Deprecated
public abstract class EmptyDestroyTarget<Z> implements LifecycleTarget<Z> {
    @Override
    public final void onDestroy() {
    }
}
