/*
 * Registration payload for push. Device maker, model and OS release are read from Build when the
 * fields are initialized. Token, app name and app version arrive through chained setters and stay
 * null if never set.
 */
package cc.calraria.ct.activity.VO2;

import android.os.Build;

public class RegAppInfoVO
{
    private String DeviceToken;//	推播 device token
    private String DeviceName = Build.MANUFACTURER;
    private String DeviceModel = Build.MODEL;
    private String AppName;
    private String DeviceVersion = Build.VERSION.RELEASE;//	作業系統版本
    private String AppVersion;

    /**
     * The body is empty because the Build-based fields are already filled by their initializers
     * before it runs.
     */
    public RegAppInfoVO()
    {
    }

    public RegAppInfoVO setAppName(String value)
    {
        AppName = value;
        return this;
    }

    public RegAppInfoVO setAppVersion(String value)
    {
        AppVersion = value;
        return this;
    }

    public RegAppInfoVO setDeviceToken(String value)
    {
        DeviceToken = value;
        return this;
    }
}
