/*
 * Deprecated contract for objects that hand out a StartStopListener.
 */
package app.core;

@Deprecated
public interface ViewProvider {
    StartStopListener getProvider();
}
