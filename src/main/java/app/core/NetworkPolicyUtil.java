/*
 * Calls isCleartextTrafficPermitted on the given policy and returns nothing from it.
 */
package app.core;

import android.security.NetworkSecurityPolicy;

public final class NetworkPolicyUtil {
    public static void checkCleartextPermitted(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

}
