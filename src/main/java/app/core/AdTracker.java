/*
 * Reports ad events to Firebase Analytics and sends a single Adjust event once a configured number
 * of open or full-screen ads has been shown. logAdStatus and trackAds each fill a Bundle of string
 * parameters (connection state, action, screen position and result) and log it under a
 * TrackingEventName value. trackAds adds more fields, then updates a show counter. The counter and
 * the remote-config map are static, so every caller in the process shares them; the map is read
 * from Firebase Remote Config on first use. After the argument checks, every exception is caught
 * and printed, so callers never see it.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class AdTracker {
    /**
     * Filled from the remote config key tracking_ads_count_config and reused afterwards; while the
     * remote value is missing or parses to null it stays null, so it is fetched again on the next
     * trackAds call.
     */
    public static HashMap<String, Object> trackingConfig = null;
    /**
     * Counts OPEN and FULL ads reported as SHOWED since the class was loaded. It is a double so it
     * compares directly with the Double that Gson gives for ad_count.
     */
    public static double adShownCount = 0;

    public static void logAdStatus(Context context, String actionName, String statusResult, String screen) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(screen, "screen");
        try {
            Bundle bundle = new Bundle();
            // With a null context no analytics instance is obtained and the event is dropped,
            // whereas trackAds falls back to the application context.
            FirebaseAnalytics firebaseAnalytics = context != null ? FirebaseAnalytics.getInstance(context) : null;
            bundle.putString("status_internet", UtilsAds.isConnectionAvailable(context) ? "_yes" : "_no");
            bundle.putString("action_name", actionName);
            bundle.putString("status_Ad_position", "_" + screen);
            bundle.putString("status_result", statusResult);
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(TrackingEventName.AD_STATUS.getValue(), bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackAds(Context context, ActionAdsName actionName, StatusAdsResult statusResult, String screen, ActionWithAds actionWithAds, String adName, String adsCustomId, String scriptName) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        Intrinsics.checkNotNullParameter(statusResult, "statusResult");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(actionWithAds, "actionWithAds");
        Intrinsics.checkNotNullParameter(adsCustomId, "adsCustomId");
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context == null ? BaseSdkApplication.Companion.getContext() : context);
            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "context ?: context()).le…alytics.getInstance(it) }");
            boolean isConnectionAvailable = UtilsAds.isConnectionAvailable(context);
            bundle.putString("status_internet", isConnectionAvailable ? "_yes" : "_no");
            bundle.putString("action_name", actionName.getValue());
            bundle.putString("status_Ad_position", "_" + screen);
            bundle.putString("status_result", statusResult.getValue());
            bundle.putString("from", BaseSdkController.Companion.getInstance().getMKeyFromScreen());
            bundle.putString("action_ads", actionWithAds.getValue());
            // A missing ad name is logged as unknown instead of being omitted, but a blank custom
            // ID and a null or blank script name are left out of the bundle entirely.
            bundle.putString("ads_name", adName == null ? "unknown" : adName);
            if (!StringsKt.isBlank(adsCustomId)) {
                bundle.putString("ads_custom_id", adsCustomId);
            }
            if (scriptName != null && !StringsKt.isBlank(scriptName)) {
                bundle.putString("script_name", String.valueOf(scriptName));
            }
            firebaseAnalytics.logEvent(TrackingEventName.AD_TRACK.getValue(), bundle);
            String message = "trackingAllAds: " + actionName.getValue() + "," + actionWithAds.getValue() + "," + adName + "," + statusResult.getValue() + "," + screen + "," + adsCustomId + ",script_name=" + scriptName + "," + (isConnectionAvailable ? "_yes" : "_no");
            Intrinsics.checkNotNullParameter(message, "message");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (trackingConfig == null) {
                FirebaseRemoteConfig remoteConfig = BaseSdkController.Companion.getInstance().getMRemoteConfig();
                String configJson = remoteConfig != null ? remoteConfig.getString("tracking_ads_count_config") : null;
                Gson gson = new Gson();
                trackingConfig = (HashMap) gson.fromJson(configJson, (Type) HashMap.class);
            }
            HashMap<String, Object> countConfig = trackingConfig;
            // Gson stores JSON numbers in an untyped map as Double, so ad_count 3 arrives as 3.0.
            // A non-numeric ad_count or a non-string token throws ClassCastException, which the
            // catch absorbs, so the counter is not updated on that call.
            Double adCountTarget = countConfig != null ? (Double) countConfig.get("ad_count") : null;
            HashMap<String, Object> tokenConfig = trackingConfig;
            String token = tokenConfig != null ? (String) tokenConfig.get("token") : null;
            // The counter grows on every shown OPEN or FULL ad even when no target is configured,
            // so a target loaded later is compared against shows already counted.
            if ((actionName == ActionAdsName.OPEN || actionName == ActionAdsName.FULL) && statusResult == StatusAdsResult.SHOWED) {
                adShownCount++;
                if (adCountTarget != null) {
                    // The event fires only on exact equality: with ad_count 3 it is sent on the
                    // third shown ad and not on the fourth or later, and a fractional target such
                    // as 2.5 never matches.
                    if (adShownCount == adCountTarget.doubleValue() && token != null) {
                        AdjustEvent adjustEvent = new AdjustEvent(token);
                        Adjust.trackEvent(adjustEvent);
                        Log.e("TAGGGGGGGG", "trackingCustomAdjust: " + adjustEvent);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
