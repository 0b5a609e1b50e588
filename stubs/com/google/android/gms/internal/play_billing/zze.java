// Stand-in for the Play billing library's bundled in-app billing service interface (com.google.android.gms.internal.play_billing.zze),
// which no registry serves: only zzf, the buy-intent call (api version, package, product, type, payload). Nothing binds it here.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

public interface zze {
    Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) throws RemoteException;
}
