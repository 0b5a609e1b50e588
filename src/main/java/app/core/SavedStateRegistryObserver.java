/*
 * Lifecycle observer that opens and closes a saved state registry's window for saving state,
 * following the owner's start and stop events.
 */
package app.core;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;
public final class SavedStateRegistryObserver implements LifecycleEventObserver
{
    public final SavedStateRegistry registry;
    
    public SavedStateRegistryObserver(final SavedStateRegistry registry) {
        this.registry = registry;
    }
    
    @Override
    public void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event event) {
        // The owner passed with each event is ignored; only the event type and the registry held
        // here matter.
        final SavedStateRegistry registry = this.registry;
        // Fails fast if the registry given at construction is null, before any event is examined.
        Intrinsics.checkNotNullParameter(registry, "this$0");
        // Saving state is allowed only between ON_START and ON_STOP. Other events leave it unchanged.
        if (event == Lifecycle.Event.ON_START) {
            registry.setAllowingSavingState$savedstate_release(true);
        }
        else if (event == Lifecycle.Event.ON_STOP) {
            registry.setAllowingSavingState$savedstate_release(false);
        }
    }
}
