/*
 * Serializable holder for key and value byte arrays plus two int fields; the fixed
 * serialVersionUID keeps stream compatibility independent of the class's shape.
 */
package app.core;

import java.io.Serializable;

public final class SerializedPayload implements Serializable {

    private static final long serialVersionUID = 3926570647944137843L;

    public byte[] key;

    public byte[] value;

    public int flags;

    public int length;
}
