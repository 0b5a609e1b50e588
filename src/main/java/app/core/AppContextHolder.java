package app.core;

import android.content.Context;

/** The application context that the ad SDK keeps after its start. */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context appContext;

    private AppContextHolder() {
    }
}
