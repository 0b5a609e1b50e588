/*
 * Static wrappers around platform calls from newer Android API levels: the audio capture policy,
 * TLS session tickets on a socket, and binding a service with callbacks run on an executor.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public final class CompatUtils {

    public static void setCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent,
                                                  ServiceConnection serviceConnection, int i, Executor executor) {
        // The platform overload takes the flags before the executor and the connection last, so
        // its argument order differs from this method's parameters.
        return context.bindService(intent, i, executor, serviceConnection);
    }

}
