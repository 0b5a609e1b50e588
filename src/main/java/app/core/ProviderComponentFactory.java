/*
 * A Firebase ComponentFactory that builds a PersistenceComponent from the container. INSTANCE is a
 * shared instance with no state.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ProviderComponentFactory implements ComponentFactory {
    public static final ProviderComponentFactory INSTANCE = new ProviderComponentFactory();

    public ProviderComponentFactory() {
    }

    @Override  // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer fbase) {
        // Passes a Provider for ProviderInterface, not a resolved instance, so the lookup happens
        // when PersistenceComponent asks for it.
        return new PersistenceComponent(fbase.getProvider(ProviderInterface.class));
    }
}
