/*
 * Base for client-side Binder proxies. Subclasses build a request parcel headed by the interface
 * descriptor, then send it either as a two-way call that rethrows remote exceptions or as a
 * one-way call. Both send paths recycle the parcels they receive, so callers must not touch them
 * afterwards.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderClient implements IInterface {

    private final IBinder binder;
    private final String descriptor;

    protected BinderClient(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        // The descriptor token comes first so the receiving stub can check that the call is meant
        // for its interface.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final void transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply; the
            // finally block recycles both parcels whether the call succeeds or throws.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    // One-way call; the transaction code is always 1, whatever is passed in.
    protected final void transactOneWay(int i, Parcel parcel) {
        try {
            try {
                // Flag 1 is FLAG_ONEWAY: there is no reply parcel, and the call does not wait for
                // the remote side.
                binder.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
