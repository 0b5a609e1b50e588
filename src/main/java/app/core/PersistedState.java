/*
 * Serializable holder for an optional enabled flag, which is null until set, and a configuration
 * payload.
 */
package app.core;

import java.io.Serializable;

public final class PersistedState implements Serializable {
    private static final long serialVersionUID = -8692165914703604764L;
    public Boolean enabled = null;
    public final SerializedPayload config = new SerializedPayload();
}
