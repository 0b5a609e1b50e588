/*
 * Binder IPC contract for six custom-tab callbacks. Stub receives transactions, unpacks their
 * arguments and dispatches to the subclass implementation; Proxy2 packs calls into parcels and
 * sends them to a remote binder. Each callback has a fixed transaction code shared by both sides:
 * navigation event 2, extra callback 3, channel ready 4, post message 5, relationship result 6,
 * extra callback with result 7. The order in which Proxy2 writes arguments must match the order in
 * which onTransact reads them. A nullable Bundle or Uri travels as an int flag, 1 present or 0
 * absent, followed by the object only when present.
 */
package app.core;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsCallback extends IInterface
{
    void extraCallback(final String p0, final Bundle p1) throws RemoteException;
    
    Bundle extraCallbackWithResult(final String p0, final Bundle p1) throws RemoteException;
    
    void onMessageChannelReady(final Bundle p0) throws RemoteException;
    
    void onNavigationEvent(final int p0, final Bundle p1) throws RemoteException;
    
    void onPostMessage(final String p0, final Bundle p1) throws RemoteException;
    
    void onRelationshipValidationResult(final int p0, final Uri p1, final boolean p2, final Bundle p3) throws RemoteException;
    
    public abstract static class Stub extends Binder implements CustomTabsCallback
    {
        public static final int DEFAULT_FLAGS = 0;
        
        /**
         * Attaching this object under the descriptor is what lets queryLocalInterface on this same
         * binder return it, so asInterface skips the proxy in-process.
         */
        public Stub() {
            this.attachInterface((IInterface)this, "android.support.customtabs.ICustomTabsCallback");
        }
        
        /**
         * Null in gives null out; otherwise the result is either the local object itself or a
         * Proxy2 around the binder.
         */
        public static CustomTabsCallback asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder was attached in this process under the same
            // descriptor; a binder from another process yields null here.
            final IInterface queryLocalInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof CustomTabsCallback) {
                return (CustomTabsCallback)queryLocalInterface;
            }
            // Every call on the returned proxy becomes a transact on this binder.
            return new Proxy2(binder);
        }
        
        @Override
        public IBinder asBinder() {
            // A Stub is its own binder, unlike Proxy2, which hands back the remote one.
            return (IBinder)this;
        }
        
        /**
         * The first argument is the transaction code, the second the incoming data, the third the
         * reply and the last the call flags. Codes without a case go to Binder.onTransact.
         */
        public boolean onTransact(int int1, Parcel instance, final Parcel parcel, final int n) throws RemoteException {
            // 1598968902 is the interface transaction: reply with the descriptor.
            if (int1 != 1598968902) {
                Bundle bundle = null;
                switch (int1) {
                    default: {
                        return super.onTransact(int1, instance, parcel, n);
                    }
                    case 7: {
                        // enforceInterface checks the token written by writeInterfaceToken and
                        // throws SecurityException on a mismatch, so a call sent under another
                        // descriptor never reaches the callback.
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        final String string = instance.readString();
                        // Flag first, then the Bundle only when the flag is nonzero; a zero flag
                        // leaves the argument null.
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        // Every concrete Stub implements this interface, so the cast always holds.
                        final Bundle result = ((CustomTabsCallback)this).extraCallbackWithResult(string, bundle);
                        // The no-exception header has to come before the result because the caller
                        // calls readException before it reads the flag and Bundle.
                        parcel.writeNoException();
                        // A null result is sent as flag 0 alone, which Proxy2 turns back into
                        // null; the 1 passed to writeToParcel marks the Bundle as a return value.
                        if (result != null) {
                            parcel.writeInt(1);
                            result.writeToParcel(parcel, 1);
                        }
                        else {
                            parcel.writeInt(0);
                        }
                        return true;
                    }
                    case 6: {
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        // The code variable is reused for the relationship int. The read order is
                        // relationship, Uri flag and Uri, boolean as an int, Bundle flag and
                        // Bundle.
                        int1 = instance.readInt();
                        Uri uri;
                        if (instance.readInt() != 0) {
                            uri = Uri.CREATOR.createFromParcel(instance);
                        }
                        else {
                            uri = null;
                        }
                        // Any nonzero int reads as true, matching Proxy2, which writes 1 or 0.
                        final boolean b = instance.readInt() != 0;
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        ((CustomTabsCallback)this).onRelationshipValidationResult(int1, uri, b, bundle);
                        parcel.writeNoException();
                        return true;
                    }
                    case 5: {
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        final String string2 = instance.readString();
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        ((CustomTabsCallback)this).onPostMessage(string2, bundle);
                        parcel.writeNoException();
                        return true;
                    }
                    case 4: {
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        ((CustomTabsCallback)this).onMessageChannelReady(bundle);
                        parcel.writeNoException();
                        return true;
                    }
                    case 3: {
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        final String string3 = instance.readString();
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        ((CustomTabsCallback)this).extraCallback(string3, bundle);
                        parcel.writeNoException();
                        return true;
                    }
                    case 2: {
                        instance.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        // The navigation event int comes before the Bundle flag, the same order
                        // Proxy2.onNavigationEvent writes.
                        int1 = instance.readInt();
                        if (instance.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(instance);
                        }
                        ((CustomTabsCallback)this).onNavigationEvent(int1, bundle);
                        parcel.writeNoException();
                        return true;
                    }
                }
            }
            else {
                // The reply is the descriptor string alone, with no exception header.
                parcel.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
        }
        
        /**
         * Client side used when the callback lives in another process. Each method writes the
         * token, the arguments and a transaction code, then waits for the reply.
         */
        public static final class Proxy2 implements CustomTabsCallback
        {
            /**
             * The binder every transaction goes to; asBinder hands it back unchanged.
             */
            public final IBinder mRemote;
            
            public Proxy2(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            public Bundle extraCallbackWithResult(final String s, final Bundle bundle) throws RemoteException {
                // The first parcel carries the request and the second the reply. Both are recycled
                // in the finally block, on success and on exceptions alike.
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    obtain.writeString(s);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        // Flag 0 for writeToParcel here, whereas the Stub writes its return Bundle
                        // with 1.
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call, so the reply parcel is filled
                    // when it returns. A false return does not stop the method: it still reads the
                    // reply.
                    if (!this.mRemote.transact(7, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    // Rethrows any exception header the remote side wrote before the result is
                    // read.
                    obtain2.readException();
                    Bundle bundle2;
                    // Mirrors Stub case 7: a flag of 0 gives null, otherwise the Bundle follows.
                    if (obtain2.readInt() != 0) {
                        bundle2 = Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    else {
                        bundle2 = null;
                    }
                    return bundle2;
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public void extraCallback(final String s, final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    obtain.writeString(s);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // Code 3, matching the Stub case that calls extraCallback.
                    if (!this.mRemote.transact(3, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public void onMessageChannelReady(final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // Code 4 carries only the optional Bundle, with no string or int before it.
                    if (!this.mRemote.transact(4, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public void onNavigationEvent(final int n, final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    // The int is written before the Bundle flag because Stub case 2 reads them in
                    // that order.
                    obtain.writeInt(n);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(2, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public void onPostMessage(final String s, final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    obtain.writeString(s);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    // Code 5 uses the same string-then-Bundle layout as code 3; only the code
                    // tells them apart.
                    if (!this.mRemote.transact(5, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            
            public void onRelationshipValidationResult(final int n, final Uri uri, final boolean b, final Bundle bundle) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("android.support.customtabs.ICustomTabsCallback");
                    // Writes relationship, Uri flag and Uri, boolean, Bundle flag and Bundle, the
                    // exact order Stub case 6 reads.
                    obtain.writeInt(n);
                    if (uri != null) {
                        obtain.writeInt(1);
                        uri.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    int n2;
                    // The boolean goes out as 1 or 0 because the Stub reads it back with readInt.
                    if (b) {
                        n2 = 1;
                    }
                    else {
                        n2 = 0;
                    }
                    obtain.writeInt(n2);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    }
                    else {
                        obtain.writeInt(0);
                    }
                    if (!this.mRemote.transact(6, obtain, obtain2, 0)) {
                        final int flags = Stub.DEFAULT_FLAGS;
                    }
                    obtain2.readException();
                }
                finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
