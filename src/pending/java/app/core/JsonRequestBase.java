package app.core;

import java.io.IOException;

public class JsonRequestBase extends ClientRequestInitializer {

    @Deprecated
    public JsonRequestBase(
            String url, String requestBody) {
        super(url, requestBody);
    }

    @Deprecated
    public JsonRequestBase() {
        super();
    }

    @Deprecated
    public JsonRequestBase(String requestBody) {
        super(requestBody);
    }
    /**
     * Final so subclasses cannot skip base initialization. They extend through the hook instead.
     */
    @Override
    public final void initialize(ClientRequest<?> sourceRequest) throws IOException {
        super.initialize(sourceRequest);
        // The request must be a JsonClientRequest, or this cast throws.
        initializeJsonRequest((JsonClientRequest<?>) sourceRequest);
    }

    /** Hook for subclasses; does nothing by default. */
    public void initializeJsonRequest(JsonClientRequest<?> sourceRequest) throws IOException {
    }

}
