// Stand-in for AppLovin MAX (com.applovin), which no registry serves: never shows a real ad.
package com.applovin.impl.sdk.utils;

import android.util.Log;

public final class Utils {
    private Utils() {
    }

    public static void logJava8MethodReference() {
        Log.d("AppLovinSdk", "Java 8 method reference");
    }
}
