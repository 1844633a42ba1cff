/*
 * Server-side Binder base that registers itself under a descriptor and routes incoming calls.
 * System codes go to Binder first, while app codes are checked against the descriptor before they
 * reach onCustomTransact, which subclasses supply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class StubBinder extends Binder implements IInterface {
    protected StubBinder(String descriptor) {
        attachInterface(this, descriptor);
    }

    protected boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION. Codes above it are system transactions, and
        // only those that Binder does not handle fall through.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, parcel2, flags)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onCustomTransact(code, parcel, parcel2, flags);
    }
}
