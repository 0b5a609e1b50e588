package app.core;

import android.util.Log;

/**
 * Hands out a logger named after a class; its warnings and errors go to the Android log under the
 * class's simple name.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static LogSink getLogger(Class<?> cls) {
        final String name = cls.getSimpleName();
        return new LogSink() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public boolean isWarnEnabled() {
                return true;
            }

            @Override
            public boolean isErrorEnabled() {
                return true;
            }

            @Override
            public void warn(String message) {
                Log.w(name, message);
            }

            @Override
            public void error(String message) {
                Log.e(name, message);
            }
        };
    }
}
