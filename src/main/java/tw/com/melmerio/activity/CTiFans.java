/*
 * Hosts a splash view and a list panel as stacked children of one full-screen container, and
 * switches between them by changing the visibility of the child that carries a given integer tag.
 * Static fields expose the container, the list panel, the live activity and a foreground flag, so
 * other classes can reach this activity's state without a reference; the network receiver reads
 * isForeground. A "url" extra, at launch or on a later intent, is wrapped as a one-article list
 * that opens the list panel directly.
 */
package tw.com.melmerio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cc.calraria.ct.activity.R;


import java.util.ArrayList;
import java.util.List;

import tw.com.melmerio.CTiFansApp;
import tw.com.melmerio.ContentManager;
import tw.com.melmerio.model.Article;

public class CTiFans extends Activity {
	public static Activity currentActivity = null;
	public static boolean isForeground = false;
	public static SharedState sharedState;
	private static RelativeLayout mainContainer;
	public static RelativeLayout getMainContainer() {
		return mainContainer;
	}

	/**
	 * Changes only the first child whose tag equals the boxed tag; for example, 1000 matches the
	 * splash view tagged in onCreate. mainContainer must already be set by onCreate.
	 */
	public static void setChildVisibility(int tag, int visibility) {
		for (int i = 0; i < mainContainer.getChildCount(); i++) {
			if (mainContainer.getChildAt(i).getTag().equals(tag)) {
				mainContainer.getChildAt(i).setVisibility(visibility);
				break;
			}

		}
	}
	private static Context appContext;
	private static ListPanel listPanel;
	private RelativeLayout splashLayout;
	private SessionHelper sessionHelper;

	public static String lastUrl = null;

	public static ListPanel getListPanel() {
		return listPanel;
	}

	/**
	 * This is static, so the count outlives a single activity instance: 0 means no pending press,
	 * 1 means a first press started the exit timer, and 2 marks a second press.
	 */
	static int backPressCount = 0;

	public static String lastMessage = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
		Log.d("MainActivity", "onActivityResult");

		super.onActivityResult(requestCode, resultCode, i);
	}

	@Override
	public void onBackPressed() {
		Toast t = Toast.makeText(appContext, R.string.click_again_exit_app,
				Toast.LENGTH_SHORT);
		CountDownTimer cdt = new ExitTimer(this);

		// Index 1 is the list panel added in onCreate. While it is hidden, the first press shows
		// the toast and starts the timer, and a second press only moves the count to 2. While it
		// is shown, the press swaps the views tagged 1002 and 1001 instead.
		if (mainContainer.getChildAt(1).getVisibility() == View.GONE) {
			if (backPressCount == 0) {
				t.show();
				cdt.start();
				backPressCount = 1;
			} else if (backPressCount == 1) {
				backPressCount = 2;
			}
		} else if (mainContainer.getChildAt(1).getVisibility() == View.VISIBLE) {
			CTiFans.setChildVisibility(1002, View.GONE);
			CTiFans.setChildVisibility(1001, View.VISIBLE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CTiFansApp.setCurrentActivity(this);
		appContext = this.getApplicationContext();
		currentActivity = this;
		sessionHelper = new SessionHelper(currentActivity.getApplicationContext());
		CTiFansApp.setCurrentActivity(this);
		CTiFansApp.getTracker().set("&cd", "CTiFans");

		ContentManager con = ContentManager.getInstance();
		con.load();
		ContentManager.getInstance().addListener(new ContentListener());

		// The title feature must be requested before setContentView, because Android throws if it
		// is requested afterwards.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main_blank);

		mainContainer = (RelativeLayout) findViewById(R.id.main_blank);

		splashLayout = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.activity_splash, null);
		// The children must stay in this order, splash at 0 and list panel at 1, because
		// onBackPressed reads child 1 directly.
		splashLayout.setTag(1000);
		mainContainer.addView(splashLayout, 0);

		listPanel = new ListPanel(this);
		listPanel.getView().setVisibility(View.GONE);
		mainContainer.addView(listPanel.getView(), 1);

		if (getIntent().hasExtra("url")) {
			String url = getIntent().getBundleExtra("url").getString("url");
			// An empty url is ignored and the splash stays shown. getBundleExtra expects the "url"
			// extra to be a Bundle that holds a "url" string.
			if (!url.equals("")) {
				List<Article> alist = new ArrayList<Article>();
				Article article = new Article();
				article.setUrl(url);
				alist.add(0, article);
				listPanel.setItems(alist, 0);
				CTiFans.setChildVisibility(1000, View.GONE);
				CTiFans.setChildVisibility(1001, View.GONE);
				CTiFans.setChildVisibility(1002, View.VISIBLE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		Log.d("MainActivity", "onDestroy");

		isForeground = false;
		if (sessionHelper != null) {
			sessionHelper.release();
		}
		// LoadListener.items is static, so it is emptied here to keep its items from outliving
		// this activity.
		LoadListener.items.clear();

		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		Log.d("MainActivity", "onLowMemory");
		super.onLowMemory();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		Log.d("MainActivity", "onNewIntent");
		super.onNewIntent(intent);
		// setIntent makes the getIntent calls below return this new intent rather than the one
		// that started the activity.
		setIntent(intent);
		Log.d("MainActivity intent:", ""+ getIntent());
		if (intent.hasExtra("url")) {
			String url = getIntent().getBundleExtra("url").getString("url");
			// Unlike onCreate, this path does not hide the splash view tagged 1000.
			if (!url.equals("")) {
				List<Article> alist = new ArrayList<Article>();
				Article article = new Article();
				article.setUrl(url);
				alist.add(0, article);
				listPanel.setItems(alist, 0);
				CTiFans.setChildVisibility(1001, View.GONE);
				CTiFans.setChildVisibility(1002, View.VISIBLE);
			}
		}
	}

	@Override
	public void onPause() {
		Log.d("MainActivity", "onPause");

		super.onPause();
		// isForeground is true from onStart (or onRestart and onResume) until onPause, and it is
		// cleared again in onStop.
		isForeground = false;

		com.comscore.Analytics.notifyExitForeground();

	}

	@Override
	protected void onRestart() {
		Log.d("MainActivity", "onRestart");
		super.onRestart();
		isForeground = true;
	}

	@Override
	public void onResume() {

		Log.d("MainActivity", "onResume");
		super.onResume();
		isForeground = true;

		com.comscore.Analytics.notifyEnterForeground();
		com.comscore.Analytics.notifyViewEvent();

	}

	@Override
	public void onStart() {
		Log.d("MainActivity", "onStart");
		super.onStart();
		isForeground = true;
		com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStart(this);

		CTiFansApp.getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	public void onStop() {
		Log.d("MainActivity", "onStop");
		super.onStop();
		isForeground = false;

		com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStop(this);

		// The flag is consumed here: it skips one stop and is reset, so the next stop halts
		// ContentManager.
		if (SharedState.skipNextStop) {
			SharedState.skipNextStop = false;
		} else {
			ContentManager.getInstance().stop();
		}

	}

}
