package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * One handler on the main looper, shared by everything that posts work to the main thread.
 */
public final class MainLooperHolder {
    private static volatile MainLooperHolder instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    private MainLooperHolder() {
    }

    public static MainLooperHolder getInstance() {
        if (instance == null) {
            synchronized (MainLooperHolder.class) {
                if (instance == null) {
                    instance = new MainLooperHolder();
                }
            }
        }
        return instance;
    }
}
