package app.core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;

/**
 * One event to send: where it goes, under which transport name, and how its payload is encoded.
 */
public abstract class BaseSendRequest {
    public abstract TransportContext getTransportContext();

    public abstract String getTransportName();

    public abstract Event<?> getEvent();

    public abstract Transformer<?, byte[]> getTransformer();

    public abstract Encoding getEncoding();
}
