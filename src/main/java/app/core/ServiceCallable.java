/*
 * Wraps one remote service call in a Callable: call passes 3, the holder context's package name,
 * the two stored strings and null to the service, and any RemoteException propagates to the
 * caller.
 */
package app.core;

import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {

    public final ServiceHolder holder;

    public final String argument;

    public final String extraArgument;

    public ServiceCallable(ServiceHolder serviceHolder, String str, String str2) {
        this.holder = serviceHolder;
        this.argument = str;
        this.extraArgument = str2;
    }

    @Override
    public final Object call() throws RemoteException {
        return this.holder.service.zzf(3, this.holder.context.getPackageName(), this.argument, this.extraArgument, null);
    }

}
