package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The broadcast receiver of a registration: hands each intent to it. */
public final class ReceiverImpl extends BroadcastReceiver {
    public final ReceiverRegistration registration;

    public ReceiverImpl(ReceiverRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registration.onReceive(intent);
    }
}
