package app.core;


import androidx.lifecycle.LifecycleOwner;
public final class ViewModelLifecycleObserver implements androidx.lifecycle.g
{
    public final LifecycleRegistry registry;
    public final LifecycleObserverEntry observer;
    
    public ViewModelLifecycleObserver(final LifecycleRegistry registry, final LifecycleObserverEntry observer) {
        this.registry = registry;
        this.observer = observer;
    }
    
    @Override
    public void q(final LifecycleOwner lifecycleOwner, final androidx.lifecycle.e.a event) {
        final LifecycleRegistry registry = this.registry;
        // Throws NullPointerException early if registry is null.
        registry.getClass();
        // Only ON_DESTROY removes the observer. Every other event is ignored.
        if (event == androidx.lifecycle.e.a.ON_DESTROY) {
            registry.remove(this.observer);
        }
    }
}
