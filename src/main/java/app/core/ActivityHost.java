/*
 * Lets code get an Activity and start another one for a result.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
