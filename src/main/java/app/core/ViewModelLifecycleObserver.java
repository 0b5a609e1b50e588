/*
 * Lifecycle observer that unregisters a given observer from a lifecycle registry when the observed
 * owner is destroyed.
 */
package app.core;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
public final class ViewModelLifecycleObserver implements LifecycleEventObserver
{
    public final LifecycleRegistry registry;
    public final LifecycleObserver observer;
    
    public ViewModelLifecycleObserver(final LifecycleRegistry registry, final LifecycleObserver observer) {
        this.registry = registry;
        this.observer = observer;
    }
    
    @Override
    public void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        final LifecycleRegistry registry = this.registry;
        // Null check on the registry: it throws NullPointerException before the event is read.
        registry.getClass();
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Only ON_DESTROY acts, and the observer removed is the one passed in, not this
            // listener.
            registry.removeObserver(this.observer);
        }
    }
}
