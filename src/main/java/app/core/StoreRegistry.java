/*
 * Process-wide holder of four WorkManager constraint trackers: battery charging, battery not low,
 * network state and storage not low. getInstance lazily creates one shared instance under the
 * class lock, and later calls return it and ignore their arguments. Every tracker gets the
 * application context rather than the caller's context.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class StoreRegistry {

    /**
     * Created on the first getInstance call.
     */
    public static StoreRegistry instance;

    public final BatteryChargingTracker sessionStore;

    public final BatteryNotLowTracker cookieStore;

    public final ConstraintTracker<NetworkState> ratingStore;

    public final StorageNotLowTracker settingStore;

    public StoreRegistry(@NonNull Context context, @NonNull TaskExecutor taskExecutor) {
        Context appContext = context.getApplicationContext();
        this.sessionStore = new BatteryChargingTracker(appContext, taskExecutor);
        this.cookieStore = new BatteryNotLowTracker(appContext, taskExecutor);
        // The network tracker comes from a factory function, so its type here is only
        // ConstraintTracker<NetworkState>.
        this.ratingStore = NetworkStateTrackerKt.NetworkStateTracker(appContext, taskExecutor);
        this.settingStore = new StorageNotLowTracker(appContext, taskExecutor);
    }

    @NonNull
    public static synchronized StoreRegistry getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new StoreRegistry(context, taskExecutor);
        }
        return instance;
    }
}
