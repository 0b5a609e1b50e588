/*
 * Notification entry point that logs a click event with the notify type and subtype extras, then
 * routes like SplashEditActivity with the source "notify".
 */
package com.fendatec.wordoffice.business.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;

import app.core.AnalyticsLogger;

@SuppressLint("CustomSplashScreen")
public final class SplashNotifyActivity extends SplashEditActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String notifyType = getIntent().getStringExtra("key_notify_type");
        String notifySubType = getIntent().getStringExtra("key_notify_sub_type");
        // The event is logged before super.onCreate, which starts the next activity and finishes
        // this one.
        AnalyticsLogger.logEvent(this, "click", notifyType, notifySubType);
        super.onCreate(savedInstanceState);
    }
    @Override
    public final String getFromSource() {
        return "notify";
    }
}
