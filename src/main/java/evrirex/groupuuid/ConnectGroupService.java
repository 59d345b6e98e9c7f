/*
 * Binds to the first package in a fixed list whose service accepts the bind, fetches a group UUID
 * over IRemoteUUIDService, saves it in preferences under the given app key and starts an upload of
 * it. bindService only reports whether a bind was started. The fetch, save and upload happen later
 * in the connection callback, which unbinds itself whether or not the fetch worked.
 */
package evrirex.groupuuid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

public class ConnectGroupService {
    final String TAG = this.getClass().getName();

    /**
     * Tried in this order, and the loop stops at the first package that binds.
     */
    private String[] packageNames = {"com.melmerio.ctiapp", "tw.com.melmerio.anr"};
    private boolean bound = false;
    /**
     * Set by each bind attempt and cleared when the service returns no UUID or the call fails.
     * Unlike bound, it can fall back to false after a bind has succeeded.
     */
    boolean binding = false;
    Context context;
    String appKey = "";

    public ConnectGroupService(Context context) {
        this.context = context;
    }

    public boolean bindService(String appKey) {
        this.appKey = appKey;

        for (String packageName : packageNames) {
            Intent serviceIntent = new Intent();
            serviceIntent.setPackage(packageName);

            //ServiceConnection來監聽跟服務的聯繫
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    try {
                        IRemoteUUIDService mIRemoteUUIDService = IRemoteUUIDService.Stub.asInterface(service);
                        GroupUUID groupUUID = mIRemoteUUIDService.getGroupUUID();

                        // A null result or an empty UUID counts as failure: nothing is saved or
                        // uploaded, but the finally block still unbinds.
                        if (groupUUID == null || groupUUID.getUUID().isEmpty()) {
                            binding = false;
                            Log.d(TAG, "Service connected ,but no UUID");
                            //fail!
                            return;
                        }
                        // 存使用之者資訊進 SharedPref
                        WMDevices.saveWMAppKey(context.getApplicationContext(), appKey, groupUUID.getUUID());
                        // 上傳使用者資訊至api
                        UploadIPCIDTask uploadIPCIDTask = new UploadIPCIDTask();
                        uploadIPCIDTask.execute(context, groupUUID.getUUID(), appKey);
                        Log.d(TAG, "get UUID: " + groupUUID.getUUID());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        Log.e(TAG, "ERROR: " + e.getMessage());
                        binding = false;
                    } finally {
                        // Unbinding here means the connection is held only for this single fetch.
                        context.unbindService(this);
                    }
                }


                @Override
                public void onServiceDisconnected(ComponentName component) {
                }
            };
            // A true result only means the bind was accepted; the binder arrives later in
            // onServiceConnected.
            binding = context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);

            if (binding) {
                this.bound = true;
                break;
            } else {
                context.unbindService(connection);
            }

        }

        return bound;
    }


}
