/*
 * Sends an extraction result Bundle to a remote callback over Binder, using the callback interface
 * descriptor given to the base proxy.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A Proxy for com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback. */
public final class AssetPackCallbackProxy extends RemoteServiceProxy {

  public AssetPackCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback");
  }

  public void sendExtractionResult(Bundle extractionResult) throws RemoteException {
    Parcel parcel = newParcel();
    int writeFlags = ParcelConstants.FLAGS;
    // The leading 1 marks a non-null Bundle, following the AIDL parcelable convention, so the
    // receiver then reads the Bundle; the parcel goes out as transaction code 3.
    parcel.writeInt(1);
    extractionResult.writeToParcel(parcel, 0);
    transact(3, parcel);
  }
}
