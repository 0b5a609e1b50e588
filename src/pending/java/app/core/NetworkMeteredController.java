package app.core;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.work.impl.model.WorkSpec;

/**
 * Constraint for work that requires a metered network.
 */
public final class NetworkMeteredController extends ConstraintController
{
    public static final String TAG;
    
    static {
        TAG = WorkLogger.tagWithPrefix("NetworkMeteredCtrlr");
    }
    
    public NetworkMeteredController(final Context context, final TaskExecutor taskExecutor) {
        super(StoreRegistry.getInstance(context, taskExecutor).ratingStore);
    }
    
    @Override
    public final boolean hasConstraint(@NonNull final WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }
    
    /**
     * Returns true while the work must wait. From API 26, the work runs only on a connected,
     * metered network. Below API 26, only connectivity is checked, because metering cannot be
     * tested there.
     */
    @Override
    public final boolean isConstrained(@NonNull final Object o) {
        final NetworkState networkState = (NetworkState)o;
        final int sdkInt = Build.VERSION.SDK_INT;
        boolean b = true;
        if (sdkInt < 26) {
            WorkLogger.get().warning(NetworkMeteredController.TAG, "Metered network constraint is not supported before API 26, only checking for connected state.", new Throwable[0]);
            if (networkState.connected) {
                b = false;
            }
            return b;
        }
        return !networkState.connected || !networkState.metered;
    }
}
