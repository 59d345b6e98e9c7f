package cc.calraria.ct.activity.Utils;

import android.content.Context;
import android.content.res.Resources;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small shared helpers: dp/px conversion and the date and time texts of comments and analytics.
 */
public class Util {

    private static Util instance = null;

    /**
     * Format of comment times, e.g. "2024-05-01 13:45".
     */
    public final SimpleDateFormat dateFormat_for_New = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public static Util getInstance() {
        if (instance == null) {
            instance = new Util();
        }
        return instance;
    }

    /**
     * dp to pixels with the system display density.
     */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public int px2dp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    /**
     * A time in milliseconds as a comment time text.
     */
    public String getTimeFormat(long time) {
        return dateFormat_for_New.format(new Date(time));
    }

    /**
     * The current date or time as analytics sends it: "date" (2024-05-01), "week" (星期三),
     * "time" (13:45:10) or "hour" (13); any other part gives "".
     */
    public String getJodaTime(String part) {
        String pattern;
        switch (part) {
            case "date":
                pattern = "yyyy-MM-dd";
                break;
            case "week":
                pattern = "EEEE";
                break;
            case "time":
                pattern = "HH:mm:ss";
                break;
            case "hour":
                pattern = "HH";
                break;
            default:
                return "";
        }
        return new SimpleDateFormat(pattern, Locale.TAIWAN).format(new Date());
    }
}
