package app.core;

public abstract class ParameterHolder {
    private zy4 params;

    /**
     * Built lazily under the lock; createParameters runs again if it returned null.
     */
    public synchronized zy4 getParameters() {
        if (this.params == null) {
            this.params = createParameters();
        }
        return this.params;
    }

    public abstract zy4 createParameters();
}
