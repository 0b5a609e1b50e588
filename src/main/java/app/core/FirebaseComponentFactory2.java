/*
 * Firebase component factory shared through one static instance. Each create call asks the
 * container for a ComponentDependency and returns a new ComponentImpl.
 */
package app.core;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class FirebaseComponentFactory2 implements ComponentFactory {
    public static final FirebaseComponentFactory2 INSTANCE = new FirebaseComponentFactory2();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        ComponentDependency dependency = componentContainer.get(ComponentDependency.class);
        return new ComponentImpl();
    }
}
