/*
 * Turns an Event into an EventInternal and schedules it on a TransportRuntime. onResponse checks
 * its fields and the event for null and bundles them into a SendRequest. It then builds the
 * internal event from the runtime's clocks, the transport name, the transformed payload and the
 * event code. The result is scheduled with the given callback under a context that carries the
 * event's priority. onFailure takes the same path, with a ConfigSerializer as the callback.
 */
package app.core;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.TransportContext;


import java.util.HashMap;

public final class EventTransportSender<T> implements ResponseCallback<T> {
    public final TransportContext transportContext;
    public final String transportName;
    public final Transformer<T, byte[]> transformer;
    public final Encoding encoding;
    /**
     * Declared as EventSender but cast to TransportRuntime in onResponse, so any other
     * implementation fails there with a ClassCastException.
     */
    public final EventSender sender;

    public EventTransportSender(
            TransportContext transportContext,
            String transportName,
            Encoding encoding,
            Transformer<T, byte[]> transformer,
            EventSender sender) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.sender = sender;
    }

    @Override
    public void onResponse(Event<T> event, ExceptionCallback callback) {
        TransportContext transportContext = this.transportContext;
        // The checks run in this order, and the first null value throws a NullPointerException
        // naming it. Nothing is built or scheduled in that case.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        String transportName = this.transportName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        Transformer<T, byte[]> transformer = this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        Encoding encoding = this.encoding;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        SendRequest request =
                new SendRequest(transportContext, transportName, event, transformer, encoding);

        // Builds the internal event and hands it to the runtime's scheduler.
        TransportRuntime runtime = (TransportRuntime) this.sender;
        Event<?> requestEvent = request.event;
        PrioritizedTransportContext prioritizedContext =
                request.transportContext.withPriority(requestEvent.getPriority());
        EventInternal.Builder builder = new EventInternal.Builder();
        // Each event gets its own fresh metadata map, and both timestamps are read from the
        // runtime's event and uptime clocks at the moment of building.
        builder.autoMetadata = new HashMap<>();
        builder.eventMillis = runtime.eventClock.getTime();
        builder.uptimeMillis = runtime.uptimeClock.getTime();
        builder.setTransportName(request.transportName);
        Object payload = requestEvent.getPayload();
        // The transformer turns the payload into bytes, which are stored together with the
        // declared encoding.
        byte[] bytes = (byte[]) ((Transformer) request.transformer).apply(payload);
        builder.setEncodedPayload(new EncodedPayload(request.encoding, bytes));
        builder.code = requestEvent.getCode();
        EventInternal eventInternal = builder.build();
        runtime.scheduler.schedule(callback, eventInternal, prioritizedContext);
    }

    @Override
    public void onFailure(Event<T> event) {
        onResponse(event, new ConfigSerializer(19));
    }
}
