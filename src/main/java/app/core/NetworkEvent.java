/*
 * Immutable record of one network message event: a type code, a message id, and uncompressed and
 * compressed sizes, all exposed through the TimeTracker getters. getLength returns messageId,
 * getOffset the uncompressed size, getPosition the compressed size and getFlags the type. equals
 * compares through those same getters, so it can match any TimeTracker that carries equal values.
 */
package app.core;

@Deprecated
public final class NetworkEvent extends TimeTracker {
    public final int type;

    public final long messageId;

    public final long uncompressedMessageSize;

    public final long compressedMessageSize;

    public NetworkEvent(int type, long messageId, long uncompressedMessageSize, long compressedMessageSize) {
        this.type = type;
        this.messageId = messageId;
        this.uncompressedMessageSize = uncompressedMessageSize;
        this.compressedMessageSize = compressedMessageSize;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimeTracker) {
            TimeTracker sv = (TimeTracker) obj;
            // reset is called on the other object before its getters are read; on a NetworkEvent
            // it does nothing.
            sv.reset();
            if (GeneralHelpers.matches(this.type, sv.getFlags()) && this.messageId == sv.getLength() && this.uncompressedMessageSize == sv.getOffset() && this.compressedMessageSize == sv.getPosition()) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in turn by multiplying by 1000003 and then XOR-ing. Each long is
        // folded into 32 bits by XOR of its high and low halves, and the running value is cut to
        // int after each step.
        long hash = (GeneralHelpers.toIndex(this.type) ^ 0xd5009d89) * 1000003;
        long id = this.messageId;
        long uncompressed = this.uncompressedMessageSize;
        long compressed = this.compressedMessageSize;
        return (int) ((int) ((int) (hash ^ (id ^ id >>> 32)) * 1000003 ^ (uncompressed ^ uncompressed >>> 32)) * 1000003 ^ (compressed ^ compressed >>> 32));
    }

    public final String toString() {
        return LanguageHelper.concatLongString(new StringBuilder("NetworkEvent{kernelTimestamp=null, type=").append(Util.directionName(this.type)).append(", messageId=").append(this.messageId).append(", uncompressedMessageSize=").append(this.uncompressedMessageSize).append(", compressedMessageSize="), this.compressedMessageSize, "}");
    }

    @Override
    public final long getOffset() {
        return this.uncompressedMessageSize;
    }

    @Override
    public final long getPosition() {
        return this.compressedMessageSize;
    }

    @Override
    public final long getLength() {
        return this.messageId;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getFlags() {
        return this.type;
    }
}
