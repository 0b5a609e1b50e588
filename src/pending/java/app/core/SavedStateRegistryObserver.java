package app.core;


import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
public final class SavedStateRegistryObserver implements androidx.lifecycle.g
{
    public final androidx.savedstate.a registry;
    
    public SavedStateRegistryObserver(final androidx.savedstate.a registry) {
        this.registry = registry;
    }
    
    @Override
    public void q(final LifecycleOwner lifecycleOwner, final androidx.lifecycle.e.a event) {
        final androidx.savedstate.a registry = this.registry;
        // Throws if registry is null, before any event is read.
        Intrinsics.checkNotNullParameter(registry, "this$0");
        // c is true only between ON_START and ON_STOP. Other events leave it unchanged.
        if (event == androidx.lifecycle.e.a.ON_START) {
            registry.c = true;
        }
        else if (event == androidx.lifecycle.e.a.ON_STOP) {
            registry.c = false;
        }
    }
}
