/*
 * Wraps a Java Class as a ClassProvider, with equality and hashing based on the wrapped class.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ClassReference implements ClassProvider {
    public final Class<?> jClass;

    public ClassReference(Class<?> cls) {
        this.jClass = cls;
    }

    @Override
    public final Class<?> getType() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ClassReference) {
            Class<?> other = ((ClassReference) obj).jClass;
            // Intrinsics.areEqual tolerates null, so two references wrapping the same Class
            // compare equal.
            if (Intrinsics.areEqual(this.jClass, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This matches equals, because equal references wrap equal classes and so have equal
        // hashes.
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the class followed by a fixed note.
        return getType().toString() + " (Kotlin reflection is not available)";
    }
}
