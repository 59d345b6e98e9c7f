/*
 * Request body with the same five fields, all taken in the constructor from the app, the login
 * manager and Build. A new instance is needed after login or logout to send the current member id.
 */
package cc.calraria.ct.activity.VO2;

import android.os.Build;

import cc.calraria.melmerio.activity.MyApp;
import cc.calraria.ct.activity.Utils.LoginManager;

public class MyInfoRequestVO
{
    String uuid;
    String memberId;
    String type;
    String version;
    String osVer;

    public MyInfoRequestVO()
    {
        this.uuid = MyApp.getUUID();
        this.memberId = LoginManager.getInstance().getMemberId();
        this.type = "android";
        this.version = MyApp.getAppVersionName();
        this.osVer = Build.VERSION.RELEASE;
    }
}
