/*
 * Binder interface for asking an external install referrer service for a referrer Bundle.
 * Stub.asInterface turns a service binder into this interface. The nested Proxy marshals the call:
 * it writes the request bundle into a parcel, sends it, and reads the reply bundle.
 */
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import aidl.BaseProxy;
import aidl.BaseStub;
import aidl.ParcelHelper;

public interface InstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;

    abstract class Stub extends BaseStub implements InstallReferrerService {
        public static InstallReferrerService asInterface(IBinder binder) {
            // A null binder gives null. A binder in the same process that already implements the
            // interface is returned directly; any other binder is wrapped in a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            if (queryLocalInterface instanceof InstallReferrerService) {
                return (InstallReferrerService) queryLocalInterface;
            }
            return new Proxy(binder);
        }

        public static class Proxy extends BaseProxy implements InstallReferrerService {
            Proxy(IBinder binder) {
                // This descriptor must match the one used in asInterface and the one the remote
                // side checks.
                super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            }

            @Override
            public final Bundle getInstallReferrer(Bundle bundle) throws RemoteException {
                Parcel data = obtainRequestParcel();
                ParcelHelper.writeTypedObject(data, bundle);
                Parcel reply = transactForReply(data);
                Bundle result = ParcelHelper.readTypedObject(reply, Bundle.CREATOR);
                // The result bundle is read out before the reply is recycled; only the reply
                // parcel is recycled here.
                reply.recycle();
                return result;
            }
        }
    }
}
