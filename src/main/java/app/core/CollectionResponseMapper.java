/*
 * java.util.function.Function adapter that turns a collection response into a result by handing it
 * to the stored request's buildFromResponse.
 */
package app.core;

import com.microsoft.graph.http.BaseActionCollectionRequest;
import com.microsoft.graph.http.ICollectionResponse;

import java.util.function.Function;

public final class CollectionResponseMapper implements Function {
   public final BaseActionCollectionRequest request;

   public CollectionResponseMapper(BaseActionCollectionRequest request) {
      this.request = request;
   }

   @Override
   public final Object apply(Object response) {
      // Input that is not an ICollectionResponse throws ClassCastException here.
      return this.request.buildFromResponse((ICollectionResponse)response);
   }
}
