/*
 * Applies the base Google client request setup, then passes the request, as a JSON request, to a
 * hook that subclasses can override.
 */
package app.core;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.CommonGoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

import java.io.IOException;

public class JsonRequestBase extends CommonGoogleClientRequestInitializer {

    /**
     * Every constructor passes its strings to the superclass unchanged.
     */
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
     * initialize is final, so subclasses customize through initializeJsonRequest, which runs after
     * the base setup. The cast throws ClassCastException for any request that is not an
     * AbstractGoogleJsonClientRequest.
     */
    @Override
    public final void initialize(AbstractGoogleClientRequest<?> sourceRequest) throws IOException {
        super.initialize(sourceRequest);
        initializeJsonRequest((AbstractGoogleJsonClientRequest<?>) sourceRequest);
    }

    /** Hook for subclasses; does nothing by default. */
    public void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> sourceRequest) throws IOException {
    }

}
