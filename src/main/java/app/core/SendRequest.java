/*
 * Immutable value object holding what is needed to send a transport event: context, transport
 * name, event, transformer to bytes and encoding. equals compares all five against any
 * BaseSendRequest through its getters, so it can match other implementations of that type.
 * hashCode mixes the same five fields, so equal requests hash alike.
 */
package app.core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;


public final class SendRequest extends BaseSendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event<?> event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    public SendRequest(TransportContext transportContext, String transportName, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof BaseSendRequest) {
            BaseSendRequest other = (BaseSendRequest) obj;
            // Fields are compared in this order, and evaluation stops at the first mismatch.
            return this.transportContext.equals(other.getTransportContext()) && this.transportName.equals(other.getTransportName()) && this.event.equals(other.getEvent()) && this.transformer.equals(other.getTransformer()) && this.encoding.equals(other.getEncoding());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with the next field's hash and multiplies by 1000003.
        // With context hash h, the first term is (h ^ 1000003) * 1000003. Int overflow wraps, and
        // the encoding hash is XORed in last without a multiply.
        return ((((((((this.transportContext.hashCode() ^ 1000003) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    @Override
    public final Encoding getEncoding() {
        return this.encoding;
    }

    @Override
    public final Event<?> getEvent() {
        return this.event;
    }

    @Override
    public final Transformer<?, byte[]> getTransformer() {
        return this.transformer;
    }

    @Override
    public final TransportContext getTransportContext() {
        return this.transportContext;
    }

    @Override
    public final String getTransportName() {
        return this.transportName;
    }

    @Override
    public final String toString() {
        // Lists all five fields in declaration order.
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
