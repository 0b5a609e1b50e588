/*
 * Wraps a no-argument Kotlin function around an activity; invoking it starts the system wireless
 * settings screen from that activity and returns Unit.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * After a failed download for want of a connection: opens the network settings.
 */
public final class NetworkErrorAction extends Lambda<Unit> implements Function0<Unit> {
    public final Activity activity;

    public NetworkErrorAction(Activity activity) {
        // The arity passed to Lambda is 0 because invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Any exception from the launch, such as no activity handling the intent, is printed and
        // swallowed, so callers always get Unit.
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
