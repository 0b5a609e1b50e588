/*
 * Implements a Firebase ComponentFactory that picks one of three creation calls by the kind fixed
 * at construction, passing along the stored target and the container.
 */
package app.core;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object target;

    public FirebaseComponentFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 1 cast the target to Qualified before delegating to the performance and
        // remote config registrars; every other kind passes it uncast to Component.
        switch (kind) {
            case 0:
                return FirebasePerfRegistrar.b((Qualified) target, componentContainer);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) target, componentContainer);
            default:
                return Component.e(target, componentContainer);
        }
    }

}
