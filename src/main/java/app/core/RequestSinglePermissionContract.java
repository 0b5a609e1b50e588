/*
 * Activity result contract that requests one runtime permission and yields whether it was granted.
 * createIntent wraps the single permission in the array that the androidx permission-request
 * intent expects, getSynchronousResult answers TRUE at once when the permission is already held so
 * no request is launched, and parseResult reads the returned grant results.
 */
package app.core;


import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

public final class RequestSinglePermissionContract extends ActivityResultContract<String, Boolean> {
    /**
     * Builds the request action with a one-element permissions array, since the extra always holds
     * an array.
     */
    @Override
    public final Intent createIntent(Context context, String obj) {
        String permission = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "input");

        String[] elements = {permission};
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", elements);

        Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intent;
    }

    /**
     * ContextCompat.checkSelfPermission returns 0 (PERMISSION_GRANTED) for a held permission;
     * returning null otherwise makes the launcher go on and start the intent.
     */
    @Override
    public final ActivityResultContract.SynchronousResult<Boolean> getSynchronousResult(Context context, String obj) {
        String permission = (String) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permission, "input");

        int grant = ContextCompat.checkSelfPermission(context, permission);
        boolean isComplete = grant == 0;

        ActivityResultContract.SynchronousResult<Boolean> result = null;
        if (isComplete) {

            Boolean orig = Boolean.TRUE;
            result = new ActivityResultContract.SynchronousResult<>(orig);
        }
        return result;
    }

    /**
     * True only when resultCode is -1 (RESULT_OK), the intent carries grant results and at least
     * one of them is 0 (granted).
     */
    @Override
    public final Boolean parseResult(int i, Intent intent) {
        boolean granted = false;

        // A cancelled request or a missing intent leaves the result false.
        if ((intent != null) && i == -1) {
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

            if (grantResults != null) {
                int length = grantResults.length;
                int index = 0;

                while (true) {
                    boolean matched = false;

                    if (index < length) {
                        int result = grantResults[index];

                        // Stops at the first granted entry: [-1, 0] gives true, while an empty
                        // array or [-1] gives false.
                        if ((result == 0)) {
                            matched = true;
                        }
                        if (matched) {
                            granted = true;

                        } else {
                            index++;
                            continue;
                        }
                    }
                    break;
                }
            }
        }
        return granted;
    }
}
