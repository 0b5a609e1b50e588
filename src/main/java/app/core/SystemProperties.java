/*
 * Reads a named property inside a privileged action and interprets it as a boolean.
 */
package app.core;

import java.security.AccessControlException;
import java.security.AccessController;

public final class SystemProperties {
    public static final ThreadLocal localFlag = new ThreadLocal<>();

    public static boolean readBooleanProperty(final String key) {
        try {
            String value = (String) AccessController.doPrivileged(new GetPropertyAction(key));
            // Only a value that lower-cases to "true" counts; a missing property, any other text,
            // or a denied access check all give false.
            if (value != null) {
                return "true".equals(org.spongycastle.util.Strings.toLowerCase(value));
            }
            return false;
        } catch (AccessControlException ignored) {
            return false;
        }
    }

}
