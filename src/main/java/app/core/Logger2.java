/*
 * Tagged logger that sends a message to every registered listener when its level reaches the
 * shared threshold. The class starts with one listener that maps levels 0 to 3 onto Android's
 * verbose, info, warn and error logs. The threshold starts at 3, so only level-3 messages pass by
 * default.
 */
package app.core;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Logger2 {
    /**
     * Shared by every Logger2 instance; a message is sent only when its level is at least this
     * value.
     */
    public static int level;

    @NonNull
    public static final CopyOnWriteArraySet<LogListener> listeners;
    @NonNull
    public final String tag;

    public interface LogListener {
        void onLog(@NonNull String str, @NonNull String str2, int i, @Nullable Throwable th);
    }

    static {
        CopyOnWriteArraySet<LogListener> copyOnWriteArraySet = new CopyOnWriteArraySet<>();
        listeners = copyOnWriteArraySet;
        LogListener loggerListener = new LogListener() {
            @Override
            public final void onLog(@NonNull String tag, @NonNull String str, int level, @Nullable Throwable throwable) {
                // Levels outside 0 to 3 are passed to this listener but written nowhere.
                if (level == 0) {
                    Log.v(tag, str, throwable);
                } else if (level != 1) {
                    if (level != 2) {
                        if (level == 3) {
                            Log.e(tag, str, throwable);
                        }
                    } else {
                        Log.w(tag, str, throwable);
                    }
                } else {
                    Log.i(tag, str, throwable);
                }
            }
        };
        Logger2.level = 3;
        copyOnWriteArraySet.add(loggerListener);
    }

    public Logger2(@NonNull String str) {
        this.tag = str;
    }

    @Nullable
    public final String log(int i, @NonNull Object... objArr) {
        CopyOnWriteArraySet<LogListener> copyOnWriteArraySet = listeners;
        // Returns null when the level is below the threshold or no listener is registered.
        if ((level <= i) && copyOnWriteArraySet.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Throwable th = null;
            for (Object obj : objArr) {
                if (obj instanceof Throwable) {
                    // If several arguments are Throwables, the last one is passed on, and every
                    // argument is also added to the text. For example, log(3, "x", 5) gives "x 5".
                    th = (Throwable) obj;
                }
                sb.append(String.valueOf(obj));
                sb.append(" ");
            }
            String trim = sb.toString().trim();
            Iterator<LogListener> it = copyOnWriteArraySet.iterator();
            while (it.hasNext()) {
                it.next().onLog(this.tag, trim, i, th);
            }
            return trim;
        }
        return null;
    }
}
