/*
 * Binder interface with one call, getGroupUUID. Stub is the server side: for transaction 1 it
 * writes a no-exception marker, then writes 1 followed by the parcelled GroupUUID, or writes 0 for
 * null. asInterface returns the Stub itself when the binder is in the same process, and otherwise
 * wraps the binder in a RemoteUUIDServiceProxy that sends the matching request. Both sides depend
 * on the same descriptor string.
 */
package evrirex.groupuuid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IRemoteUUIDService extends IInterface {
    GroupUUID getGroupUUID() throws RemoteException;

    public abstract class Stub extends Binder implements IRemoteUUIDService {
        /**
         * Must match the code the proxy sends; 1 equals IBinder.FIRST_CALL_TRANSACTION.
         */
        static final int TRANSACTION_getGroupUUID = 1;

        public Stub() {
            // Registers the descriptor so that, in the same process, queryLocalInterface on this
            // binder returns the Stub itself.
            this.attachInterface(this, "evrirex.groupuuid.IRemoteUUIDService");
        }

        public static IRemoteUUIDService asInterface(IBinder obj) {
            IRemoteUUIDService iRemoteUUIDService;
            if (obj == null) {
                iRemoteUUIDService = null;
            } else {
                IInterface iInterface = obj.queryLocalInterface("evrirex.groupuuid.IRemoteUUIDService");
                if (iInterface != null && iInterface instanceof IRemoteUUIDService) {
                    iRemoteUUIDService = (IRemoteUUIDService) iInterface;
                } else {
                    iRemoteUUIDService = new RemoteUUIDServiceProxy(obj);
                }
            }
            return iRemoteUUIDService;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("evrirex.groupuuid.IRemoteUUIDService");
                    return true;
                case TRANSACTION_getGroupUUID:
                    // Throws SecurityException if the caller wrote a different interface token.
                    data.enforceInterface("evrirex.groupuuid.IRemoteUUIDService");
                    GroupUUID _result = this.getGroupUUID();
                    reply.writeNoException();
                    if (_result != null) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }

                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }


    }
}
