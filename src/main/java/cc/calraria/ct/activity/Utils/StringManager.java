/*
 * Builds display strings: spans that resize part of a label, the data field of a JSON reply, video
 * embed HTML and play-page URLs chosen by vendor, the parts of a dynamic link, and a comments page
 * for a shared URL. The span methods find their range by searching the text, so each needs its
 * marker present. getIframeString dispatches to the static builders and replaces their null with
 * an empty string. The instance holds no state.
 */
package cc.calraria.ct.activity.Utils;

import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class StringManager {

    private static StringManager instance;



    public Spannable getStringSpannable(String text) {
        Spannable result = new SpannableString(text);
        // Shrinks everything from the first "贊助" to the end to 70%. If the marker is absent,
        // indexOf gives -1 and setSpan throws.
        result.setSpan(new RelativeSizeSpan(0.7f), text.indexOf("贊助"), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
    public Spannable getCacheFolderSizeStringSpannable(String text){
        Spannable result  = null;
        //需要 變小的地方放在這 包括 MB GB
        if(!TextUtils.isEmpty(text)) {
            result = new SpannableString(text);
            // Shrinks the last two characters, so "12.5MB" shows "MB" at 70%. Text shorter than
            // two characters makes the start negative and setSpan throws.
            result.setSpan(new RelativeSizeSpan(0.7f), text.length() - 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }
    public Spannable getActiveStringSpannable(String text){
        Spannable result = null;
        result= new SpannableString(text);
        // Shrinks the part after the first dot, so in "12.34" only "34" is smaller. Without a dot,
        // indexOf gives -1, the start becomes 0, and the whole text shrinks.
        result.setSpan(new RelativeSizeSpan(0.7f),text.indexOf(".")+1,text.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
    public Spannable getIndicatorStringSpannable(String text) {
        Spannable result = null;
        if (!TextUtils.isEmpty(text)) {
            result = new SpannableString(text);
            // Doubles the text before the first double space, so in "3  /10" only "3" is enlarged.
            // Without a double space, the end is -1 and setSpan throws.
            result.setSpan(new RelativeSizeSpan(2f), 0, text.indexOf("  "), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public String parseString(String jsonString) {
        String data;
        try {
            // Returns "" both when the reply lacks "data" and when it is not a JSON object.
            // getString turns a non-string value into its string form.
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has("data")) {
                data = jsonObject.getString("data");
            } else {
                data = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            data = "";
        }
        return data;
    }

    public String getIframeString(String vendor, String videoId) {
        Locale locale = Locale.getDefault();
        // A null vendor throws NullPointerException from the string switch, and unknown vendors
        // give "".
        switch (vendor) {
            // Brightcove and akamai yield a page URL rather than HTML, while youtube and fb yield
            // iframe markup.
            case "brightcove":
                return !TextUtils.isEmpty(videoId) ?
                        String.format(locale, "http://www.newsportal.example/adevent/video/default.aspx?vid=%s", videoId) :
                        "";
            case "youtube":
                return !TextUtils.isEmpty(videoId) ?
                        getYoubeIframeString(videoId) :
                        "";
            case "fb":
                return !TextUtils.isEmpty(videoId) ?
                        getFBIfameString(videoId) :
                        "";
            case "akamai":
                return !TextUtils.isEmpty(videoId) ?
                        getAkamaiUrlString(videoId) :
                        "";
            default:
                return "";
        }
    }

    public static String getFBIfameString(String videoId) {
        return !TextUtils.isEmpty(videoId) ?
                "<iframe style=\"border:none;width:100%;height:95%;padding:0px;margin:0px\" type=\"text/html\" src=\"https://www.facebook.com/plugins/post.php?href=https%3A%2F%2Fwww.facebook.com%2Fnewsportalapp%2Fposts%2F" + videoId + "&show_text=true&width=auto\" frameborder=\"0\" allowfullscreen></iframe>" :
                null;
    }

    public static String getYoubeIframeString(String videoId) {
        // The player is embedded with related videos off and autoplay off, filling its container.
        return !TextUtils.isEmpty(videoId) ?
                "<iframe src='https://www.youtube.com/embed/" + videoId + "?rel=0&autoplay=0' width='100%' height='100%' frameborder='0' />" :
                null;
    }

    /**
     * A page that fills the screen with the video's youtube-nocookie player.
     */
    public static String getYoutubeIframeFullScreenString(String videoId) {
        return !TextUtils.isEmpty(videoId) ?
                "<html><head><meta name='viewport' content='width=device-width, initial-scale=1'>"
                        + "<style>html,body{margin:0;padding:0;width:100%;height:100%;background:#000000;}"
                        + "iframe{position:absolute;top:0;left:0;width:100%;height:100%;border:0;}</style></head>"
                        + "<body><iframe src='https://www.youtube-nocookie.com/embed/" + videoId + "?rel=0&playsinline=1' "
                        + "allow='autoplay; fullscreen' allowfullscreen></iframe></body></html>" :
                null;
    }

    public static String getBrightCoveUrlString(String videoId, String categoryId, Long dateTime) {
        // The category id is cut to its first four characters, so it must have at least four. The
        // time is formatted to the hour as ten digits, and a null dateTime throws on unboxing.
        return String.format(Locale.getDefault(), "http://www.newsportal.example/adevent/video/play.aspx?vid=%s&cid=%s&dt=%s", videoId, categoryId.substring(0, 4), new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date(dateTime)));
    }

    public static String getBrightCoveUrlString(String videoId, ArrayList<String> categoryIds, Long dateTime) {
        Locale locale = Locale.getDefault();
        String result = null;
        if (!TextUtils.isEmpty(videoId)) {
            // The first category id is used only when it has at least five characters, giving its
            // first four; otherwise "2614" is sent.
            if (!categoryIds.isEmpty() && dateTime != null) {
                result = String.format(locale,
                        "http://www.newsportal.example/adevent/video/play.aspx?vid=%s&cid=%s&dt=%s",
                        videoId,
                        categoryIds.get(0).length() >= 5 ? categoryIds.get(0).substring(0, 4) : "2614",
                        new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date(dateTime)));
            } else {
                result = String.format(locale,
                        "http://www.newsportal.example/adevent/video/play.aspx?vid=%s&cid=%s&dt=%s",
                        videoId,
                        "2614",
                        dateTime != null ?
                                new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date(dateTime)) :
                                new SimpleDateFormat("yyyyMMddHH", Locale.getDefault()).format(new Date())
                );
            }
        }
        return result;
    }

    public static String getAkamaiUrlString(String hls) {
        TextUtils.isEmpty(hls);
        // The stream value is put into the query as is, and an empty one returns null.
        return !TextUtils.isEmpty(hls) ? String.format(Locale.getDefault(), "http://www.newsportal.example/adevent/live/index.aspx?hls=%s", hls) : null;
    }

    /**
     * @param uri uri
     * @return {
     * 0   -> id
     * 1   -> type
     * }
     */
    public SparseArray<String> parseDynamicLinks(Uri uri) {
        SparseArray<String> result = new SparseArray<>(2);
        // For the path "/news/123" with "?type=video", the result is {0: "123", 1: "video"}. A
        // trailing slash leaves the id empty, so key 0 is absent, and a URI without a path throws
        // on the null.
        String deepLink = uri.getPath();
        String id = deepLink.substring(deepLink.lastIndexOf('/') + 1);
        if (!TextUtils.isEmpty(id)) {
            result.append(0, deepLink.substring(deepLink.lastIndexOf('/') + 1));
        }
        if (!TextUtils.isEmpty(uri.getQueryParameter("type"))) {
            result.append(1, uri.getQueryParameter("type"));
        }
        return result;
    }

    public static String getFbCommentHtmlStirng(String shareUrl) {
        // The script loads the Facebook SDK once, guarded by its element id. The box shows the
        // comments for shareUrl, three posts, newest first; shareUrl goes into the attribute
        // unescaped.
        return String.format(Locale.getDefault(),
                "<!doctype html> <html lang=\"en\"> <head></head> " +
                        "<body> <div id=\"fb-root\"></div> " +
                        "<script>" +
                        "(function(d, s, id) { " +
                        "var js, fjs = d.getElementsByTagName(s)[0]; " +
                        "if (d.getElementById(id)) " +
                        "return; js = d.createElement(s); " +
                        "js.id = id; js.src = \"//connect.facebook.net/zh_TW/sdk.js#xfbml=1&version=v2.10\";" +
                        " fjs.parentNode.insertBefore(js, fjs); }(document, 'script', 'facebook-jssdk'));" +
                        "</script> " +
                        "<div class=\"fb-comments\" " +
                        "data-href=\"%s\" " +
                        "data-numposts=\"%s\" " +
                        "data-order-by=\"reverse_time\">" +
                        "</div> " +
                        "</body> " +
                        "</html>",
                shareUrl, 3
        );
    }

    public static StringManager getInstance() {
        // The instance is created lazily on first call and reused after that.
        if (instance == null) {
            instance = new StringManager();
        }
        return instance;
    }


}
