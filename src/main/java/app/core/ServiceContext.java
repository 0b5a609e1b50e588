package app.core;

import android.content.Context;

/** Holds the application context a service runs in. */
public final class ServiceContext {
    public final Context context;

    public ServiceContext(Context context) {
        this.context = context;
    }
}
