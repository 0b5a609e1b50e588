// Stand-in for Firebase Cloud Messaging's NotificationParams: reads the notification keys of a message's extras.
package com.google.firebase.messaging;

import android.os.Bundle;

public class NotificationParams {
    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    public String getString(String key) {
        String value = data.getString(key);
        if (value == null && key.startsWith("gcm.n.")) {
            value = data.getString("gcm.notification." + key.substring("gcm.n.".length()));
        }
        return value;
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    /** The analytics keys ("google.c.a.*") and the sender ("from") for the analytics intent. */
    public Bundle paramsForAnalyticsIntent() {
        Bundle params = new Bundle();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                Object value = data.get(key);
                if (value instanceof String) {
                    params.putString(key, (String) value);
                }
            }
        }
        return params;
    }
}
