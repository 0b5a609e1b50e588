/*
 * Spongy Castle key parameter that carries a Serializable payload. The payload is either rebuilt
 * from Java-serialized bytes and always marked private, or given as a string together with a
 * privacy flag.
 */
package app.core;

import org.apache.commons.lang3.SerializationUtils;
import org.spongycastle.crypto.params.AsymmetricKeyParameter;

import java.io.Serializable;

public class SerializedKey
        extends AsymmetricKeyParameter {

    public final Serializable payload;

    public SerializedKey(byte[] payload) {
        super(true);
        this.payload = SerializationUtils.deserialize(payload);
    }

    public SerializedKey(boolean isPrivate, String payload) {
        super(isPrivate);
        this.payload = payload;
    }

}
