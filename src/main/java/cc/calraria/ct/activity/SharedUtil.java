/*
 * Checks a URL for known share patterns, handles a match by opening the matching app or screen,
 * and returns true; any other URL returns false. The checks run in a fixed order and the first
 * match wins, so a URL containing "/sharer.php?" goes to the Facebook branch even if it also
 * contains "/t/". Errors are shown as a Toast when the app's notifications are enabled, otherwise
 * as a Snackbar anchored to the WebView.
 */
package cc.calraria.ct.activity;

import cc.calraria.melmerio.activity.DefaultApp;
import cc.calraria.melmerio.activity.MyApp;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import cc.calraria.ct.activity.activities.FbCommentActivity;
import cc.calraria.ct.activity.shared.SharedManager;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class SharedUtil {

    public final Activity activity;
    public final String url;
    public final String quote;

    public final WebView webView;

    public SharedUtil(String url, String quote, WebView webView, Activity activity)
    {
        this.url = url;
        this.quote = quote;
        this.webView = webView;
        this.activity = activity;
    }

    /**
     * Returns true for every matched pattern, even when the app is missing or the share fails, so
     * a true result means only that the URL was recognised.
     */
    public boolean f_sharedjudgment()
    {

            if( url.contains("/sharer.php?"))  //facebook分享
            {

                    if( SharedManager.getInstance().appInstalledOrNot(activity.getApplicationContext(), "com.facebook.katana"))  //是否有安裝facebook
                    {
                        // Takes the text after the first "?", up to any second "?". Example: a
                        // query "u=" followed by an encoded link keeps that whole parameter.
                        String[] subLinkArray = url.split("\\?");

                        if (subLinkArray.length > 1)
                        {
                            String shareLinkContent = subLinkArray[1];

                            if (!TextUtils.isEmpty(shareLinkContent))
                            {
                                // Needs more than two characters because substring(2) drops the
                                // leading "u=", leaving only the encoded link.
                                if (shareLinkContent.length() > 2)
                                {
                                    shareLinkContent = shareLinkContent.substring(2);

                                    ShareLinkContent.Builder builder = new ShareLinkContent.Builder();

                                    // Default quote, replaced below whenever a non-empty quote was
                                    // passed in.
                                    builder.setQuote("晨光日報 報你知！");

                                    if (!TextUtils.isEmpty(quote))
                                    {
                                        builder.setQuote(quote);
                                    }

                                    try
                                    {
                                        // URLDecoder turns escapes such as "%3A%2F%2F" back into
                                        // "://" before parsing. UTF-8 is a charset every Java
                                        // runtime must support, so the catch only logs.
                                        builder.setContentUrl(Uri.parse(URLDecoder.decode(shareLinkContent, "UTF-8")));
                                        ShareDialog shareDialog   = new ShareDialog(activity);
                                        shareDialog.show( builder.build());
                                    } catch (UnsupportedEncodingException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Same pattern as every message here: Toast when notifications are
                        // enabled, otherwise a Snackbar on the WebView.
                        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                            Toast.makeText(activity,
                                    "您尚未安裝Facebook App,無法分享!",
                                    Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            Snackbar.make(webView, "您尚未安裝Facebook App,無法分享!", Snackbar.LENGTH_SHORT).show();

                        }

                    }
                    return true;
            }
            else if ( url.contains("http://line.naver.jp/R/msg/text/")) { //line 分享
                if( SharedManager.getInstance().appInstalledOrNot(activity.getApplicationContext(), "jp.naver.line.android") )  //是否有安裝line
                {
                    Intent intent = new Intent();

                    // SharedManager builds the LINE intent from quote and url. resolveActivityInfo
                    // checks that some activity can take it before startActivity, so a missing
                    // handler shows a message instead of throwing.
                    intent = SharedManager.getInstance().setLineIntentContentV2(quote, url);
                        if( intent.resolveActivityInfo(activity.getPackageManager(),0) != null )
                        {
                            activity.startActivity(intent);
                        }
                        else
                        {
                            if ( NotificationManagerCompat.from(activity).areNotificationsEnabled() )
                            {
                                Toast.makeText(activity,
                                        "分享到Line,發生錯誤!",
                                        Toast.LENGTH_SHORT).show();
                            }
                            else
                            {
                                Snackbar.make( webView, "分享到Line,發生錯誤!",
                                        Snackbar.LENGTH_SHORT).show();
                            }
                        }
                }
                else
                {
                    if ( NotificationManagerCompat.from(activity).areNotificationsEnabled() )
                    {
                        Toast.makeText(activity,
                                "您尚未安裝LINE App,無法分享!",
                                Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Snackbar.make( webView,  "您尚未安裝LINE App,無法分享!",
                                Snackbar.LENGTH_SHORT).show();
                    }
                }
                return true;
            }
            else if (url.contains("/t/"))
            {
                if (!TextUtils.isEmpty(url))
                {
                    Intent intent = new Intent(activity, FbCommentActivity.class);
                    intent.putExtra("BUNDLE_STRING_SRCLINK", url);
                    activity.startActivity(intent);
                }
                return true;
            }
            else if ( url.contains("fb-messenger://share") )
            {
                // Starts loading the URL in the WebView, then tries to open it in Chrome. If that
                // throws, the load is stopped below.
                webView.loadUrl(url);

                Intent deeplink23 = new Intent(Intent.ACTION_VIEW, Uri.parse(url) );
                deeplink23.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                deeplink23.setPackage("com.android.chrome");
                try
                {
                    activity.startActivity( deeplink23 );

                }
                catch (Exception ex)
                {
                    // When Chrome cannot open it and the Messenger package is installed, the
                    // intent is retried with no package so the system picks a handler.
                    boolean isExistApp = MyApp.isExistApp(DefaultApp.getAppContext(), "com.facebook.orca");

                    if(isExistApp)
                    {
                        try
                        {
                            deeplink23.setPackage(null);
                            activity.startActivity(deeplink23);
                        }
                        catch (Exception dd)
                        {
                            Toast.makeText(DefaultApp.getAppContext(), "您尚未設定完成FB Message App,無法分享!，請啟動APP完成設定", Toast.LENGTH_SHORT).show();
                        }

                    }
                    else
                    {
                        Toast.makeText(DefaultApp.getAppContext(), "您尚未安裝FB Message App,無法分享!，請安裝或啟動該app", Toast.LENGTH_SHORT).show();
                    }

                    // Stops the WebView load begun at the start of this branch once the Chrome
                    // launch has failed, whichever fallback ran.
                    webView.stopLoading();
                }

                return true;
            }
            else if (url.contains("v.t.sina.com.cn/share"))  //分享新浪
            {
                // Prefers Chrome and falls back to any handler on ActivityNotFoundException; if
                // none exists either, the second startActivity throws to the caller.
                Intent deeplink23 = new Intent(Intent.ACTION_VIEW, Uri.parse(url) );
                deeplink23.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                deeplink23.setPackage("com.android.chrome");
                try
                {
                    activity.startActivity( deeplink23 );
                }
                catch (ActivityNotFoundException e)
                {
                    deeplink23.setPackage(null);
                    activity.startActivity( deeplink23 );
                }

                return true;
            }
            else if (url.contains("/t.me/share/ur") || url.contains("/telegram"))  //分享telegram
            {
                Intent deeplink23 = new Intent(Intent.ACTION_VIEW, Uri.parse(url) );
                deeplink23.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                deeplink23.setPackage("com.android.chrome");
                try
                {
                    activity.startActivity( deeplink23 );
                }
                catch (ActivityNotFoundException e)
                {
                    deeplink23.setPackage(null);
                    activity.startActivity( deeplink23 );
                }

                return true;
            }
            else
            {
                // Unrecognised URLs return false and nothing is opened.
                return false;
            }
    }
}
