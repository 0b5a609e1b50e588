/*
 * Reads a view's data into JSON and writes JSON data back into a view.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

public interface ViewDataExtractor {
    JSONObject extractData(View parent);

    void populateData(View parent, JSONObject data, Options options, boolean syncLayout, boolean skipNonMainThreads);

    interface Options {

    }
}
