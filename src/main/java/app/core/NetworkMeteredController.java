/*
 * WorkManager constraint controller for work that requires a metered network, driven by the
 * network state tracker. hasConstraint picks out work specs asking for METERED, and isConstrained
 * reports whether the current network state holds them back, with a weaker check below API 26.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkMeteredController extends ConstraintController
{
    public static final String TAG;
    
    static {
        TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }
    
    public NetworkMeteredController(final Context context, final TaskExecutor taskExecutor) {
        // Builds a new Trackers from the context and executor and keeps only its network state
        // tracker.
        super(new androidx.work.impl.constraints.trackers.Trackers(context, taskExecutor).getNetworkStateTracker());
    }
    
    @Override
    public final boolean hasConstraint(@NonNull final WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }
    
    @Override
    public final boolean isConstrained(@NonNull final Object o) {
        final NetworkState networkState = (NetworkState)o;
        final int sdkInt = Build.VERSION.SDK_INT;
        boolean b = true;
        // Below API 26 only connectivity counts: connected means not constrained, disconnected
        // means constrained, and each check logs the warning.
        if (sdkInt < 26) {
            Logger.get().warning(NetworkMeteredController.TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (networkState.isConnected()) {
                b = false;
            }
            return b;
        }
        // On API 26 and later, work is held back when the device is disconnected or the connection
        // is unmetered. For example, connected and metered gives false, so the work may run, while
        // connected and unmetered gives true.
        return !networkState.isConnected() || !networkState.isMetered();
    }
}
