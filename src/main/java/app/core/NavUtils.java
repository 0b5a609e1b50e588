/*
 * Resolves the up-navigation parent of an activity into an Intent, first through the platform's
 * Activity.getParentActivityIntent and otherwise by reading the manifest. getParentActivityName
 * gets an ActivityInfo from PackageManager and prefers the parentActivityName attribute, falling
 * back to the android.support.PARENT_ACTIVITY meta-data entry. Both intent builders then look up
 * the parent's own parent. A parent with none is treated as the root and gets a main-activity
 * intent; any other parent gets a plain component intent. ActivityApi wraps three Activity calls.
 */
package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NavUtils {
    @Nullable
    public static Intent getParentActivityIntent(@NonNull Activity activity) {
        Intent intent = ActivityApi.getParentIntent(activity);
        if (intent != null) {
            return intent;
        } else {
            String parentActivity;
            try {
                parentActivity = getParentActivityName(activity, activity.getComponentName());
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalArgumentException(e);
            }

            if (parentActivity == null) {
                return null;
            } else {
                // ComponentName(Context, String) takes its package from activity, so the parent is
                // resolved inside the calling app.
                ComponentName target = new ComponentName(activity, parentActivity);

                try {
                    Intent newIntent;
                    if (getParentActivityName(activity, target) == null) {
                        // makeMainActivity builds an ACTION_MAIN intent with CATEGORY_LAUNCHER for
                        // the root of the parent chain.
                        newIntent = Intent.makeMainActivity(target);
                    } else {
                        newIntent = (new Intent()).setComponent(target);
                    }
                    return newIntent;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
                    return null;
                }
            }
        }
    }

    @Nullable
    public static Intent getParentActivityIntent(@NonNull Context context, @NonNull ComponentName target) throws PackageManager.NameNotFoundException {
        String parentActivity = getParentActivityName(context, target);
        if (parentActivity == null) {
            return null;
        } else {
            ComponentName newTarget = new ComponentName(target.getPackageName(), parentActivity);
            Intent newIntent;
            if (getParentActivityName(context, newTarget) == null) {
                newIntent = Intent.makeMainActivity(newTarget);
            } else {
                newIntent = (new Intent()).setComponent(newTarget);
            }
            return newIntent;
        }
    }

    @Nullable
    public static String getParentActivityName(@NonNull Context context, @NonNull ComponentName target) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // lookup flags depend on the API level
        int metaDataFlag = Build.VERSION.SDK_INT >= 29 ?
                269222528
                : Build.VERSION.SDK_INT >= 24 ?
                        787072
                        : 640;
        ActivityInfo info = packageManager.getActivityInfo(target, metaDataFlag);
        // The manifest attribute wins. The meta-data key is read only when the attribute is
        // absent.
        String parentActivityName = info.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        } else if (info.metaData == null) {
            return null;
        } else {
            String parentClassName = info.metaData.getString("android.support.PARENT_ACTIVITY");
            if (parentClassName == null) {
                return null;
            } else {
                // A leading dot is relative to context's package: with package pkg, ".Settings"
                // becomes "pkg.Settings".
                if (parentClassName.charAt(0) == '.') {
                    parentClassName = context.getPackageName() + parentClassName;
                }

                return parentClassName;
            }
        }
    }

    /**
     * Each method passes straight to the Activity method it wraps and returns that result
     * unchanged.
     */
    public static final class ActivityApi {
        public static Intent getParentIntent(final Activity activity) {
            return activity.getParentActivityIntent();
        }

        public static boolean navigateUp(final Activity activity, final Intent upIntent) {
            return activity.navigateUpTo(upIntent);
        }

        public static boolean shouldUpRecreateTask(final Activity activity, final Intent targetIntent) {
            return activity.shouldUpRecreateTask(targetIntent);
        }
    }
}
