// Stand-in for the Adjust SDK (com.adjust.sdk.Adjust): keeps the session state and hands each tracked event to the log.
package com.adjust.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Sends nothing to Adjust's servers, unlike the real SDK; tracked events, ad revenue and
 * subscriptions only go to the Android log.
 */
public final class Adjust {
    static final String TAG = "Adjust";
    private static AdjustConfig config;
    private static boolean resumed;
    private static String pushToken;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "onCreate token=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.w(TAG, "trackEvent before onCreate: " + event.eventToken);
            return;
        }
        Log.i(TAG, "event " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        if (config == null) {
            return;
        }
        Log.i(TAG, "adRevenue " + adRevenue);
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
        if (config == null) {
            return;
        }
        Log.i(TAG, "subscription " + subscription);
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
        Log.i(TAG, "pushToken " + token);
    }
}
