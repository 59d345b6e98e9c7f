/*
 * Turns Google Cloud Messaging callbacks into app behaviour: each push message becomes a
 * status-bar notification that opens CTiFans, and registration changes of the device's
 * registration id are forwarded to ServerRegistrar. onMessage reads the optional "url" and "alert"
 * extras, uses the app name as the title and the alert as the text, and passes any url on to the
 * activity inside a Bundle. The error callbacks only log.
 */
package cc.calraria.ct.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.zaldano.gcm.ServerRegistrar;

import tw.com.melmerio.activity.CTiFans;

public class GCMIntentService extends GCMBaseIntentService {

	public GCMIntentService() {
		super("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected final void onMessage(Context context, Intent intent) {
		// Empty defaults mean a message without "alert" shows an empty text, and one without "url"
		// adds no url extra to the launch intent.
		String pushUrl = "";
		String pushContent = "";

		long when = System.currentTimeMillis();
		Bundle data = new Bundle();
		if (intent.hasExtra("url")) {
			pushUrl = intent.getStringExtra("url");
			Log.v("GCMIntentService", "url" + intent.getStringExtra("url"));
		}
		if (intent.hasExtra("alert")) {
			pushContent = intent.getStringExtra("alert");
		}
		NotificationManager notificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification(R.drawable.icon,
				pushContent, when);
		String title = context.getString(R.string.app_name);
		Intent notificationIntent;

		notificationIntent = new Intent(context, CTiFans.class);

		if (pushUrl.length() > 0) {
			data.putString("url", pushUrl);
			// The url travels as a Bundle stored under the extra "url", so the receiving activity
			// has to read a Bundle there, not a String.
			notificationIntent.putExtra("url", data);
		}
		// NEW_TASK is needed because the activity is started from a service context; SINGLE_TOP
		// reuses a CTiFans already on top instead of stacking another.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		notificationIntent
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// FLAG_UPDATE_CURRENT with request code 0 replaces the extras of the existing pending
		// intent, so tapping carries the url of the latest message.
		PendingIntent pending = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, title, pushContent, pending);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// The fixed id 0 makes each new push replace the previous notification instead of adding
		// another.
		notificationManager.notify(0, notification);
	}

	@Override
	protected final void onRegistered(Context context, String regId) {
		Log.i("GCMIntentService", "Device registered: regId = " + regId);
		ServerRegistrar.register(context, regId);
	}

	@Override
	protected final void onError(Context context, String errorId) {
		Log.e("GCMIntentService", "Received error: " + errorId);
	}

	@Override
	protected final void onUnregistered(Context context, String regId) {
		Log.i("GCMIntentService", "Device unregistered");
		// The server is told only when the GCM library has this device recorded as registered on
		// the server.
		if (GCMRegistrar.isRegisteredOnServer(context)) {
			ServerRegistrar.unregister(context, regId);
		} else {
			Log.i("GCMIntentService", "Ignoring unregister callback");
		}
	}

	@Override
	protected final boolean onRecoverableError(Context context, String errorId) {
		Log.e("GCMIntentService", "Received recoverable error: " + errorId);
		// The base class decides whether the failed operation is retried.
		return super.onRecoverableError(context, errorId);
	}

}
