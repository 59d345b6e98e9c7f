/*
 * Client side of getGroupUUID. It writes the interface token, sends transaction 1 synchronously
 * and rethrows any exception the Stub reported. It then reads a 1 or 0 flag that tells whether a
 * GroupUUID follows.
 */
package evrirex.groupuuid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class RemoteUUIDServiceProxy implements IRemoteUUIDService {
    private IBinder remote;

    RemoteUUIDServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public GroupUUID getGroupUUID() throws RemoteException {
        GroupUUID _result;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
            _data.writeInterfaceToken("evrirex.groupuuid.IRemoteUUIDService");
            this.remote.transact(IRemoteUUIDService.Stub.TRANSACTION_getGroupUUID, _data, _reply, 0);
            _reply.readException();
            if (_reply.readInt() != 0) {
                _result = GroupUUID.CREATOR.createFromParcel(_reply);
            } else {
                _result = null;
            }

            return _result;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

}
