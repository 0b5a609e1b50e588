/*
 * Pairs an int type with a byte payload. The constructor stores the caller's array as is, while
 * clone and copyPayload hand out copies of it.
 */
package app.core;

import java.io.Serializable;

public final class TaggedBytes implements Serializable {

    private static final long serialVersionUID = 1L;
    public final int type;
    public final byte[] payload;

    public TaggedBytes(int type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final TaggedBytes clone() {
        return new TaggedBytes( this.type, copyPayload());
    }

    public final byte[] copyPayload() {
        return org.spongycastle.util.Arrays.clone( this.payload);
    }
}
