/*
 * Shows a toast on each connectivity broadcast, but only while CTiFans is in the foreground. A
 * network that is still connecting counts as connected, and a null active network shows the
 * no-connection message.
 */
package tw.com.melmerio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import cc.calraria.ct.activity.R;

public class NetRecceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		if (CTiFans.isForeground) {

			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfos = cm.getActiveNetworkInfo();

			if (netInfos != null && netInfos.isConnectedOrConnecting()) {
				Toast.makeText(context, R.string.has_connect,
						Toast.LENGTH_SHORT).show();
			} else {

				Toast.makeText(context, R.string.no_connect,
						Toast.LENGTH_SHORT).show();

			}

		}

	}
}
