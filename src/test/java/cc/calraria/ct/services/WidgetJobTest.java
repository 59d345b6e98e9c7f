/*
 * Exercises the home-screen widget under Robolectric, from its first update to the article it
 * opens. Creating the widget starts an update that fills MyRemoteViewsFactory's static lists.
 * Those lists are the state shared by the test, the broadcasts and the row factory, so the factory
 * is built only after they fill. Next, back and item-tap broadcasts to news_Marquee move the page
 * and start WidgetAppToActivity. With Wi-Fi faked, AppDriver then runs that activity so its
 * article fragment and ad slot can be checked.
 */
package cc.calraria.ct.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cc.calraria.ct.activity.AppWidget.MyRemoteViewsFactory;
import cc.calraria.ct.activity.AppWidget.MyRemoteViewsService;
import cc.calraria.ct.activity.AppWidget.MyWidagetService;
import cc.calraria.ct.activity.AppWidget.WidgetAppToActivity;
import cc.calraria.ct.activity.AppWidget.news_Marquee;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.epoxy.NewsArticleFragment;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;
import cc.calraria.ct.start.AppDriver;
import cc.calraria.ct.start.StandInTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/**
 * The home-screen widget, updated as the launcher's widget host updates it, its rows as
 * MyRemoteViewsService draws them, and a tap on a row.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest extends StandInTest {

    /**
     * An update fills the widget with the first page of the home page's picture news (titles and
     * pictures from the stand-in); the next button turns the page; a tap on a row opens the article
     * ("id-category") in WidgetAppToActivity, where the cover ad slot stays empty.
     */
    @Test
    public void updateFillsWidgetAndTapOpensArticle() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AppWidgetManager.getInstance(context)).createWidget(news_Marquee.class, R.layout.news_marquee);
        // Waits at most 100 rounds of 50 ms real sleep plus a main-looper idle, about 5 s, for the
        // background load to fill imageStrings; if it stays empty, the asserts below fail.
        for (int i = 0; i < 100 && MyRemoteViewsFactory.imageStrings.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(MyRemoteViewsFactory.imgNewsList.isEmpty());
        assertFalse(MyRemoteViewsFactory.imageStrings.get(0).isEmpty());

        // Built after the lists are filled, so the factory sees loaded news; a count equal to
        // PAGE_SIZE means the first page is full.
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(MyRemoteViewsService.class).create().get()
                .onGetViewFactory(new Intent());
        factory.onCreate();
        assertEquals(news_Marquee.PAGE_SIZE, factory.getCount());
        HomePageNewsVO first = MyRemoteViewsFactory.imgNewsList.get(0);
        assertEquals(first.getTitle(), rowTitle(context, factory.getViewAt(0)));

        // After a next, row 0 shows item PAGE_SIZE of the list; if PAGE_SIZE were 10, that is item
        // 10, the first of the second page.
        context.sendBroadcast(new Intent(context, news_Marquee.class).setAction(MyWidagetService.BUNDLE_STRING_APPWIDGET_NEXT));
        shadowOf(Looper.getMainLooper()).idle();
        // getCount is called again after each page change before any row is read.
        factory.getCount();
        assertEquals(MyRemoteViewsFactory.imgNewsList.get(news_Marquee.PAGE_SIZE).getTitle(), rowTitle(context, factory.getViewAt(0)));

        // Back returns to the first page, so the tap's key 0 below stands for the first item, and
        // the preference must hold its "id-category".
        context.sendBroadcast(new Intent(context, news_Marquee.class).setAction(MyWidagetService.BUNDLE_STRING_APPWIDGET_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        factory.getCount();
        context.sendBroadcast(new Intent(context, news_Marquee.class).setAction(news_Marquee.ACTION_GO_NEWS_ITEM).putExtra("key", 0));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent, which is then handed to AppDriver
        // as the one to start.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetAppToActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(first.getId() + "-" + first.getCategoryID(),
                context.getSharedPreferences("WidgetService", 0).getString(WidgetAppToActivity.BUNDLE_STRING_NEWS_ID, ""));

        // on Wi-Fi, as a phone reports it (the article page asks for the network's type name)
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The article page asks for the network's type name, so it is set to "WIFI" on the info
        // object by reflection.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        AppDriver driver = new AppDriver();
        // start also creates the manifest's providers and settles, so the fragment and the ad
        // decision are done before the checks.
        driver.start(opened);
        WidgetAppToActivity activity = (WidgetAppToActivity) driver.find(WidgetAppToActivity.class.getName());
        // The driver's log is the failure message, showing which activities started and finished.
        assertNotNull(driver.log().toString(), activity);
        Fragment article = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(article instanceof NewsArticleFragment);
        assertEquals(first.getId() + "-" + first.getCategoryID(), article.getArguments().getString(WidgetAppToActivity.BUNDLE_STRING_NEWS_ID));
        // texts skips gone views, so the title has to be on a visible view of the fragment.
        assertTrue(AppDriver.texts(article.getView()).toString(), AppDriver.texts(article.getView()).contains(first.getTitle()));
        // the cover ad slot: no ad came, so no ad dialog
        assertTrue(activity.adSkipped);
        // Each dialog still showing is checked for the ad dialog's layout.
        for (Dialog dialog : AppDriver.shownDialogs()) {
            assertNull(dialog.findViewById(R.id.ad_dialog_layout));
        }
    }

    /**
     * Applies a row's RemoteViews to a throwaway FrameLayout parent and reads the TextView with id
     * text from it.
     */
    static String rowTitle(Context context, RemoteViews row) {
        View view = row.apply(context, new FrameLayout(context));
        return ((TextView) view.findViewById(R.id.text)).getText().toString();
    }
}
