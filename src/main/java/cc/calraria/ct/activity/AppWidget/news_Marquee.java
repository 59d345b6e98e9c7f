/*
 * A home-screen widget that shows the home page's picture news three rows at a time. onUpdate
 * builds each widget's views and starts loadNews, which fetches the news on an IO thread, turns
 * each picture into Base64 text, stores both lists in MyRemoteViewsFactory's static fields and
 * then calls showPage(0) on the main thread. showPage sets the page window (newsIndex,
 * marqueeLimit) that the factory reads when the widget list is redrawn. The back and next buttons,
 * title taps and row taps all come back to onReceive as broadcasts; row taps carry the row's
 * position on the page shown.
 */
package cc.calraria.ct.activity.AppWidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;

import cc.calraria.ct.activity.Observable.HomePageListObservable;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.Utils.OkHttpManager;
import cc.calraria.ct.activity.activity.MainActivity;
import cc.calraria.ct.activity.vo.news_v1.HomePageDataVO;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.melmerio.activity.AppConfig;
import cc.calraria.melmerio.activity.DefaultApp;

import java.util.ArrayList;

import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The home-screen news widget: a page of the home page's picture news (MyRemoteViewsFactory draws
 * the rows) with buttons for the previous and next page. An update loads the home page news and
 * their pictures (kept as Base64 text) and shows the first page. A tap on a row opens the article
 * in WidgetAppToActivity (a web item in WidgetAppToWebviewActivity); a tap on the title opens the
 * app.
 */
public class news_Marquee extends AppWidgetProvider {

    public static final String TAG = "news_Marquee";
    public static final String ACTION_GO_NEWS_ITEM = "AppWidgetAlarm_GoNews";
    /**
     * Rows per page; it is both the step of the back and next buttons and the width of the window
     * that showPage sets.
     */
    public static final int PAGE_SIZE = 3;

    /**
     * The next source row that MyRemoteViewsFactory copies into the page shown; the page ends at
     * MyRemoteViewsFactory.marqueeLimit.
     */
    public static double newsIndex = 0;
    /**
     * Start of the page shown, in source rows; it is a single static value, so every widget
     * instance pages together.
     */
    public static int pageStart = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each instance gets its own views, because buildViews puts the widget id into the list
        // service's intent.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context, appWidgetId));
        }
        // One load serves every instance, since the lists are static and showPage notifies every
        // id of this provider.
        loadNews(context.getApplicationContext());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class first turns the standard update and disable broadcasts into onUpdate and
        // onDisabled; the custom actions below are handled afterwards.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case MyWidagetService.BUNDLE_STRING_APPWIDGET_NEXT: {
                // Next wraps to the first page: with 7 rows and pageStart 6, start is 9, which is
                // not below 7, so the page starting at 0 is shown.
                int start = pageStart + PAGE_SIZE;
                showPage(context, start < MyRemoteViewsFactory.imgNewsList.size() ? start : 0);
                break;
            }
            case MyWidagetService.BUNDLE_STRING_APPWIDGET_BACK: {
                int start = pageStart - PAGE_SIZE;
                if (start < 0) {
                    int size = MyRemoteViewsFactory.imgNewsList.size();
                    // Back from the first page goes to the last page's start: 7 rows give (6 / 3)
                    // * 3 = 6, 6 rows give (5 / 3) * 3 = 3, and no rows give 0.
                    start = size == 0 ? 0 : ((size - 1) / PAGE_SIZE) * PAGE_SIZE;
                }
                showPage(context, start);
                break;
            }
            case MyWidagetService.BUNDLE_STRING_APPWIDGET_GoNews: {
                Intent main = new Intent(context, MainActivity.class);
                main.putExtra("isshouldbanner", false);
                // The receiver's context is not an activity, so a new task is needed to start the
                // screen.
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(main);
                break;
            }
            case ACTION_GO_NEWS_ITEM:
                // A missing position becomes -1, which openNews rejects with its range check.
                openNews(context, intent.getIntExtra("key", -1));
                break;
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        // When the last widget is removed, the shared lists are emptied so that a widget added
        // later does not show stale rows.
        MyRemoteViewsFactory.imgNewsList = new ArrayList<>();
        MyRemoteViewsFactory.imageStrings = new ArrayList<>();
        MyRemoteViewsFactory.homePageNews.clear();
        MyRemoteViewsFactory.cachedImageStrings.clear();
    }

    public static RemoteViews buildViews(Context context, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.news_marquee);
        Intent serviceIntent = new Intent(context, MyRemoteViewsService.class);
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Setting the intent's own URI as its data makes the intents of different widget ids
        // unequal; intents that differ only in extras count as equal, and the list service could
        // then mix up the instances.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME)));
        views.setRemoteAdapter(R.id.widget_list, serviceIntent);
        // The empty view stays up while the list has no rows, for example before the first load
        // has finished.
        views.setEmptyView(R.id.widget_list, R.id.widget_empty);
        // The rows fill in action and position (MyRemoteViewsFactory), so the template stays mutable.
        int templateFlags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        views.setPendingIntentTemplate(R.id.widget_list,
                PendingIntent.getBroadcast(context, 0, new Intent(context, news_Marquee.class), templateFlags));
        views.setOnClickPendingIntent(R.id.widget_back, broadcast(context, MyWidagetService.BUNDLE_STRING_APPWIDGET_BACK));
        views.setOnClickPendingIntent(R.id.widget_next, broadcast(context, MyWidagetService.BUNDLE_STRING_APPWIDGET_NEXT));
        views.setOnClickPendingIntent(R.id.widget_title, broadcast(context, MyWidagetService.BUNDLE_STRING_APPWIDGET_GoNews));
        return views;
    }

    public static PendingIntent broadcast(Context context, String action) {
        Intent intent = new Intent(context, news_Marquee.class).setAction(action);
        // These fixed actions need no fill-in, so they can be immutable; they all use request code
        // 0 but stay separate PendingIntents because their actions differ.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Loads the home page's picture news and their pictures, then shows the first page. Without a
     * network the widget keeps what it shows.
     */
    public static void loadNews(final Context context) {
        if (!DefaultApp.isNetworkAvailable()) {
            return;
        }
        HomePageListObservable.getInstance().deferA(AppConfig.getHomePageListURL(context))
                .subscribeOn(Schedulers.io())
                .map(new Func1<HomePageDataVO, ArrayList<String>>() {
                    @Override
                    public ArrayList<String> call(HomePageDataVO data) {
                        // This runs on the IO thread, so the blocking picture downloads in
                        // imageToBase64 stay off the main thread. A picture is added for every
                        // news item, even a failed one, so index i of the pictures always matches
                        // row i.
                        ArrayList<HomePageNewsVO> news = data.getImgNewsList();
                        ArrayList<String> images = new ArrayList<>();
                        for (HomePageNewsVO vo : news) {
                            images.add(imageToBase64(vo.getImgUrl()));
                        }
                        MyRemoteViewsFactory.imgNewsList = news;
                        return images;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<String>>() {
                    @Override
                    public void call(ArrayList<String> images) {
                        MyRemoteViewsFactory.imageStrings = images;
                        // Every successful load starts again at the first page.
                        showPage(context, 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only logged; the rows and pictures already stored stay as
                        // they are.
                        Log.e(TAG, "首頁新聞讀取失敗", throwable);
                    }
                });
    }

    /**
     * The picture at url as Base64 text; "" when there is none or it cannot be fetched.
     */
    public static String imageToBase64(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // try-with-resources closes the response on each path, including the early returns.
        try (Response response = OkHttpManager.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return "";
            }
            // The whole body is read into memory before it is encoded.
            return Base64.encodeToString(response.body().bytes(), Base64.DEFAULT);
        } catch (Exception e) {
            Log.e(TAG, "圖片讀取失敗: " + url, e);
            return "";
        }
    }

    /**
     * Shows the page that starts at the source row start and asks the widgets to draw it again.
     */
    public static void showPage(Context context, int start) {
        pageStart = start;
        // Both page lists are emptied so that the factory can rebuild the page from newsIndex up
        // to marqueeLimit.
        MyRemoteViewsFactory.homePageNews.clear();
        MyRemoteViewsFactory.cachedImageStrings.clear();
        newsIndex = start;
        // The limit is clamped to the list size: with 7 rows and start 6 it is min(9, 7) = 7, so
        // the last page has one row.
        MyRemoteViewsFactory.marqueeLimit = Math.min(start + PAGE_SIZE, MyRemoteViewsFactory.imgNewsList.size());
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, news_Marquee.class));
        // This makes each instance's list reload its data, so the factory reads the new window.
        manager.notifyAppWidgetViewDataChanged(ids, R.id.widget_list);
    }

    /**
     * Opens the row at position of the page shown: its id, type, source, date and title are kept in
     * the "WidgetService" preferences, which WidgetAppToActivity reads.
     */
    public static void openNews(Context context, int position) {
        // The position counts rows of the page shown (homePageNews), not of the whole source list.
        if (position < 0 || position >= MyRemoteViewsFactory.homePageNews.size()) {
            return;
        }
        HomePageNewsVO vo = MyRemoteViewsFactory.homePageNews.get(position);
        Intent intent;
        // Types "1" and "2" open the app's own article screen, other items open their link in a
        // web screen, and an item with neither is ignored. For example, id "123" with category "5"
        // is stored as "123-5", while an id that already has a dash is stored as it is.
        if ("1".equals(vo.getType()) || "2".equals(vo.getType())) {
            SharedPreferences.Editor editor = context.getSharedPreferences("WidgetService", Context.MODE_PRIVATE).edit();
            // The article page takes an article as "<id>-<category id>".
            editor.putString(WidgetAppToActivity.BUNDLE_STRING_NEWS_ID,
                    vo.getId().contains("-") ? vo.getId() : vo.getId() + "-" + vo.getCategoryID());
            editor.putString(WidgetAppToActivity.BUNDLE_STRING_NEWS_TYPE, vo.getType());
            editor.putString(WidgetAppToActivity.BUNDLE_STRING_FROM, AppConfig.EVRIREX_API_LOG_APPLINK);
            editor.putString(WidgetAppToActivity.BUNDLE_STRING_PUSH_DATE, vo.getPublishDatetime());
            editor.putString(WidgetAppToActivity.BUNDLE_STRING_PUSH_MESSAGE, vo.getTitle());
            editor.apply();
            intent = new Intent(context, WidgetAppToActivity.class);
        } else if (!TextUtils.isEmpty(vo.getHyperLink())) {
            intent = new Intent(context, WidgetAppToWebviewActivity.class);
            intent.putExtra(WidgetAppToWebviewActivity.BUNDLE_STRING_PUSH_URL, vo.getHyperLink());
            intent.putExtra(WidgetAppToWebviewActivity.BUNDLE_STRING_PUSH_NEWSID, vo.getId());
            intent.putExtra(WidgetAppToWebviewActivity.BUNDLE_STRING_PUSH_NEWSTYPE, vo.getType());
            intent.putExtra(WidgetAppToWebviewActivity.BUNDLE_STRING_PUSH_MESSAGE, vo.getTitle());
        } else {
            return;
        }
        // CLEAR_TOP closes any screens above an existing instance of the target in its task, so
        // that instance comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
