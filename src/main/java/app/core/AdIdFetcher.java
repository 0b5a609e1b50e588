/*
 * Reads the advertising id and limit-ad-tracking flag from the context and reports both to the
 * listener under "gaid" and "lat". Afterwards it clears the listener's a_4 flag.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public final class AdIdFetcher implements Runnable {
    public final com.ironsource.environment.c.a listener;
    public final Context context;

    public AdIdFetcher(com.ironsource.environment.c.a listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        com.ironsource.environment.c.a callback = this.listener;
        try {
            Context context = this.context;
            if (context != null) {
                String[] values = com.ironsource.environment.h.C(context);
                // Only a two-element result with a non-empty id is reported. Any other shape is
                // dropped without a callback.
                if (values != null && values.length == 2) {
                    String advertisingId = values[0];
                    Boolean limitAdTracking = Boolean.valueOf(values[1]);
                    if (!TextUtils.isEmpty(advertisingId)) {
                        callback.a("gaid", advertisingId);
                        callback.a("lat", limitAdTracking);
                    }
                }
            }
        } catch (Exception unused) {
        }
        // This sits outside the try, so a_4 is reset even when the lookup throws or finds nothing.
        callback.a_4.set(false);
    }
}
