/*
 * Builds share payloads for Facebook and LINE from three news models. Legacy NewsVO reads the
 * title and link from its cache and no-cache parts, the NewCacheVO and NewNoCacheVO pair strips
 * "applink/" from the link, and NewsArticleVO supplies its own title and source link. LINE
 * payloads are ACTION_SEND intents whose text is the title, a newline and the link. Facebook
 * payloads are ShareLinkContent with a fixed description. appInstalledOrNot lets callers check for
 * an app before sending.
 */
package cc.calraria.ct.activity.shared;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import cc.calraria.ct.activity.VO2.New.NewCacheVO;
import cc.calraria.ct.activity.VO2.New.NewNoCacheVO;
import cc.calraria.ct.activity.vo.news.NewsVO;
import cc.calraria.ct.activity.vo.news_v1.NewsArticleVO;

import com.facebook.share.model.ShareLinkContent;

import java.util.Locale;

public class SharedManager {
    private static SharedManager instance = null;

    public static final String SHAREAPP_PACKAGENAME_FACEBOOK = "com.facebook.katana";

    public static final String SHAREAPP_PACKAGENAME_LINE = "jp.naver.line.android";

    /**
     * Activity inside LINE that setLineIntentContent targets explicitly by class name.
     */
    public static final String SHARED_LINE_CLASSNAME = "jp.naver.line.android.activity.selectchat.SelectChatActivity";

    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static SharedManager getInstance() {
        if (instance == null) {
            instance = new SharedManager();
        }
        return instance;
    }

    //==============================FacebookShared================================
    public ShareLinkContent setFBShareLinkContent(NewsVO item) {
        // The title comes from the cached part and the URL from the non-cached part; the link is
        // used unchanged.
        return new ShareLinkContent.Builder()
                .setContentDescription("晨光日報 報你知！")
                .setContentTitle(item.getCacheVO().getTitle())
                .setContentUrl(Uri.parse(item.getNoCacheVO().getSrclink()))
                .build();
    }

    public ShareLinkContent setFBShareLinkContent(NewCacheVO newCacheVO,NewNoCacheVO newNoCacheVO) {
        // Removes every "applink/" occurrence before parsing, e.g. ".../applink/news/1" becomes
        // ".../news/1".
        return new ShareLinkContent.Builder()
                .setContentDescription("晨光日報 報你知！")
                .setContentTitle(newCacheVO.getTitle())
                .setContentUrl(Uri.parse(newNoCacheVO.getSrclink().replace("applink/","")))
                .build();
    }

    //===============================LineShared=================================
    public Intent setLineIntentContent(NewsVO item) {
        Intent lineIntent = new Intent();
        // Explicit component, so startActivity throws ActivityNotFoundException when LINE or that
        // activity is absent; appInstalledOrNot can check first.
        lineIntent.setClassName(SHAREAPP_PACKAGENAME_LINE, SHARED_LINE_CLASSNAME);
        lineIntent.setAction(Intent.ACTION_SEND);
        lineIntent.setType("text/plain");
        lineIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", item.getCacheVO().getTitle(), item.getNoCacheVO().getSrclink()));
        return lineIntent;
    }

    public Intent setLineIntentContent(NewCacheVO newCacheVO,NewNoCacheVO newNoCacheVO) {
        Intent lineIntent = new Intent();
        lineIntent.setClassName(SHAREAPP_PACKAGENAME_LINE, SHARED_LINE_CLASSNAME);
        lineIntent.setAction(Intent.ACTION_SEND);
        lineIntent.setType("text/plain");
        // Same two-line text, with "applink/" stripped from the link as in the matching Facebook
        // overload.
        lineIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", newCacheVO.getTitle(), newNoCacheVO.getSrclink().replace("applink/","")));
        return lineIntent;
    }

    public boolean appInstalledOrNot(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        boolean app_installed;
        try {
            // Only whether the lookup succeeds matters; the returned info is discarded, and
            // NameNotFoundException means the package is absent.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    //==============================Article (newer API)================================
    public ShareLinkContent setFBShareLinkContent(NewsArticleVO article) {
        // Same fixed description; the title and link come straight from the article, with no
        // applink stripping.
        return new ShareLinkContent.Builder()
                .setContentDescription("晨光日報 報你知！")
                .setContentTitle(article.getTitle())
                .setContentUrl(Uri.parse(article.getSrcLink()))
                .build();
    }

    public Intent setLineIntentContentV2(NewsArticleVO article) {
        // Delegates to the String overload, so article shares and plain text shares build
        // identical intents.
        return setLineIntentContentV2(article.getTitle(), article.getSrcLink());
    }

    /**
     * Text "quote\nurl" sent to the LINE app; unlike setLineIntentContent it names no activity of
     * LINE, so the caller checks that the intent resolves.
     */
    public Intent setLineIntentContentV2(String quote, String url) {
        Intent lineIntent = new Intent(Intent.ACTION_SEND);
        // setPackage limits resolution to LINE while letting the system choose the receiving
        // activity.
        lineIntent.setPackage(SHAREAPP_PACKAGENAME_LINE);
        lineIntent.setType("text/plain");
        lineIntent.putExtra(Intent.EXTRA_TEXT, String.format(Locale.getDefault(), "%s\n%s", quote, url));
        return lineIntent;
    }
}
