/*
 * Supplies the rows of a home-screen widget's news list from static lists shared by every factory
 * instance. getCount copies entries from imgNewsList and imageStrings into homePageNews and
 * cachedImageStrings, starting at news_Marquee.newsIndex and stopping at marqueeLimit. getViewAt
 * then builds each row from those copies. When imgNewsList is empty, the widget shows one
 * placeholder row. Each row's image comes from a Base64 string, and tapping a row sends a fill-in
 * intent carrying its position.
 */
package cc.calraria.ct.activity.AppWidget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.ct.activity.R;
import cc.calraria.ct.activity.vo.news_v1.HomePageNewsVO;

import java.util.ArrayList;

public class MyRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    public final Context context;
    /**
     * Exclusive upper bound that getCount advances news_Marquee.newsIndex toward; copying stops
     * once the index reaches it.
     */
    public static double marqueeLimit; //最多顯示幾條新聞
    /**
     * Rows actually shown; getViewAt takes titles from here and images from cachedImageStrings at
     * the same index, while imgNewsList only bounds the position.
     */
    public static final ArrayList<HomePageNewsVO> homePageNews = new ArrayList<>();
    public static final ArrayList<String> cachedImageStrings = new ArrayList<>();
    /**
     * Source lists paired by index; this class only reads them, apart from clearing imgNewsList in
     * onDestroy.
     */
    public static ArrayList<HomePageNewsVO> imgNewsList = new ArrayList<>();
    public static ArrayList<String> imageStrings = new ArrayList<>();

    public MyRemoteViewsFactory(Context context, Intent intent) {
        Log.d("MyRemoteViewsFactory", "MyRemoteViewsFactory: 執行");
        this.context = context;
    }

    @Override
    public void onCreate() {
        context.getSharedPreferences("Widget", 0);
        Log.d("MyRemoteViewsFactory", "onCreate: 執行");
    }

    @Override
    public void onDataSetChanged() {
    }

    @Override
    public void onDestroy() {
        Log.d("MyRemoteViewsFactory", "onDestroy");
        // The list is static, so this empties it for every factory instance, and their next
        // getCount returns 1.
        imgNewsList.clear();
    }

    @Override
    public int getCount() {
        if (imgNewsList.size() > 0) {

            // Example: newsIndex 0, marqueeLimit 3, both source lists holding 5 entries: indexes
            // 0, 1 and 2 are copied, and newsIndex ends at 3. A later call starting at 3 copies
            // nothing and returns the current size.
            for (double n = news_Marquee.newsIndex; news_Marquee.newsIndex < marqueeLimit; n++, news_Marquee.newsIndex++) {
                // If the index runs past either source list, copying stops early and the count so
                // far is returned.
                if (imgNewsList.size() > news_Marquee.newsIndex && imageStrings.size() > news_Marquee.newsIndex && n >= 0) {
                    homePageNews.add(imgNewsList.get((int) n));
                    try {
                        cachedImageStrings.add(imageStrings.get((int) n));
                    } catch (IndexOutOfBoundsException ex) {
                        ex.printStackTrace();
                        return imgNewsList.size();
                    }

                } else return homePageNews.size();
            }

            Log.d("MyRemoteViewsFactory", "getCount: 執行 mHomePageNewsVO:" + homePageNews.size());
            return homePageNews.size();
        } else {
            Log.d("MyRemoteViewsFactory", "getCount: 執行 ImgNewsList:" + imgNewsList.size());
        }
        // With no source data a single row is reported, which getViewAt fills with the loading
        // placeholder.
        return 1;
    }

    /**
     * Flag 0 is Base64.DEFAULT; BitmapFactory returns null for bytes that are not a decodable
     * image, leaving the row without a bitmap.
     */
    public Bitmap sendImage(String imgByte) {
        byte[] item;
        item = Base64.decode(imgByte, 0);
        BitmapFactory.decodeByteArray(item, 0, item.length);
        return BitmapFactory.decodeByteArray(item, 0, item.length);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        Log.d("MyRemoteViewsFactory", "getViewAt: 執行 ImgNewsList:" + imgNewsList.size());
        // 获取当前要显示的数据
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.listview_item);
        String title;
        String img;
        if (imgNewsList.size() > 0 && position < imgNewsList.size() && position >= 0) {
            // A null row makes the host fall back to its loading view until getCount has copied
            // enough entries.
            if (homePageNews.size() < position + 1) {
                Log.d("MyRemoteViewsFactory", "防止快速點擊上下頁造成mHomePageNewsVO沒資料");
                return null;
            }
            title = homePageNews.get(position).getTitle().replace("\n", "");
            try {
                img = cachedImageStrings.get(position);
            } catch (IndexOutOfBoundsException ie) {
                ie.printStackTrace();
                return null;
            }

            rv.setTextViewText(R.id.text, title);
            // Offline rows show the load_ing drawable instead of a decoded image.
            if (DefaultApp.isNetworkAvailable()) {
                rv.setImageViewBitmap(R.id.iv_listview_item, sendImage(img));
            } else {
                rv.setImageViewResource(R.id.iv_listview_item, R.drawable.load_ing);
            }

        } else {
            rv.setTextViewText(R.id.text, context.getResources().getString(R.string.load_news_list));
            rv.setImageViewResource(R.id.iv_listview_item, R.drawable.load_ing);
            return rv;
        }
        // 列表项的点击整个列表的点击事件的启动Intent的action和data的设置
        if (homePageNews.size() > 0) {
            Log.d("MyRemoteViewsFactory", "ListOnClick");
            Bundle extras = new Bundle();
            extras.putInt("key", position);
            // The host merges this fill-in intent into the list's click template, so the receiver
            // can read the tapped row from the "key" extra.
            Intent fillInIntent = new Intent();
            fillInIntent.setAction("AppWidgetAlarm_GoNews");
            fillInIntent.putExtras(extras);
            rv.setOnClickFillInIntent(R.id.ll_listview_item, fillInIntent);
        }
        return rv;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public RemoteViews getLoadingView() {
        // Null lets the host use its default loading view.
        return null;
    }
}
