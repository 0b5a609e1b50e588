package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class StoreRegistry {

    public static StoreRegistry instance;

    public final SessionStore sessionStore;

    public final CookieStore cookieStore;

    public final RatingStore ratingStore;

    public final SettingStore settingStore;

    public StoreRegistry(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        // Keeps the application context so the stores never hold an Activity.
        Context appContext = context.getApplicationContext();
        this.sessionStore = new SessionStore(appContext, taskExecutor);
        this.cookieStore = new CookieStore(appContext, taskExecutor);
        this.ratingStore = new RatingStore(appContext, taskExecutor);
        this.settingStore = new SettingStore(appContext, taskExecutor);
    }

    /**
     * Synchronized so only one instance is built. After the first call, later context and executor
     * arguments are ignored.
     */
    @NonNull
    public static synchronized StoreRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new StoreRegistry(context, taskExecutor);
        }
        return instance;
    }
}
