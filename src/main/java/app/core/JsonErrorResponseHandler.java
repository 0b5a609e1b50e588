package app.core;

import com.google.api.client.googleapis.json.GoogleJsonErrorContainer;

/**
 * Base callback for batched Google API requests that fixes the error type to
 * GoogleJsonErrorContainer and leaves the success type T open.
 */
public abstract class JsonErrorResponseHandler<T> implements com.google.api.client.googleapis.batch.BatchCallback<T, GoogleJsonErrorContainer> {}
