/*
 * Creates Parameters lazily on the first getParameters call and caches them. Synchronization keeps
 * concurrent first calls from creating two instances.
 */
package app.core;

public abstract class ParameterHolder {
    private Parameters params;

    public synchronized Parameters getParameters() {
        if (this.params == null) {
            this.params = createParameters();
        }
        return this.params;
    }

    public abstract Parameters createParameters();
}
