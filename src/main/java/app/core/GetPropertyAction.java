/*
 * Returns the property value, or null when it is unset, when run as a privileged action.
 */
package app.core;

import java.security.PrivilegedAction;

/** Reads one system property inside AccessController.doPrivileged. */
public final class GetPropertyAction implements PrivilegedAction<Object> {
    public final String key;

    public GetPropertyAction(String key) {
        this.key = key;
    }

    @Override
    public Object run() {
        return System.getProperty(key);
    }
}
