/*
 * One ComponentFactory whose kind, fixed at construction, picks which registrar builds the
 * component from the container.
 */
package app.core;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class ComponentFactoryRouter implements ComponentFactory {
    public final int kind;

    public ComponentFactoryRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return ExecutorsRegistrar.a(componentContainer);
            // Every kind other than 0 and 1, negatives included, builds the installations
            // component, so an unexpected kind does not fail.
            default:
                return FirebaseInstallationsRegistrar.a(componentContainer);
        }
    }
}
