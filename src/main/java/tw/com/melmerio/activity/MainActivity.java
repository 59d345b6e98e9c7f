/*
 * Builds a slide-out menu screen from an inflated frame that holds a left menu panel, hidden at
 * first, and a main panel. onCreate wires the menu, back and right-padding buttons to their
 * listeners, fills the category list from ContentManager and makes the first category current. The
 * views, the SideMenu and the MenuController sit in static fields so that other classes can reach
 * them through this class.
 */
package tw.com.melmerio.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.calraria.ct.activity.R;

import java.util.List;

import tw.com.melmerio.ContentManager;
import tw.com.melmerio.adapter.CategoryMenuAdapter;
import tw.com.melmerio.model.Article;
import tw.com.melmerio.model.Category;

public class MainActivity extends Activity {

	private static Activity hostActivity;
	private static Context appContext;
	private static RelativeLayout rootContainer;
	private static FrameLayout menuFrame;

	private static RelativeLayout contentBody;

	protected static View leftMenuPanel;
	protected static View mainPanel;

	public static SideMenu sideMenu;
	public static MenuController menuController;

	private SessionHelper lifecycleHelper;

	protected ImageView rightPaddingImage;
	public static TextView bannerTitle;

	/**
	 * When true, the next onStop leaves ContentManager running and resets this flag to false. It
	 * is a separate flag from SharedState.skipNextStop.
	 */
	public static boolean skipNextStop = false;

	static int backPressCount = 0;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
		super.onActivityResult(requestCode, resultCode, i);
	}

	@Override
	public void onBackPressed() {

		// Unlike CTiFans, no toast is shown. The first press starts MenuExitTimer and sets the
		// count to 1, a second press only raises it to 2, and while it stays at 2 further presses
		// change nothing here.
		CountDownTimer cdt = new MenuExitTimer(this);

		if (backPressCount == 0) {
			cdt.start();
			backPressCount = 1;
		} else if (backPressCount == 1) {
			backPressCount = 2;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d("MainActivity 1234", "onCreate");

		appContext = this.getApplicationContext();
		hostActivity = this;

		lifecycleHelper = new SessionHelper(appContext);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_blank);

		rootContainer = (RelativeLayout) findViewById(R.id.main_blank);

		LayoutInflater mInflater = getLayoutInflater();
		menuFrame = (FrameLayout) mInflater.inflate(R.layout.activity_slide_main, null);

		leftMenuPanel = menuFrame.findViewById(R.id.leftmenu_panel);
		// The left menu is made INVISIBLE rather than GONE, so it keeps its layout size while
		// hidden.
		leftMenuPanel.setVisibility(View.INVISIBLE);
		mainPanel = menuFrame.findViewById(R.id.main_panel);

		rightPaddingImage = (ImageView)leftMenuPanel.findViewById(R.id.right_padding_img);

		bannerTitle = (TextView)mainPanel.findViewById(R.id.txtBannerLayoutTitle);
		 	
		contentBody = (RelativeLayout) mainPanel.findViewById(R.id.content_body);

		SlideMenuHandler handler = new SlideMenuHandler(mainPanel, leftMenuPanel, rightPaddingImage);
		
		sideMenu = new SideMenu(mainPanel, leftMenuPanel);
		
		ImageView menuButton = (ImageView) mainPanel.findViewById(R.id.btnMenu);
		menuButton.setOnClickListener(new MenuButtonListener(this, handler));
		
		ImageView backButton = (ImageView) leftMenuPanel.findViewById(R.id.btnMenuBack);
		backButton.setOnClickListener(new BackButtonListener(this));
		
		RelativeLayout rightPadding = (RelativeLayout) leftMenuPanel.findViewById(R.id.right_padding);
		rightPadding.setOnClickListener(new RightPaddingListener(this));
		
		ListView lv = (ListView) leftMenuPanel.findViewById(R.id.category_menulist);
		lv.setDivider(null);
		lv.setAdapter(new CategoryMenuAdapter(hostActivity, ContentManager
				.getInstance().getCategories()));
		
		menuController = new MenuController(hostActivity);
		// At least one category must be loaded, because get(0) throws on an empty list.
		menuController.setCategory((Category) ContentManager.getInstance().getCategories().get(0));

		String firstCategoryName = menuController.getCategory().getName();
		bannerTitle.setText(firstCategoryName);
		
        List<Article> articles = ContentManager.getInstance().getArticles(menuController.getCategory().getId());
		
		// selectCategory runs only when the first category already has articles.
		if (articles.size() > 0 ) {
			if (articles.size() > 0) {
				menuController.selectCategory(menuController.getCategory().getId());
			} 
		}
		
		// getMenuView is static, and its view is added to contentBody only after the category has
		// been set and possibly selected.
		View menuView = MenuController.getMenuView();
		
		contentBody.addView(menuView);

		// The fully wired frame is attached to the root last, so its views are populated before
		// they join the window.
		rootContainer.addView(menuFrame);
	}

	@Override
	protected void onDestroy() {
		Log.d("MainActivity 1234", "onDestroy");
		lifecycleHelper.release();
		super.onDestroy();
	}

	@Override
	public void onLowMemory() {
		Log.d("MainActivity", ">>>>>>>>>>>>>>> onLowMemory");
		super.onLowMemory();
	}

	@Override
	public void onPause() {

		super.onPause();
		Log.d("MainActivity 1234", "onPause ");
		com.comscore.Analytics.notifyExitForeground();

	}

	@Override
	protected void onRestart() {
		Log.d("MainActivity 1234", "onRestart");
		super.onRestart();
	}

	@Override
	public void onResume() {

		Log.d("MainActivity 1234", "onResume ");

		super.onResume();
		// The application name is set on every resume, before the foreground and view events are
		// reported.
		com.comscore.Analytics.getConfiguration().setApplicationName("want-melmerio");
		com.comscore.Analytics.notifyEnterForeground();
		com.comscore.Analytics.notifyViewEvent();

	}

	@Override
	protected void onStop() {
		if (skipNextStop) {
			skipNextStop = false;
		} else {
			ContentManager.getInstance().stop();
		}
		Log.d("MainActivity 1234", "onStop");
		super.onStop();
	}

}
