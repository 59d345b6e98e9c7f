/*
 * Request body for an activity query, built with chained setters. The constructor fills only uuid
 * from the app. The now field stays null until setNow is called.
 */
package cc.calraria.ct.activity.VO2;

import cc.calraria.melmerio.activity.MyApp;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class EmployeeRequestVO
{
    String uuid;
    String now;
    String androidid;
    String activityID;

    public EmployeeRequestVO()
    {
       this.uuid = MyApp.getUUID();
    }

    public EmployeeRequestVO setActivityID(String activityID)
    {
        this.activityID = activityID;
        return this;
    }

    public EmployeeRequestVO setNow()
    {
        // The default locale and time zone are used, so the text is the device's local time at the
        // moment of the call, formatted as yyyy-MM-dd HH:mm:ss; calling setNow again overwrites
        // it.
        SimpleDateFormat formatter =  new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        this.now = formatter.format(cal.getTimeInMillis());
        return this;
    }

    public EmployeeRequestVO setAndroidid(String androidid)
    {
        this.androidid = androidid;
        return this;
    }
}
