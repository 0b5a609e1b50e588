/*
 * Factory that builds EventTransportSenders, all sharing one sender context and one event sink. It
 * does so only for payload encodings in its supported set.
 */
package app.core;

import java.util.Set;

public final class EncoderFactory implements SenderFactory {

    public final Set<PayloadEncoding> supported;

    public final SenderContext encoder;

    public final EventSink options;

    /**
     * The set and the two collaborators are stored as given; later changes to the set change which
     * encodings are accepted.
     */
    public EncoderFactory(Set supported, SenderContextImpl encoder, EventSink options) {
        this.supported = supported;
        this.encoder = encoder;
        this.options = options;
    }

    @Override
    public final EventTransportSender create(String name, PayloadEncoding encoding, PayloadTransformer tr) {
        // An unsupported encoding fails with IllegalArgumentException, and the message lists the
        // supported set. Each accepted call returns a new sender.
        if (!this.supported.contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, this.supported));
        }
        return new EventTransportSender<>(
                this.encoder,
                name,
                encoding,
                tr,
                this.options);
    }
}
