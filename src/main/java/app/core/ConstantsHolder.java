/*
 * Exposes one shared DefaultConstants instance, and builds a StaticSetup when the class
 * initializes.
 */
package app.core;

public final class ConstantsHolder {
    public static final DefaultConstants instance = new DefaultConstants();

    static {
        final StaticSetup ext_lib = new StaticSetup();
    }
}
