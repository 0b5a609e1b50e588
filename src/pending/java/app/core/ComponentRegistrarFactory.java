/*
 * One ComponentFactory class that serves three Firebase registrars. registrarId picks which static
 * factory builds the component from the container: 0 for ExecutorsRegistrar, 1 for
 * TransportRegistrar, and any other value for FirebaseMessagingRegistrar.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int registrarId;

    public ComponentRegistrarFactory(int registrarId) {
        this.registrarId = registrarId;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.registrarId) {
            case 0:
                return ExecutorsRegistrar.e(componentContainer);
            case 1:
                return TransportRegistrar.a(componentContainer);
            // Any value other than 0 and 1, including negatives, lands here.
            default:
                return FirebaseMessagingRegistrar.a(componentContainer);
        }
    }
}
