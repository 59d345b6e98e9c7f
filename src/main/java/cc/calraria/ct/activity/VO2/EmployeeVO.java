/*
 * Response describing an activity by url, name, and start and end times, all as strings.
 * TYPE_SUCCESS and TYPE_FAIL hold full addresses on the same host that getUrl prefixes.
 */
package cc.calraria.ct.activity.VO2;

import android.text.TextUtils;

import java.util.Locale;

public class EmployeeVO
{
    public static final String TYPE_SUCCESS = "http://app01.news.example/activity/activitySuccess";
    public static final String TYPE_FAIL = "http://app01.news.example/activity/activityFail";


    String url;
    String activityName;
    String startTime;
    String endTime;

    // the server returns a relative path, so prefix it with the host
    public String getUrl()
    {
        // A null or empty url is returned unchanged instead of becoming the bare host. Any other
        // value is appended directly, so it must start with a slash to form a valid address.
        return TextUtils.isEmpty(url)?url:String.format(Locale.getDefault(), "%s%s", "http://app01.news.example", url);
    }
    public String getActivityName()
    {
        return activityName;
    }
    public String getStartTime()
    {
        return startTime;
    }
    public String getEndTime()
    {
        return endTime;
    }
}
