/*
 * Turns app events into Log.i lines made of the application id, a colon, the event name and the
 * parameter bundle when there is one. Purchases become an fb_mobile_purchase event. The flush
 * behavior is a static field, readable through Companion, that starts as AUTO and is not changed
 * here.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * App-events logger: named events and purchases, written to the log under TAG. applicationId
 * null means the app's own id.
 */
public class AppEventsLogger {
    public static final String TAG = "AppEventsLogger";
    public static final Companion Companion = new Companion();
    private static ActionMode2 flushBehavior = ActionMode2.AUTO;

    public static final class Companion {
        public ActionMode2 getFlushBehavior() {
            return flushBehavior;
        }
    }

    private final String applicationId;

    public AppEventsLogger(Context context, String applicationId) {
        this.applicationId = applicationId != null ? applicationId : context.getPackageName();
    }

    public void logEvent(String eventName, Bundle parameters) {
        Log.i(TAG, applicationId + ": " + eventName + (parameters != null ? " " + parameters : ""));
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
        // Copies the caller's bundle, so adding the currency, amount and implicit flag leaves the
        // original unchanged. Null starts from an empty bundle.
        Bundle params = parameters != null ? new Bundle(parameters) : new Bundle();
        params.putString("fb_currency", currency.getCurrencyCode());
        params.putDouble("_valueToSum", purchaseAmount.doubleValue());
        params.putBoolean("_implicitlyLogged", isImplicitlyLogged);
        logEvent("fb_mobile_purchase", params);
    }
}
