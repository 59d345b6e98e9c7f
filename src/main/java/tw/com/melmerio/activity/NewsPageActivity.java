/*
 * Shows one article at a time in a shared ArticleView, with a page navigator in the title bar, a
 * banner ad and swipe gestures. The article list, current index and views are static, so the
 * static turnPage and showCurrentArticle work without an instance. Category "000000" is
 * single-article mode: the list holds one article, taken from the given url or from ContentManager
 * at the given position, and the navigator shows page 1 of 1. onStart renders the current article,
 * so it reloads each time the activity becomes visible.
 */
package tw.com.melmerio.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cc.calraria.ct.activity.R;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import tw.com.melmerio.CTiFansApp;
import tw.com.melmerio.ContentManager;
import tw.com.melmerio.model.Article;
import webview.ArticleView;

public class NewsPageActivity extends Activity {

	private GestureDetector gestureDetector;

	private static Context appContext;

	private static int currentIndex = 0;

	private static PageNavigator pageNavigator;

	private static RelativeLayout contentContainer;

	private RelativeLayout newsPageLayout;
	private RelativeLayout titleBar;

	private static ArticleView articleView;

	private static AdView adView;
	private com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

	static float swipeThreshold = 0.1f;

	private static Article currentArticle;

	private static List<Article> articles = new ArrayList<Article>();

	private static int articleCount = 0;

	private static String categoryId = "";

	private static String articleUrl = "";

	/**
	 * Keeps currentIndex within 0 to articleCount - 1 and shows a toast at either end. For
	 * example, at index 0 a backward turn shows a toast, the index stays 0, the article equals the
	 * current one and nothing reloads.
	 */
	protected static void turnPage(boolean turnNext) {

		if (!turnNext) {
			if (currentIndex > 0) {
				currentIndex--;
			} else {

				Toast.makeText(appContext,
						R.string.this_is_first_page,
						Toast.LENGTH_SHORT).show();
			}
		} else {

			if (currentIndex < articleCount - 1) {
				currentIndex++;
			} else {
				Toast.makeText(appContext,
						R.string.this_is_last_page,
						Toast.LENGTH_SHORT).show();
			}
		}

		Article nextArticle = articles.get(currentIndex);
		if (!currentArticle.equals(nextArticle)) {
			currentArticle = nextArticle;
			showCurrentArticle();
		}
	}

	private static void showCurrentArticle() {

		CTiFansApp.getTracker().set("&cd", "NewsPage "+currentArticle.getTitle());
		CTiFansApp.getTracker().send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());

		int n = contentContainer.getChildCount();
		// The container is emptied before the shared article view is added back, because Android
		// refuses to add a view that still has a parent.
		if (n >= 0) {
			WebView v = (WebView) articleView.getView().findViewById(
					R.id.mywebview);
			v.invalidate();
			contentContainer.removeAllViews();
		}

		String currentUrl = currentArticle.getUrl();

		articleView.load(currentUrl);
		contentContainer.addView(articleView.getView());

		if (categoryId.equals("000000")) {
			pageNavigator.update(0, 1);
		} else {
			pageNavigator.update(currentIndex, articleCount);

		}

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent e) {
		if (gestureDetector != null) {
			if (gestureDetector.onTouchEvent(e)) {
				return true;
			}
		}
		return super.dispatchTouchEvent(e);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_news_content);

		appContext = this.getApplicationContext();

		

		newsPageLayout = (RelativeLayout) findViewById(R.id.news_page);

		Bundle extra = getIntent().getExtras();

		currentIndex = extra.getInt("position");
		categoryId = extra.getString("categoryId");
		articleUrl = extra.getString("url");

		// getInt returns 0 when "position" is absent.
		if (categoryId.equals("000000")) {

			Article a = new Article();
			if (articleUrl == null || articleUrl.equals("")) {
				a = (Article) ContentManager.getInstance()
						.getCategoryArticles(categoryId).get(
								currentIndex);				
			} else {	
				Log.v("URL", ""+articleUrl);
				a.setCategoryId(categoryId);
				a.setUrl(articleUrl);
			}
			articles = new ArrayList<Article>();
			articles.add(0, a);
			// The index is reset to 0 because the list now holds only that single article.
			currentIndex = 0;
		} else {
			articles = new ArrayList<Article>();
			articles = ContentManager.getInstance()
					.getCategoryArticles(
							extra.getString("categoryId"));
		}

		titleBar = (RelativeLayout) newsPageLayout.findViewById(R.id.title_bar);
		contentContainer = (RelativeLayout) newsPageLayout
				.findViewById(R.id.newscontent);

		if (categoryId.equals("000000")) {
			currentArticle = articles.get(0);
			articleCount = articles.size();
		}else{
			// The requested position must lie within the category's list, or get throws.
			currentArticle = articles.get(currentIndex);
			articleCount = articles.size();
		}

		articleView = new ArticleView(this);

		pageNavigator = new PageNavigator(appContext, this,
				newsPageLayout, articleView);

		titleBar.addView(pageNavigator.getView());

		adView = (AdView) newsPageLayout.findViewById(R.id.adview);
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		gestureDetector = new GestureDetector(this,
				new SwipeListener(this));
	}

	@Override
	protected void onDestroy() {

		adView.destroy();
		// The statics are cleared only if the container still belongs to this instance, so a newer
		// NewsPageActivity that has already replaced them keeps its views.
		if (contentContainer != null && contentContainer.getContext() == this) {
			contentContainer = null;
			articleView = null;
			pageNavigator = null;
			adView = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {

			// Returns RESULT_OK to the caller and finishes before the default back handling runs.
			setResult(RESULT_OK);
			finish();

		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity itself pauses, and it is resumed after the activity
		// resumes.
		adView.pause();
		super.onPause();
		com.comscore.Analytics.notifyExitForeground();
	}

	@Override
	public void onResume() {
		super.onResume();
		com.comscore.Analytics.notifyEnterForeground();
		adView.resume();
	}

	@Override
	public void onStart() {
		super.onStart();
		showCurrentArticle();
	}
}
