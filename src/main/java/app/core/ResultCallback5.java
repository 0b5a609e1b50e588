/*
 * Reports either a failure message or, on success, a raw ArrayList of results.
 */
package app.core;

import java.util.ArrayList;

public interface ResultCallback5 {
    void onFailed(String str);

    void onSuccess(ArrayList uriList);
}
