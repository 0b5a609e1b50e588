/*
 * Client side of a Binder interface. newParcel gives a parcel already stamped with the interface
 * descriptor, callers write arguments into it, and transact sends it and frees it.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteServiceProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel newParcel() {
      Parcel p = Parcel.obtain();
      p.writeInterfaceToken(this.descriptor);
      return p;
   }

   // one-way call; the parcel is always recycled
   public final void transact(int code, Parcel p) throws RemoteException {
      try {
         // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call returns
         // without waiting for the service.
         this.binder.transact(code, p, null, 1);
      } finally {
         p.recycle();
      }
   }
}
