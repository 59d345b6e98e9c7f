/*
 * Android part of a dynamic link description, matching the nested androidInfo object in the sample
 * JSON above. It is built with chained setters that each return the same instance, so one
 * expression can set several values. The fields are package-private and have no getters.
 */
package cc.calraria.ct.activity.vo.shortlinks;

/*
{
  "androidInfo": {
      "androidPackageName": "com.example.android",
      "androidFallbackLink": "https://example.com/android"
  }
 }
 */

public class AndroidInfoVO {
    String androidPackageName;
    String androidFallbackLink;
    String androidMinPackageVersionCode;
    String androidLink;

    /**
     * Leaves every field null until its setter is called, so any value that is never set stays
     * null in the object.
     */
    public AndroidInfoVO() {
    }

    public AndroidInfoVO setAndroidPackageName(String androidPackageName) {
        this.androidPackageName = androidPackageName;
        return this;
    }

    public AndroidInfoVO setAndroidFallbackLink(String androidFallbackLink) {
        this.androidFallbackLink = androidFallbackLink;
        return this;
    }

    public AndroidInfoVO setAndroidMinPackageVersionCode(String androidMinPackageVersionCode) {
        this.androidMinPackageVersionCode = androidMinPackageVersionCode;
        return this;
    }

    public AndroidInfoVO setAndroidLink(String androidLink) {
        this.androidLink = androidLink;
        return this;
    }
}
