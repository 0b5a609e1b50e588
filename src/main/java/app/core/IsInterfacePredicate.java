/*
 * A Guava predicate that is true only for Class objects that are interfaces; test delegates to
 * apply.
 */
package app.core;

import com.google.common.base.Predicate;

public final class IsInterfacePredicate implements Predicate {

    @Override
    public final boolean apply(Object candidate) {
        return ((Class) candidate).isInterface();
    }

    public final boolean test(Object candidate) {
        return apply(candidate);
    }

}
