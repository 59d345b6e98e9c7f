/*
 * Lazily creates one shared instance whose init starts an AdIdFetchTask; getADID returns the
 * static adid field, which is null until something assigns it.
 */
package cc.calraria.ct.activity.Utils;

import android.content.Context;

public class DeviceManager {
    public static DeviceManager instance;

    public static String adid;
    public synchronized String getADID(){
        return adid;
    }
    public static DeviceManager getInstance() {
        if (instance == null)
            instance = new DeviceManager();
        return instance;
    }

    public void init(Context context){

        new AdIdFetchTask(context).execute();
    }

}
