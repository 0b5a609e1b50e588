/*
 * Declares only an empty nested EventListener interface with no members.
 */
package app.core;

public interface ListenerHolder {
    public static interface EventListener {
    }

}
