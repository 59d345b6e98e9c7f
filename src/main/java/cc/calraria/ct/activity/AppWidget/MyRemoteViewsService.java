/*
 * Hands the widget host a new MyRemoteViewsFactory, built on the application context, each time it
 * asks for list rows; the factory does not read the intent.
 */
package cc.calraria.ct.activity.AppWidget;

import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViewsService;

public class MyRemoteViewsService extends RemoteViewsService {
    @Override
//系統綁定遠程服務後回調的方法
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        Log.d("MyRemoteViewsFactory", "onGetViewFactory: 執行");
        return new MyRemoteViewsFactory(
                getApplicationContext(), intent);
    }

}
