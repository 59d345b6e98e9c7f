package cc.calraria.ct.activity.Utils;

import android.content.ComponentName;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

/**
 * Custom Tabs service connection holder, by index:
 * 0 DisqusCustomTabsManager: keeps the bound client and a new session (warmed up); when the
 * service goes away, client, session and connection are cleared so the next init binds again.
 */
public class CustomTabsConnection extends CustomTabsServiceConnection {

    public final Object host;
    public final int type;

    public CustomTabsConnection(Object host, int type) {
        this.host = host;
        this.type = type;
    }

    @Override
    public void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsClient client) {
        switch (type) {
            case 0: {
                DisqusCustomTabsManager manager = (DisqusCustomTabsManager) host;
                manager.client = client;
                client.warmup(0);
                manager.session = client.newSession(null);
                break;
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        switch (type) {
            case 0: {
                DisqusCustomTabsManager manager = (DisqusCustomTabsManager) host;
                manager.client = null;
                manager.session = null;
                manager.connection = null;
                break;
            }
        }
    }
}
