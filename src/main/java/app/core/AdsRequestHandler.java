package app.core;

import android.content.Context;
import android.os.Handler;

/** Carries the ad SDK's requests: the main-thread handler, the application, its logger source and the SDK state. */
public final class AdsRequestHandler {
    public final Handler handler;
    public final Context context;
    public final ILoggerFactory loggerFactory;
    public final AdsManager manager;

    public AdsRequestHandler(Handler handler, Context context, ILoggerFactory loggerFactory, AdsManager manager) {
        this.handler = handler;
        this.context = context;
        this.loggerFactory = loggerFactory;
        this.manager = manager;
    }
}
