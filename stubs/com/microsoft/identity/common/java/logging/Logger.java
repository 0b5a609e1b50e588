// Stand-in for the Microsoft identity common library's logger (com.microsoft.identity:common4j), which no registry serves.
package com.microsoft.identity.common.java.logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void warn(String message, String tag) {
        Log.w(tag, message);
    }
}
