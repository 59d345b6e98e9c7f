/*
 * Base bound service that gives this app's stored key, as a GroupUUID, to any client that binds.
 * Subclasses only supply the preference key through getAppScheme. onCreate reads the package name
 * and the stored key once, and the binder returns null while that key is empty.
 */
package evrirex.groupuuid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

public abstract class GroupUUIDService extends Service {

    String packageName = "";
    String appKey = "";

    protected abstract String getAppScheme();

    @Override
    public void onCreate() {
        super.onCreate();
        packageName = this.getPackageName();
        appKey = WMDevices.getWMAppKEY(this.getApplicationContext(), this.getAppScheme());
    }

    private final IRemoteUUIDService.Stub binder;

    public GroupUUIDService() {
        binder = new IRemoteUUIDService.Stub() {
            @Override
            public GroupUUID getGroupUUID() throws RemoteException {
                // 未設定交自家APP key 不回傳任何數值
                if(appKey.equals("")){
                    return null;
                }
                return new GroupUUID(packageName, appKey);
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
