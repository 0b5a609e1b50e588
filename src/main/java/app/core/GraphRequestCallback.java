/*
 * Callback that receives a GraphRequest through its single onCompleted method.
 */
package app.core;

import com.facebook.GraphRequest;

public interface GraphRequestCallback {
    void onCompleted(GraphRequest request);
}
