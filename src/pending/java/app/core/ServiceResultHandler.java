/*
 * Handles a reply message from a bound service on behalf of a ServiceConnector. Messages whose
 * what differs from the connector's messageWhat are ignored and do not unbind. Otherwise the reply
 * Bundle goes to handleResult, or null when it carries an ERROR_TYPE status, and the connector
 * then unbinds from its context. Any Throwable is passed to ExceptionGuard.handleThrowable instead
 * of escaping the handler.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class ServiceResultHandler extends Handler {
    public final ServiceConnector connection;


    public ServiceResultHandler(ServiceConnector serviceConnector) {
        connection = serviceConnector;
    }


    @Override
    public final void handleMessage(Message msg) {

        // The whole message is skipped while ExceptionGuard reports this object as crashing.
        if (ExceptionGuard.isObjectCrashing(this)) {
            return;
        }
        try {
            if (ExceptionGuard.isObjectCrashing(this)) {
                return;
            }
            try {
                Intrinsics.checkNotNullParameter(msg, "message");

                ServiceConnector connection = this.connection;
                connection.getClass();
                if (msg.what != connection.messageWhat) {
                    return;
                }
                Bundle data = msg.getData();

                String errorType = data.getString("com.facebook.platform.status.ERROR_TYPE");
                // Any error type string, whatever its value, turns the result into null.
                if (errorType != null) {
                    connection.handleResult(null);
                } else {
                    connection.handleResult(data);
                }

                // unbindService throws IllegalArgumentException when the connection is not bound;
                // the exception is swallowed so the handler still finishes normally.
                try {
                    connection.context.unbindService(connection);
                } catch (IllegalArgumentException exception) {
                    // ignore
                }
            } catch (Throwable th) {
                ExceptionGuard.handleThrowable(this, th);
            }
        } catch (Throwable th2) {
            ExceptionGuard.handleThrowable(this, th2);
        }
    }

}
