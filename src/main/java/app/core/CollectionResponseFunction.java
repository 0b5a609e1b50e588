/*
 * Wraps a Graph collection request as a Function that turns a raw collection response into
 * whatever the held request builds from it.
 */
package app.core;

import com.microsoft.graph.http.BaseEntityCollectionRequest;
import com.microsoft.graph.http.ICollectionResponse;

import java.util.function.Function;

public final class CollectionResponseFunction implements Function<Object, Object>
{
    public final BaseEntityCollectionRequest request;
    
    public CollectionResponseFunction(final BaseEntityCollectionRequest request) {
        this.request = request;
    }
    
    @Override
    public Object apply(final Object o) {
        // Input that is not an ICollectionResponse throws ClassCastException.
        return this.request.buildFromResponse((ICollectionResponse) o);
    }
}
