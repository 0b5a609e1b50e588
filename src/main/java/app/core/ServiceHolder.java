package app.core;

import android.content.Context;

import com.google.android.gms.internal.play_billing.zze;

/**
 * A billing client's connection: the Play billing service it is bound to and the app's context.
 */
public final class ServiceHolder {
    public zze service;
    public Context context;
}
